/*
 * Callbacks a pending list screen offers beyond PendingRequestsView: showing a message by string
 * resource id, hiding loading, and receiving a row's click or its action along with an
 * ApiCallOrigin.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.features.requests.web.pending.common.PendingRequestsView;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

public interface WebPendingTechListView extends PendingRequestsView {

  void showMessage(@StringRes int resourceId);
  void hideLoading();

  void onRowAction(WebPendingRowModel item, ApiCallOrigin origin);
  void onRowClicked(WebPendingRowModel item);
}
