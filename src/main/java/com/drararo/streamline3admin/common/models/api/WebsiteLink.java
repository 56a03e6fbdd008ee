/*
 * Gson model pairing a label and a value with a website string, read through getters only. Each
 * field stays null if its key is missing.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A labelled value linked to a website
 */
public class WebsiteLink {

    @SerializedName("label")
    @Expose
    private String label = null;

    @SerializedName("website")
    @Expose
    private String website = null;

    @SerializedName("value")
    @Expose
    private String value = null;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getWebsite() {
        return website;
    }
}
