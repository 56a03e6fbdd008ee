/*
 * Contract through which the more-info screen's bound views ask for a URL to be opened.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MoreInfoPresenter extends BaseView {
    void openUrl(@NonNull String url);
}
