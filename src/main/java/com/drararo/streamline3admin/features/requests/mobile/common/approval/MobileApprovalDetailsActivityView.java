/*
 * Defines the two calls the details fragment makes on its host activity: returning a result and
 * opening a URL.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MobileApprovalDetailsActivityView extends BaseView
{
    void closeWithResult(MobileApprovalDetailsModelState state);

    void openUrl(String url);
}
