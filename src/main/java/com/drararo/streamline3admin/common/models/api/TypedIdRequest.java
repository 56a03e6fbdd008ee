package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body holding the ID and type of an item
 */
public class TypedIdRequest {

    /**
     * The ID and type both start null. They are only set through the setters below, and this class
     * never reads them.
     */
    @SerializedName("id")
    @Expose
    private Integer id = null;

    @SerializedName("type")
    @Expose
    private String type = null;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
