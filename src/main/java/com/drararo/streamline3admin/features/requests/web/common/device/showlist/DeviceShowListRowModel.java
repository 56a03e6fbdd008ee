/*
 * Holds one device row: a numeric id, the device model text and a type string, with plain getters
 * and setters.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

public class DeviceShowListRowModel {
    protected int id;
    protected String deviceModel;
    protected String type;

    public DeviceShowListRowModel(int id, String deviceModel, String type) {
        this.id = id;
        this.deviceModel = deviceModel;
        this.type = type;
    }

    /**
     * The no-argument form uses -1 as the id and empty strings for the text, so no field is null.
     */
    public DeviceShowListRowModel() {
        this.id = -1;
        this.deviceModel = "";
        this.type = "";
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

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
