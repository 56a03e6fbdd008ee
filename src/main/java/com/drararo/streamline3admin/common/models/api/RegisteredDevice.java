/*
 * Read-only Gson model for one registered device: its type, numeric id, name, model name and
 * registration date.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisteredDevice {
    @Expose
    @SerializedName("type")
    private String type = null;

    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("model_name")
    private String modelName = null;

    /**
     * dateRegistered is an Integer taken as received; no conversion to a date type happens here,
     * and unboxing it throws NullPointerException if the key was absent.
     */
    @Expose
    @SerializedName("date_registered")
    private Integer dateRegistered = null;

    public Integer getDateRegistered() {
        return dateRegistered;
    }

    public Integer getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
