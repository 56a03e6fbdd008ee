/*
 * Host contract for the details screen that adds URL opening to the base view callbacks.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MobilePendingInformationDetailsPresenterContract extends BaseView {
    void openUrl(String url);
}
