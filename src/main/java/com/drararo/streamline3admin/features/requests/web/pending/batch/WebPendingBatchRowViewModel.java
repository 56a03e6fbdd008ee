/*
 * Binds one pending-request row inside the batch dialog, exposing text, icon and visibility values
 * from the row model and handling its checkbox. It holds the adapter's shared row list, so the
 * ten-row selection limit is checked against every row at the moment of the call. A toggle sets
 * the row's selected flag, asks the presenter to refresh the header count, and notifies the bound
 * selection properties.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowViewModel;

import java.util.List;

public class WebPendingBatchRowViewModel extends WebPendingRowViewModel {
	private int rowPosition;
	private WebPendingBatchPresenter batchPresenter;
	private List<WebPendingRowModel> rows;
	/**
	 * Set by initDependencies at the end of the constructor; the text getters depend on it.
	 */
	protected ResourceProvider stringResolver;
	public AssociationLabelHelper associationFormatter;

	public WebPendingBatchRowViewModel(int position, WebPendingBatchPresenter presenter, List<WebPendingRowModel> rows) {
		// rows.get(position) throws for a position outside the list, so only positions below the
		// adapter's count can be bound.
		super(position, rows.get(position), presenter);

		this.rowPosition = position;
		this.rows = rows;
		this.batchPresenter = presenter;

		initDependencies();
	}

	@Bindable
	public int getLimitVisibility() {
		// A selected row always returns VISIBLE. An unselected row returns INVISIBLE, which keeps
		// its space, once ten rows are selected.
		if (this.row.isSelected()) {
			return View.VISIBLE;
		}
		else {
			int selectedCount = 0;

			for (int i = 0; i < this.rows.size(); ++i) {
				if (this.rows.get(i).isSelected()) {
					++selectedCount;
				}

				// Stops counting at the tenth selected row; for example, with rows 0 to 9 selected
				// the scan returns at i = 9.
				if (selectedCount == 10) {
					return View.INVISIBLE;
				}
			}

			return View.VISIBLE;
		}
	}

	// At most ten rows can be selected; already selected rows may always be toggled
	public boolean canSelect() {
		if (this.row.isSelected()) {
			return true;
		}
		else {
			int selectedCount = 0;

			for (int i = 0; i < this.rows.size(); ++i) {
				if (this.rows.get(i).isSelected()) {
					++selectedCount;
				}

				if (selectedCount == 10) {
					return false;
				}
			}
			return true;
		}
	}

	@Bindable
	public boolean isRowSelected() {
		return this.row.isSelected();
	}

	@UiThread
	public void onCheckClick(View v) {
		if (this.canSelect()) {
			// Flips the flag, then reports the same position and row to the presenter through
			// onRowSwiped.
			this.setSelected(!this.isRowSelected());
			this.batchPresenter.onRowSwiped(this.rowPosition, this.row);
		}

	}

	@Bindable
	public void setSelected(boolean selected) {
		// Checked again here so direct calls also respect the limit. Deselecting always passes,
		// because the row is still selected at the time of the check.
		if (this.canSelect()) {
			this.row.selected = selected;
			// Refreshes the header count; at nine or ten selections this also rebinds every row.
			this.batchPresenter.refreshSelection();
			// Data-binding property ids
			this.notifyPropertyChanged(BR.selected);
			this.notifyPropertyChanged(BR.checkBoxVisibility);
		}

	}

	@Bindable
	@Override
	public int getApproveWarnVisibility() {
		return this.row.approveWarn ? View.VISIBLE : View.GONE;
	}

	@Bindable
	@Override
	public String getAssociationText() {
		String association = associationFormatter.getAssociationLabel(this.row.getAssociation());
		// Puts the formatted association label into the template string.
		return String.format(stringResolver.getString(R.string.requests_device_by_template), association);
	}

	@Bindable
	@Override
	public int getStatusColor() {
		// The value comes from IconResolver's web row lookup for this row.
		return IconResolver.INSTANCE.getWebRowIcon(row, stringResolver);
	}

	@Bindable
	@Override
	public String getUrl() {
		return row.getUrl();
	}

	@Bindable
	@Override
	public String getRequestedText() {
		// Formats the request time relative to now and puts it into the template.
		String time = DateTimeFormats.formatRelativeDate(row.getRequestedLocalDateTime(), stringResolver);
		return String.format(stringResolver.getString(R.string.requests_requested_info_template), time);
	}

	@Override
	public void initDependencies() {
		stringResolver = new AppResourceResolver();
		associationFormatter = new AssociationLabelHelper();
	}

	@UiThread
	@Override
	public void onReviewClicked(View v) {
		// Hands off to the presenter, which shows the row's URL and association in a snackbar.
		batchPresenter.onRowReviewRequested(rowPosition, row);
	}
}
