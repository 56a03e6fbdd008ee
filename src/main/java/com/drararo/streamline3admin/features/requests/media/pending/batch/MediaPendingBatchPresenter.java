/*
 * Runs the batch dialog. It counts which of the view's rows are selected and keeps the header
 * count and title equal to that number. Approve and Deny turn the selected ids into a bulk request
 * that the view forwards with a fixed origin before dismissing; Clear and Cancel act on the view
 * directly. The ten-row limit itself lives in the row view models; this class only rebinds every
 * row when the count reaches nine or ten.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingBaseListPresenter;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.util.ArrayList;
import java.util.List;

public class MediaPendingBatchPresenter extends MediaPendingBaseListPresenter<MediaPendingBatchView, MediaPendingBatchListModelState> {

    /**
     * Marks every bulk request from this dialog with the media, pending, batch origin.
     */
    private final ApiCallOrigin origin;

    public MediaPendingBatchPresenter(MediaPendingBatchView view, MediaPendingBatchListModelState state) {
        super(view, state);
        origin = new ApiCallOrigin("media", "pending", "batch");
    }

    @Override
    public void onRequestsLoaded(String audience, RequestsPage result) {
        // nothing to see here
    }

    @Override
    public void onSearchBoxToggled() {

    }

    @Override
    public void onSearchStarted() {

    }

    @Override
    public void onRowActionSelected(int position, MediaPendingRowModel m) {
        // Message lines: the resource text, then the row URL, then its association.
        StringBuilder sb = new StringBuilder();
        sb.append(resourceProvider.getString(R.string.requests_temporary_row_overflow_menu_clicked));
        sb.append("\n" + m.getUrl());
        sb.append("\n" + m.getAssociation());

        this.view.showMessage(sb.toString());
    }

    @Override
    public void configureRequest(ListQuery listQueue) {
        listQueue.setSortBy("requested");
        listQueue.setReverseOrder(false);
    }

    @Override
    public void setRequestsHeaderCount(int count) {
        super.setRequestsHeaderCount(count);
        // count here is the number of selected rows, so with 3 selected the plural title for 3 is
        // used.
        this.state.setRequestsHeaderTitle(resourceProvider.getQuantityString(R.plurals.requests_header_title_pending_batch, count));
        // refresh the list and empty view visibility bindings
        notifyPropertyChanged(BR.actionPanelVisibility);
        notifyPropertyChanged(BR.basicPanelVisibility);
    }

    @Bindable
    public int getListVisibility()
    {
        // Since the header count is the selected count, zero selections hide the list and show the
        // empty view.
        return state.requestsHeaderCount > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getEmptyVisibility() {
        return state.requestsHeaderCount == 0 ? View.VISIBLE : View.GONE;
    }

    private int countSelected() {
        int i = 0;
        // getSelectedRows returns every row, so the isSelected test is what turns this loop into a
        // count.
        for (MediaPendingRowModel r : this.view.getSelectedRows())
            if (r.isSelected())
                i++;
        return i;
    }

    @UiThread
    public void onApprove(View view) {
        List<Integer> rows = new ArrayList<>();
        List<MediaCommonRowModel> selectedRows = new ArrayList<>();
        boolean showConfirmation = false;
        for (MediaPendingRowModel r : this.view.getSelectedRows()) {
            if (r.isSelected()) {
                rows.add(r.getId());
                selectedRows.add(r);
                // A single flagged row sends the whole batch to confirmation instead of the API.
                if (r.approveWarn)
                    showConfirmation = true;
            }
        }

        // Nothing happens with no selection; in the confirmation path the dialog is not dismissed
        // here.
        if (rows.size() > 0) {
            if (showConfirmation)
                this.view.forwardRowsAction(selectedRows, resourceProvider.getString(R.string.contextmenu_add_to_account_whitelist));
            else {
                BulkActionRequest request = new BulkActionRequest();
                request.setIds(rows);
                request.setAction("approve_and_add_to_company_whitelist");
                request.setType("media");

                this.view.forwardApiCall(origin, request);
                this.view.dismiss();
            }
        }
    }

    @UiThread
    public void onDeny(View view) {
        BulkActionRequest request = new BulkActionRequest();
        List<Integer> rows = new ArrayList<>();
        for (MediaPendingRowModel r : this.view.getSelectedRows()) {
            if (r.isSelected())
                rows.add(r.getId());
        }
        // Deny ignores the approveWarn flag and sends the request straight away with status admin.
        if (rows.size() > 0) {
            request.setIds(rows);
            request.setAction("deny");
            request.setType("media");
            request.setStatus("admin");

            this.view.forwardApiCall(origin, request);
            this.view.dismiss();
        }
    }


    @UiThread
    public void onClearSelection(View v) {
        // After every row is cleared, refreshSelection drops the header count to 0 and setRows
        // rebinds all rows so hidden checkboxes return.
        for (int i = 0; i < view.getSelectedRows().size(); i++) {
            view.getSelectedRows().get(i).setSelected(false);
        }
        refreshSelection();
        view.setRows(view.getSelectedRows());
    }

    @UiThread
    public void onCancel(View v) {
        this.view.dismiss();
    }

    public void applyLongPressSelection(MediaPendingAdminListModelState adminState, List<MediaPendingRowModel> selectedRows) {
//              need to highlight the selected row

        List<MediaPendingRowModel> rows = new ArrayList<>();
        // Example: five rows and long-press position 2 select only row 2, giving a header count of
        // 1; a position outside the list selects none.
        for (int i = 0; i < selectedRows.size(); i++) {
            MediaPendingRowModel row = selectedRows.get(i);
            if (i == adminState.getLongPressPosition()) {
                row.setSelected(true);
            } else {
                row.setSelected(false);
            }
            rows.add(row);

        }
        // With -1 no index matches, so a later call selects no row from this long press.
        adminState.setLongPressPosition(-1);
        this.view.setRows(rows);
        refreshSelection();
    }

    public void refreshSelection() {
            setRequestsHeaderCount(countSelected());
        int selectedCount = countSelected();
        // Example: the tap that brings the count from 9 to 10 shows the limit message.
        if (selectedCount == 10) {
            this.view.showMessage(resourceProvider.getString(R.string.requests_media_batch_added_10_items));
        }

        // At 10, unselected rows must hide their checkboxes; dropping back to 9 must show them
        // again, so every row is rebound then.
        if (selectedCount == 10 || selectedCount == 9) { // need to update the ui
            this.view.setRows(this.view.getSelectedRows());
        }
    }

}
