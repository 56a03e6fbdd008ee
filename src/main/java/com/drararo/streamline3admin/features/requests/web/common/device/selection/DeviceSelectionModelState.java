/*
 * Holds the device selection screen's data: the device rows, whether all devices are selected, the
 * chosen device type and the request row being edited. A default instance starts empty, and the
 * parcel reader rebuilds one through the full constructor. The fields are also read directly by
 * same-package classes such as the adapter and fragment.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.util.ArrayList;

/**
 * Model state of the {@link DeviceSelectionFragment}
 */
public class DeviceSelectionModelState {

    /** The list of device rows **/
    protected ArrayList<DeviceSelectionRowModel> rowItems;

    /** Flag indicating if all devices should be selected**/
    protected boolean selectedAllDevices;

    /** Selected device type **/
    public WebCommonRowModel.DeviceType deviceType;

    /** The current requests web domain object model being updated**/
    protected WebCommonRowModel commonRowModel;

    /**
     * Default constructor.
     */
    public DeviceSelectionModelState() {
        // Defaults are no rows, not all selected, Android as the device type and an empty request
        // row model.
        rowItems = new ArrayList<>();
        selectedAllDevices = false;
        deviceType = WebCommonRowModel.DeviceType.Android;
        commonRowModel = new WebCommonRowModel();
    }

    /**
     * Constructor setting all fields.
     */
    public DeviceSelectionModelState(ArrayList<DeviceSelectionRowModel> rowItems, boolean selectedAllDevices, WebCommonRowModel.DeviceType deviceType, WebCommonRowModel commonRowModel) {
        // References are stored as given, so the list is shared with the caller and may be null.
        this.rowItems = rowItems;
        this.selectedAllDevices = selectedAllDevices;
        this.deviceType = deviceType;
        this.commonRowModel = commonRowModel;
    }

    public WebCommonRowModel getCommonRowModel() {
        return commonRowModel;
    }

    public WebCommonRowModel.DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Returns the live list; changes to it alter this state directly.
     */
    public ArrayList<DeviceSelectionRowModel> getRowItems() {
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

    public void setRowItems(ArrayList<DeviceSelectionRowModel> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSelectedAllDevices(boolean selectedAllDevices) {
        this.selectedAllDevices = selectedAllDevices;
    }
}
