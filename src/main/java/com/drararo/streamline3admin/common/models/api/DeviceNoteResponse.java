/*
 * Gson response model that pairs a note with a list of TypedItem devices. Only the device list has
 * a getter, and it is null when the key is absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DeviceNoteResponse {

    @Expose
    @SerializedName("note")
    private String note = null;
    @Expose
    @SerializedName("devices")
    private List<TypedItem> devices = null;

    public List<TypedItem> getDevices() {
        return devices;
    }
}
