/*
 * Write-only wrapper, serialized as an object with one value key and filled through setValue.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ValueHolder {
    @Expose
    @SerializedName("value")
    private String value = null;

    public void setValue(String value) {
        this.value = value;
    }
}
