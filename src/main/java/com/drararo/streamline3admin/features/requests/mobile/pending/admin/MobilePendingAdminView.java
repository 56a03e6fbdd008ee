/*
 * Declares what the admin pending-requests list screen must offer beyond MobilePendingListView:
 * refreshing the list, showing a message, opening a row's context menu, confirming a denial,
 * scrolling to a row, handling an API result and opening approval details.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingListView;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

public interface MobilePendingAdminView extends MobilePendingListView {
  void refreshList();
  /**
   * Takes a string resource id, not text.
   */
  void showMessage(@StringRes int messageRid);

  void openContextMenu(MobilePendingRowModel rowItem);
  void confirmDeny(String approvalName);

  void scrollToPosition(int selectedRowPosition);
  void handleApiResult(ApiCallOrigin origin, AppApprovalRequest responseData);

  void openApprovalDetails(MobileApprovalDetailsModelState modelState);
}
