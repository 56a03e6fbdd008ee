/*
 * Lists what the approval details fragment offers beyond the base activity view: loading a URL,
 * closing with a result, and passing on error text.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobileApprovalDetailsFragmentView extends ActivityView
{
    void loadUrl(String url);

    void closeWithResult(MobileApprovalDetailsModelState state);

    void showErrorText(String value);
}
