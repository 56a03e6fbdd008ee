/*
 * Read-only Gson model for one audit record: when it happened, who acted, by name and by numeric
 * id, and any notes.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuditEntry {
    /**
     * date is an Integer taken as sent; no conversion to a time type happens here.
     */
    @Expose
    @SerializedName("date")
    private Integer date = null;

    @Expose
    @SerializedName("by")
    private String by = null;

    @Expose
    @SerializedName("by_id")
    private Integer byId = null;

    @Expose
    @SerializedName("notes")
    private String notes = null;

    public String getBy() {
        return by;
    }

    public Integer getById() {
        return byId;
    }

    public Integer getDate() {
        return date;
    }

    public String getNotes() {
        return notes;
    }
}
