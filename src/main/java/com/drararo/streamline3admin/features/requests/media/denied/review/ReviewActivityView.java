/*
 * Calls the review fragment makes on its host activity: open a URL, finish with a result bundle,
 * or open the request form. Closing comes from BaseView.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

public interface ReviewActivityView extends BaseView {
    void openUrl(String url);

    void finishWithResult(Bundle args);

    void openRequestForm(MediaDeniedRowModel item);
}
