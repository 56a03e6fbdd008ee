/*
 * Outgoing Gson body for registering a device. The caller fills in the credentials, network id,
 * hardware ids, push token, device name, app version and OS version through setters, and Gson
 * writes each field under its snake_case key.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationRequest {

    @Expose
    @SerializedName("username")
    private String username = null;
    @Expose
    @SerializedName("password")
    private String password = null;
    @Expose
    @SerializedName("network_id")
    private String networkId = null;
    /**
     * Sent together with android_id as a plain string; nothing here checks the format of either
     * id.
     */
    @Expose
    @SerializedName("imei")
    private String imei = null;
    @Expose
    @SerializedName("android_id")
    private String androidId = null;
    @Expose
    @SerializedName("gcm_token")
    private String gcmToken = null;
    @Expose
    @SerializedName("device_name")
    private String deviceName = null;
    @Expose
    @SerializedName("app_version")
    private String appVersion = null;
    /**
     * Boxed so that an unset code stays null rather than 0. With Gson's default settings, null
     * fields are left out of the written JSON, so any setter that is never called drops its key
     * from the request.
     */
    @Expose
    @SerializedName("app_version_code")
    private Integer appVersionCode = null;
    @Expose
    @SerializedName("os_version")
    private String osVersion = null;

    /**
     * Every setter only stores its value, and none of them validates it; the caller decides which
     * fields to fill before the object is serialized.
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
