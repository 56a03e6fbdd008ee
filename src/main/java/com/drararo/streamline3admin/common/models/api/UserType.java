/*
 * Gson-mapped description of a user type: a numeric id, a type string, a display name and a
 * description. All are read-only and null when their keys are absent.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserType {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    @Expose
    @SerializedName("name")
    private String name = null;
    @Expose
    @SerializedName("description")
    private String description = null;

    public String getDescription() {
        return description;
    }

    /**
     * Boxed, so unboxing a missing id throws a NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
