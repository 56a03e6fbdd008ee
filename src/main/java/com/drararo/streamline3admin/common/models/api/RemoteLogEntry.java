/*
 * Holds a message, a boxed timestamp and a tag list to be sent as JSON; with no getters, these
 * values are read back only through serialization.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outgoing notification built through setters only. A null timestamp or tag list is omitted under
 * Gson's default settings.
 */
public class RemoteLogEntry {
    @Expose
    @SerializedName("message")
    private String message = null;
    @Expose
    @SerializedName("timestamp")
    private Long timestamp = null;
    @Expose
    @SerializedName("tags")
    private List<String> tags = null;

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up when this object
     * is serialized.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
