/*
 * Adapts one DeviceSelectionRowModel for data binding. The getters derive the drawable, the text
 * colour and the label from the row model, and the two click handlers flip its checked flag and
 * report the change to the owning DeviceSelectionListViewModel. The row model is shared by
 * reference, so a toggle here is visible to any other holder of that object. The position is fixed
 * at construction, so both handlers report the index the row was bound at.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Data binding view model exposing device selection
 */
public class DeviceSelectionRowViewModel extends BaseObservable {

    /**
     * Index reported to the list view model on every toggle; nothing here ever updates it.
     */
    private int position;
    private DeviceSelectionRowModel rowModel;
    private DeviceSelectionListViewModel viewModel;

    public DeviceSelectionRowViewModel(int position, DeviceSelectionRowModel rowModel, DeviceSelectionListViewModel viewModel) {
        super();
        this.position = position;
        this.rowModel = rowModel;
        this.viewModel = viewModel;
    }

    /**
     * Background and text colour both follow the checked flag, so toggling a row must refresh
     * both.
     */
    public @Bindable int getBackgroundRes() {
        // Example: a checked row gets device_selection_bg_selected, and an unchecked row falls
        // back to the selector drawable.
        return rowModel.isChecked() ? R.drawable.device_selection_bg_selected : R.drawable.approval_panel_row_bg_selector;
    }

    public @Bindable boolean isChecked() {
        return rowModel.isChecked();
    }

    public @Bindable int getTextColorRes() {
        // Uses the same condition as the background, so the two always agree for a given flag.
        return rowModel.isChecked() ? R.color.text_color : R.color.approval_panel_row_text_selector;
    }

    public @Bindable String getDeviceModel() {
        return rowModel.getDeviceModel();
    }

    @UiThread
    public void onCheckClicked(View view) {
        // The row model is mutated in place, and then the parent view model is told about the
        // change using the position captured at bind time.
        boolean value = !rowModel.checked;
        rowModel.checked = value;
        viewModel.onRowChanged(position, rowModel);

        // These property-change notifications make the bound views re-read their getters straight
        // away, without a full adapter refresh.
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.textColor);
    }

    /**
     * This matches onCheckClicked but raises one additional property notification.
     */
    @UiThread
    public void onRowClicked(View view) {
        boolean value = !rowModel.checked;
        rowModel.checked = value;
        viewModel.onRowChanged(position, rowModel);

        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.textColor);
        notifyPropertyChanged(BR.checked);
    }
}
