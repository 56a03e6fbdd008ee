/*
 * Read-only Gson model pairing a product name with its key string; with no setters, only
 * deserialization fills it.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseKey {
    @Expose
    @SerializedName("product")
    private String product = null;

    @Expose
    @SerializedName("key")
    private String key = null;

    public String getKey() {
        return key;
    }

    public String getProduct() {
        return product;
    }
}
