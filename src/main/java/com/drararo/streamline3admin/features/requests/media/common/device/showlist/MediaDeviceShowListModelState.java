/*
 * Holds the list screen's state: the rows, the select-all flag, the device type and the request
 * model. The no-argument constructor gives an empty list, no selection, the Android type and a new
 * request model. The four-argument one, used when unparcelling, stores its arguments as given, so
 * rowItems can be null when a null list was written.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import java.util.ArrayList;

public class MediaDeviceShowListModelState {

    /**
     * Protected, so the fragment and parcel code in this package read it directly as well as
     * through getRowItems.
     */
    protected ArrayList<MediaDeviceShowListRowModel> rowItems;
    protected boolean selectedAllDevices;
    public MediaCommonRowModel.DeviceType deviceType;
    protected MediaCommonRowModel commonRowModel;

    public MediaDeviceShowListModelState() {

        rowItems = new ArrayList<>();
        selectedAllDevices = false;
        deviceType = MediaCommonRowModel.DeviceType.Android;
        commonRowModel = new MediaCommonRowModel();
    }

    /**
     * The list is kept rather than copied, so changes made through the caller's reference show up
     * here.
     */
    public MediaDeviceShowListModelState(ArrayList<MediaDeviceShowListRowModel> rowItems, boolean selectedAllDevices, MediaCommonRowModel.DeviceType deviceType, MediaCommonRowModel commonRowModel) {

        this.rowItems = rowItems;
        this.selectedAllDevices = selectedAllDevices;
        this.deviceType = deviceType;
        this.commonRowModel = commonRowModel;
    }

    public MediaCommonRowModel getCommonRowModel() {
        return commonRowModel;
    }

    public MediaCommonRowModel.DeviceType getDeviceType() {
        return deviceType;
    }

    public ArrayList<MediaDeviceShowListRowModel> getRowItems() {
        return rowItems;
    }

    public boolean isSelectedAllDevices() {
        return selectedAllDevices;
    }

    public void setCommonRowModel(MediaCommonRowModel commonRowModel) {
        this.commonRowModel = commonRowModel;
    }

    public void setDeviceType(MediaCommonRowModel.DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public void setRowItems(ArrayList<MediaDeviceShowListRowModel> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSelectedAllDevices(boolean selectedAllDevices) {
        this.selectedAllDevices = selectedAllDevices;
    }
}
