/*
 * Binds one device row to the row layout and turns taps into toggles of that row's checked flag.
 * Each toggle is reported to the screen view model with the row's bound position, then the bound
 * properties are notified so the layout redraws.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

public class MediaDeviceSelectionRowViewModel extends BaseObservable {
    private int position;
    private DeviceSelectionRowModel row;
    private MediaDeviceSelectionViewModel viewModel;

    public MediaDeviceSelectionRowViewModel(int position, DeviceSelectionRowModel row, MediaDeviceSelectionViewModel viewModel) {
        this.position = position;
        this.row = row;
        this.viewModel = viewModel;
    }

    @Bindable
    public int getBackgroundRes(){
        // Checked rows get the fixed selected background, and unchecked rows get the state-list
        // selector.
        return row.isChecked() ? R.drawable.device_selection_bg_selected : R.drawable.approval_panel_row_bg_selector;
    }

    @Bindable
    public boolean isChecked(){
        return row.isChecked();
    }

    @Bindable
    public String getDeviceModel(){
        return row.getDeviceModel();
    }

    @Bindable
    public int getTextColorRes(){
        return row.isChecked() ? R.color.text_color : R.color.approval_panel_row_text_selector;
    }

    /**
     * Flips the shared row object in place, so the same object in the view model's list changes
     * too.
     */
    @UiThread
    public void onRowClick(View view){
        row.checked = !row.checked;
        viewModel.onRowChanged(position, row);
        // Fires `background` and `textColor` changes, which the binding uses to re-read the
        // drawable and colour.
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.textColor);
    }

    /**
     * Same toggle as a row tap, and it also fires `checked` so the checkbox shows the flipped
     * state.
     */
    @UiThread
    public void onCheckboxClick(View view) {
        row.checked = !row.checked;
        viewModel.onRowChanged(position, row);
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.textColor);
        notifyPropertyChanged(BR.checked);
    }
}
