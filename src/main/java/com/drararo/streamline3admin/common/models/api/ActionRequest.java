/*
 * Carries an action to apply to an item chosen by id, with optional notes and a confirm flag;
 * callers set the fields and can read back only action and id.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionRequest {
    @Expose
    @SerializedName("id")
    private Integer id = null;

    @Expose
    @SerializedName("action")
    private String action = null;

    @Expose
    @SerializedName("notes")
    private String notes = null;

    /**
     * Boxed, so leaving it unset differs from false: under Gson defaults a null confirm is left
     * out of the JSON entirely.
     */
    @Expose
    @SerializedName("confirm")
    private Boolean confirm = null;

    public String getAction() {
        return action;
    }

    public Integer getId() {
        return id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setConfirm(Boolean confirm) {
        this.confirm = confirm;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
