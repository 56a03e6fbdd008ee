/*
 * Holds one selectable device: its id, model name and type are fixed at construction, and the
 * checked flag is the only value that changes afterwards.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

/**
 * One device row that can be checked. The parcel class reads and writes these fields directly.
 */
public class DeviceSelectionRowModel {
    protected int id;
    protected String deviceModel;
    protected String type;
    /**
     * Public so click handlers can flip it in place; setChecked writes the same field, so both
     * paths always agree.
     */
    public boolean checked;

    public DeviceSelectionRowModel(int id, String deviceModel, String type, boolean checked) {
        this.id = id;
        this.deviceModel = deviceModel;
        this.type = type;
        this.checked = checked;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
