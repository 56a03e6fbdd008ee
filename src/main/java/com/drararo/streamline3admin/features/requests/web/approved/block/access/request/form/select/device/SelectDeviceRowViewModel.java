/*
 * Backs one row of the device list. Its icon, background and text color switch on whether the
 * row's device id equals the selected id in the shared view model's state, and a click hands the
 * row and its position to that view model.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

public class SelectDeviceRowViewModel extends BaseObservable {

    protected ResourceProvider stringProvider;
    private DeviceSelectionRowModel rowModel;
    private int position;
    private SelectDeviceModel viewModel;

    public SelectDeviceRowViewModel(int position, DeviceSelectionRowModel rowModel, SelectDeviceModel viewModel) {
        this.position = position;
        this.rowModel = rowModel;
        this.viewModel = viewModel;
        // Each row makes its own resource resolver for formatting the name.
        this.stringProvider = new AppResourceResolver();
    }

    @Bindable
    public int getIconRes() {
        // Selected rows get the check drawable; other rows get a color resource in its place.
        return isSelected() ? R.drawable.ic_checkbox_ellipse_selected : R.color.approval_panel_row_background;
    }

    @Bindable
    public String getDeviceName() {
        // Show the id only when it differs from the model name
        if (rowModel.getDeviceModel().equals(Integer.toString(rowModel.getId()))) {
            return rowModel.getDeviceModel();
        } else {
            // e.g. model "Tablet" with id 7 fills the format string with "Tablet" and "7", while
            // model "42" with id 42 took the branch above and shows just "42".
            return stringProvider.getFormattedString(R.string.select_a_device_to_block_url_device_name, rowModel.getDeviceModel(), Integer.toString(rowModel.getId()));
        }
    }

    @Bindable
    public int getBackgroundRes() {
        return isSelected() ? R.drawable.device_selection_bg_selected : R.drawable.approval_panel_row_bg_selector;
    }

    @Bindable
    public int getTextColorRes() {
        return isSelected() ? R.color.text_color : R.color.approval_panel_row_text_selector;
    }

    public boolean isSelected() {
        // Compared live against state, so after the selected id changes a rebind is all it takes
        // to update the look.
        return rowModel.getId() == viewModel.getState().getSelectedDeviceId();
    }

    @UiThread
    public void onClick(View view) {
        // Selection logic lives in the shared view model; the row only reports what was tapped.
        viewModel.onDeviceSelected(position, rowModel);
    }
}
