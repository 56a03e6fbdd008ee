package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for an item with an ID, a name and a type
 */
public class TypedItem {

    /**
     * Gson fills these fields and no setters exist. Any of them may be null when the response
     * leaves it out.
     */
    @SerializedName("id")
    @Expose
    private Integer id = null;
    @SerializedName("name")
    @Expose
    private String name = null;
    @SerializedName("type")
    @Expose
    private String type = null;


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
