/*
 * Callbacks the context-menu view model uses to reach its screen. The fragment implements them by
 * forwarding to the host activity. Its dismiss is inherited from its bottom-sheet base class
 * rather than declared in the fragment.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.util.List;

public interface MobileDeniedContextMenuView {

    void onRowSelected(MobileDeniedRowModel rowModel);

    void showMessage(String msg);

    void dismiss();

    void showConfirmation(List<MobileCommonRowModel> rows,String message);

    void openApprovalDetails(MobileApprovalDetailsModelState modelState);

    void openRequest(MobileCommonRowModel rowItem);

}
