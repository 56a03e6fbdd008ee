/*
 * Runs the batch-selection dialog over pending website requests. It makes the long-pressed row the
 * initial selection, keeps the header count equal to the number of selected rows, and turns
 * Approve or Deny into a BulkActionRequest for the selected ids. It reads rows only through
 * view.getSelectedRows, which returns the adapter's full list, so every count and loop filters on
 * isSelected. Row view models call refreshSelection after each toggle, and at nine or ten
 * selections refreshSelection rebinds every row so each checkbox follows the limit.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.api.ListQuery;
import com.drararo.streamline3admin.common.models.api.RequestsPage;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingBasePresenter;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WebPendingBatchPresenter extends WebPendingBasePresenter<WebPendingBatchView, WebPendingBatchListModelState> {
	/**
	 * Tags every bulk call from this dialog with the website, pending and batch origin.
	 */
	private ApiCallOrigin origin = new ApiCallOrigin("website", "pending", "batch");

	public WebPendingBatchPresenter(WebPendingBatchView view, WebPendingBatchListModelState state) {
		super(view, state);
	}

	private int countSelected() {
		int selectedCount = 0;
		// Counts over the whole list; for example, three selected rows out of twelve give 3.
		for (WebPendingRowModel row : view.getSelectedRows()) {
			if (row.isSelected()) {
				selectedCount++;
			}
		}
		return selectedCount;
	}

	@Override
	public void onSearchStarted() {
		
	}

	@Override
	public void onSearchBoxToggled() {

	}

	@Override
	public void applySearchResponse(String searchText, RequestsPage requestsPage) {

	}

	@Override
	public void onRowReviewRequested(int position, WebPendingRowModel row) {
		// The snackbar text is the base message, followed by the row's URL and then its
		// association, each on its own line.
		StringBuilder message = new StringBuilder(resources.getString(R.string.requests_temporary_row_overflow_menu_clicked));
		message.append("\n" + row.getUrl());
		message.append("\n" + row.getAssociation());

		view.showSnackbar(message.toString());
	}

	@Override
	public void configureRequest(ListQuery query) {
		// Sorts by request time in ascending order.
		query.setSortBy("requested");
		query.setReverseOrder(false);
	}

	@Override
	public void setRequestsHeaderCount(int requestsHeaderCount) {
		super.setRequestsHeaderCount(requestsHeaderCount);

		// The title is the plural form chosen by the selected count. The two notifications refresh
		// the panels whose visibility depends on that count.
		state.setRequestsHeaderTitle(resources.getQuantityString(R.plurals.requests_header_title_pending_batch, requestsHeaderCount));
		// Data-binding property ids
		notifyPropertyChanged(BR.actionPanelVisibility);
		notifyPropertyChanged(BR.basicPanelVisibility);
	}

	@UiThread
	public void onApproveClick(View v) {
		final List<Integer> requestIds = new ArrayList<>();
		final List<WebCommonRowModel> rows = new ArrayList<>();
		// Set when any selected row carries an approve warning; a single such row sends the whole
		// batch to forwardRequest instead of the API.
		boolean approveWarning = false;

		for (WebPendingRowModel row : view.getSelectedRows()) {
			if (row.isSelected()) {
				requestIds.add(row.getId());
				rows.add(row);

				if (row.approveWarn) {
					approveWarning = true;
				}

			}
		}
		// Nothing happens when no row is selected.
		if (requestIds.size() > 0) {
			if (approveWarning) {
				// Sends the selected rows and the warning text to the activity and leaves the
				// dialog open.
				view.forwardRequest(rows, resources.getString(R.string.contextmenu_add_to_account_whitelist));
			}
			else {
				// Without warnings, all ids go out in one request, and the dialog closes right
				// after handing it off without waiting for a result.
				final BulkActionRequest requestBody = new BulkActionRequest();
				requestBody.setIds(requestIds);
				requestBody.setAction("approve_and_add_to_company_whitelist");
				requestBody.setType("website");

				view.forwardApiCall(origin, requestBody);
				view.dismiss();
			}
		}
	}

	@UiThread
	public void onDenyClick(View v) {
		BulkActionRequest requestBody = new BulkActionRequest();
		ArrayList<Integer> requestIDs = new ArrayList<>();

		// Filters the same way as approve but skips the warning check; deny also sets the status
		// field.
		Iterator<WebPendingRowModel> iterator = this.view.getSelectedRows().iterator();

		while (iterator.hasNext()) {
			WebCommonRowModel row = iterator.next();
			if (row.isSelected()) {
				requestIDs.add(row.getId());
			}
		}

		if (requestIDs.size() > 0) {
			requestBody.setIds(requestIDs);
			requestBody.setAction("deny");
			requestBody.setType("website");
			requestBody.setStatus("admin");
			view.forwardApiCall(origin, requestBody);
			view.dismiss();
		}

	}

	@UiThread
	public void onClearClick(View v) {

		// Clears the flag on every row; refreshSelection then sets the count to zero, and
		// showRequests rebinds the rows with the same list.
		for (int i = 0; i < this.view.getSelectedRows().size(); ++i) {
			this.view
					.getSelectedRows().get(i).setSelected(false);
		}

		refreshSelection();
		this.view.showRequests(this.view.getSelectedRows());
	}

	@UiThread
	public void onCancelClick(View v) {
		view.dismiss();
	}

	@Bindable
	public int getHeaderVisibility() {
		// The header shows while at least one row is
		// selected, and the empty text shows otherwise.
		return state.requestsHeaderCount > 0 ? View.VISIBLE : View.GONE;
	}

	@Bindable
	public int getEmptyVisibility() {
		// Visible only when no row is selected, the opposite of getHeaderVisibility.
		return state.requestsHeaderCount == 0 ? View.VISIBLE : View.GONE;
	}

	public void loadRows(WebPendingAdminListModelState listModelState, List<WebPendingRowModel> pendingRows) {
		List<WebPendingRowModel> rows = new ArrayList<>();

		for (int i = 0; i < pendingRows.size(); i++) {
			WebPendingRowModel row = pendingRows.get(i);

			// Only the row at the long-press position becomes selected and all others are cleared,
			// so -1 or an out-of-range position leaves nothing selected. These are the caller's
			// own row objects, so the flags change on the passed list as well.
			if (i == listModelState.getLongPressPosition()) {
				row.setSelected(true);
			}
			else {
				row.setSelected(false);
			}

			rows.add(row);
		}

		// Resets the long press on the shared admin state so it is not applied again next time.
		listModelState.setLongPressPosition(-1);

		// The rows must reach the adapter before refreshSelection, because countSelected reads
		// them back through the view.
		view.showRequests(rows);

		refreshSelection();
	}

	public void refreshSelection() {
		int selectedCount = countSelected();

		setRequestsHeaderCount(selectedCount);

		// The snackbar appears only when the count is exactly ten, the limit that
		// WebPendingBatchRowViewModel.canSelect enforces.
		if (selectedCount == 10) {
			view.showSnackbar(resources.getString(R.string.requests_web_batch_added_10_items));
		}

		// Rebind all rows when crossing the selection limit so their enabled state updates
		if (selectedCount == 10 || selectedCount == 9) {
			// For example, going from 9 to 10 hides the limit indicator on unselected rows, and
			// going from 10 back to 9 shows it again.
			view.showRequests(view.getSelectedRows());
		}
	}
}
