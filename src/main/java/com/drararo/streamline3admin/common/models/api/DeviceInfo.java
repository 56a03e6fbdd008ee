/*
 * Write-only Gson model describing the running device and app: app version name and code, OS
 * version, messaging token and Android id. Callers fill it through setters before it is
 * serialized; there are no getters.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    @Expose
    @SerializedName("app_version")
    private String appVersion = null;

    /**
     * The version code is numeric while app_version is a string, so the two are set separately and
     * neither is derived from the other.
     */
    @Expose
    @SerializedName("app_version_code")
    private Integer appVersionCode = null;

    @Expose
    @SerializedName("os_version")
    private String osVersion = null;

    @Expose
    @SerializedName("gcm_token")
    private String gcmToken = null;

    @Expose
    @SerializedName("android_id")
    private String androidId = null;

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionCode(Integer appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
