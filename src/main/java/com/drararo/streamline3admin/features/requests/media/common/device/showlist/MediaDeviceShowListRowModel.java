/*
 * Mutable holder for one device row: a numeric id, the device model text and a type. The
 * no-argument constructor yields id -1 and empty strings. Both populateRowItems and the Parcel
 * reader use the three-argument form, in the order id, model, type.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

public class MediaDeviceShowListRowModel {
    protected int id;
    protected String deviceModel;
    protected String type;



    public MediaDeviceShowListRowModel() {
        id = -1;
        deviceModel = "";
        type = "";
    }

    public MediaDeviceShowListRowModel(int id, String deviceType, String type) {
        this.id = id;
        this.deviceModel = deviceType;
        this.type = type;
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
