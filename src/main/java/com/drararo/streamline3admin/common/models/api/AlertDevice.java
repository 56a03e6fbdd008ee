/*
 * Holds one device as Gson reads it from JSON, and its fields are read through getters only.
 * @Expose matters only when Gson is built to exclude fields without it.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One device entry. Every field, including the boxed id, stays null when its key is missing, so
 * unbox getId() only after a null check.
 */
public class AlertDevice {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    /**
     * The JSON key is sub_type, which differs from the field name, so the mapping depends on this
     * annotation.
     */
    @Expose
    @SerializedName("sub_type")
    private String subType = null;
    @Expose
    @SerializedName("version")
    private String version = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSubType() {
        return subType;
    }

    public String getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }
}
