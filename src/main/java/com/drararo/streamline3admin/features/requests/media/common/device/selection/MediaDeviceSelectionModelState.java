/*
 * Holds the selection screen's saveable state: the device rows, the all-devices flag, the device
 * type and the request row model being edited. It is filled and read through plain accessors and
 * rebuilt from a parcel through the four-argument constructor.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import java.util.ArrayList;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

public class MediaDeviceSelectionModelState {
    //region properties
    protected ArrayList<DeviceSelectionRowModel> rowItems;
    /**
     * The default constructor sets this to false. Nothing in this class keeps it in sync with the
     * rows' checked flags.
     */
    protected boolean selectedAllDevices;
    /**
     * Public, unlike the other fields, so it can also be set directly, bypassing `setDeviceType`.
     */
    public MediaCommonRowModel.DeviceType deviceType;
    protected MediaCommonRowModel commonRowModel;
    //endregion

    public MediaCommonRowModel getCommonRowModel() {
        return commonRowModel;
    }

    public MediaCommonRowModel.DeviceType getDeviceType() {
        return deviceType;
    }

    public ArrayList<DeviceSelectionRowModel> getRowItems() {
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

    public void setRowItems(ArrayList<DeviceSelectionRowModel> rowItems) {
        this.rowItems = rowItems;
    }

    public void setSelectedAllDevices(boolean selectedAllDevices) {
        this.selectedAllDevices = selectedAllDevices;
    }

    /**
     * Defaults give a usable empty state: an empty list rather than null, Android as the type, and
     * a new blank row model.
     */
    public MediaDeviceSelectionModelState() {
        this.rowItems = new ArrayList<>();
        this.selectedAllDevices = false;
        this.deviceType = MediaCommonRowModel.DeviceType.Android;
        this.commonRowModel = new MediaCommonRowModel();
    }

    /**
     * Stores the values as given without copying. When unparceling, `rowItems` and `deviceType`
     * can be null here.
     */
    public MediaDeviceSelectionModelState(ArrayList<DeviceSelectionRowModel> rowItems,
                                          boolean selectedAllDevices, MediaCommonRowModel.DeviceType deviceType,
                                          MediaCommonRowModel commonRowModel) {
        this.rowItems = rowItems;
        this.selectedAllDevices = selectedAllDevices;
        this.deviceType = deviceType;
        this.commonRowModel = commonRowModel;
    }
}
