/*
 * Holds the device picker's data: the rows shown in the list and the id of the selected device,
 * read by the adapter and the row view models.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceModelState {

    protected List<DeviceSelectionRowModel> rowItems;
    protected int selectedDeviceId;

    /**
     * Starts with an empty list and -1 for no selection, the same default the screens use when no
     * id is passed.
     */
    public SelectDeviceModelState() {
        this.rowItems = new ArrayList<>();
        this.selectedDeviceId = -1;
    }

    /**
     * Used when restoring from a Parcel; rowItems may be null here if it was null when written.
     */
    public SelectDeviceModelState(List<DeviceSelectionRowModel> rowItems, int selectedDeviceId) {
        this.rowItems = rowItems;
        this.selectedDeviceId = selectedDeviceId;
    }

    public List<DeviceSelectionRowModel> getRowItems() {
        return rowItems;
    }

    public int getSelectedDeviceId() {
        return selectedDeviceId;
    }

    public void setRowItems(List<DeviceSelectionRowModel> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSelectedDeviceId(int selectedDeviceId) {
        this.selectedDeviceId = selectedDeviceId;
    }
}
