/*
 * Request body that sends one string under the value key. The value is null until setValue is
 * called.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body holding a single value
 */
public class ValueRequest {

    @SerializedName("value")
    @Expose
    private String value = null;

    public void setValue(String value) {
        this.value = value;
    }
}
