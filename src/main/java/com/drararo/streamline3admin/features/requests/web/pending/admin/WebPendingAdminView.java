/*
 * Declares what a pending-web-requests admin screen must supply beyond PendingRequestsView:
 * denying one row or a bulk request, opening the custom category and context menu views, hiding
 * the dialog, progress and keyboard, showing messages, counts and rows, and reloading admin
 * requests.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin;

import android.view.View;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.PendingRequestsView;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.List;

public interface WebPendingAdminView extends PendingRequestsView {

    void denyRequest(WebPendingRowModel ctn, ApiCallOrigin origin);

    void showCustomCategory(WebPendingRowModel ctn);

    void showContextMenu(WebPendingAdminListModelState listModelState);

    void hideDialog();

    /**
     * Overload of the single-row denyRequest above: it takes a prepared BulkActionRequest instead
     * of one row model, and the origin comes first.
     */
    void denyRequest(ApiCallOrigin origin, BulkActionRequest bulkActionRequest);

    void showMessage(@StringRes int resource, int count, boolean multiple);

    void showCount(int count);

    void hideProgress();

    void showRows(List<WebCommonRowModel> rows, String action);

    void loadAdminRequests();

    void hideKeyboard(View view);
}
