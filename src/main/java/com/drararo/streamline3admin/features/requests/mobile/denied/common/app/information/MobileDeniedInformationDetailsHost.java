/*
 * Host contract that the details fragment calls back into, adding `openUrl` to `BaseView`.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MobileDeniedInformationDetailsHost extends BaseView {
    void openUrl(String url);
}
