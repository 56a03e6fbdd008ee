/*
 * Gson model carrying an id, a type and a name, filled only through setters. It declares no
 * getters, so it is built by callers and read out only by Gson.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for an item with an ID, a type and a name
 */
public class TypedNamedItem {

    @SerializedName("id")
    @Expose
    private Integer id = null;

    @SerializedName("type")
    @Expose
    private String type = null;

    @SerializedName("name")
    @Expose
    private String name = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
