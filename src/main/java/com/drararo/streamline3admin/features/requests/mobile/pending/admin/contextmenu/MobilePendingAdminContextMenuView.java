/*
 * Lists what a pending-row context menu screen offers: dismissing itself, confirming a denial,
 * showing an error, and receiving an API result, approval details, loaded rows and a row long
 * press, which the fragment in this package forwards to its host activity.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import java.util.List;

public interface MobilePendingAdminContextMenuView {
  void dismiss();
  void showDenyConfirmation(String message);

  void showError(String message);
  void onApiResult(ApiCallOrigin origin, AppApprovalRequest result);
  void onApprovalDetails(MobileApprovalDetailsModelState modelState);
  void onRowsLoaded(List<MobileCommonRowModel> rowItems, String rowType);
  void onRowLongPress(MobilePendingRowModel rowModel);
}
