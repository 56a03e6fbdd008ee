package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for an item containing an ID and Name
 */
public class IdNameItem {

    /**
     * Both fields stay null when the response leaves them out, so unboxing the ID needs a null
     * check first.
     */
    @SerializedName("id")
    @Expose
    private Integer id = null;
    @SerializedName("name")
    @Expose
    private String name = null;

    /**
     * ID of the item
     *
     * @return ID of the item
     */
    public Integer getId() {
        return id;
    }

    /**
     * Name of the item
     *
     * @return Name of the item
     */
    public String getName() {
        return name;
    }
}
