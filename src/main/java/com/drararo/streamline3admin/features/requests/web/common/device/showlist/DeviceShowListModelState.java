/*
 * Holds the device list screen's state: the device rows, whether all devices are selected, the
 * chosen device type and the common row model. The fields are protected, so classes in this
 * package, such as the parcel wrapper and the fragment, read them directly. The getters return the
 * stored references, so changing a returned list changes the state itself.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.util.ArrayList;

public class DeviceShowListModelState {
    public WebCommonRowModel.DeviceType deviceType;
    protected WebCommonRowModel commonRowModel;
    protected ArrayList<DeviceShowListRowModel> rowItems;
    protected boolean selectedAllDevices;

    /**
     * Used when reading from a parcel. Any argument may be null, including the row list.
     */
    public DeviceShowListModelState(ArrayList<DeviceShowListRowModel> rowItems, boolean selectedAllDevices, WebCommonRowModel.DeviceType deviceType, WebCommonRowModel commonRowModel) {
        this.rowItems = rowItems;
        this.selectedAllDevices = selectedAllDevices;
        this.deviceType = deviceType;
        this.commonRowModel = commonRowModel;
    }

    /**
     * Starting state: an empty row list, nothing selected, Android as the device type and an empty
     * row model, so no field is null.
     */
    public DeviceShowListModelState() {
        this.rowItems = new ArrayList<>();
        this.selectedAllDevices = false;
        this.deviceType = WebCommonRowModel.DeviceType.Android;
        this.commonRowModel = new WebCommonRowModel();
    }

    public WebCommonRowModel getCommonRowModel() {
        return commonRowModel;
    }

    public WebCommonRowModel.DeviceType getDeviceType() {
        return deviceType;
    }

    public ArrayList<DeviceShowListRowModel> getRowItems() {
        return rowItems;
    }

    public boolean isSelectedAllDevices() {
        return selectedAllDevices;
    }

    public void setCommonRowModel(WebCommonRowModel commonRowModel) {
        this.commonRowModel = commonRowModel;
    }

    public void setDeviceType(WebCommonRowModel.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setRowItems(ArrayList<DeviceShowListRowModel> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSelectedAllDevices(boolean selectedAllDevices) {
        this.selectedAllDevices = selectedAllDevices;
    }
}
