/*
 * Deprecated write-only Gson request body with one gcm_token value, null until setGcmToken is
 * called.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class GcmTokenRequest {

    @Expose
    @SerializedName("gcm_token")
    private String gcmToken = null;

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
