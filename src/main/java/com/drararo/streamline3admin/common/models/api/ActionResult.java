/*
 * One entry of a per-item action outcome read by Gson, giving the action name and any error text;
 * id is bound to JSON but has no getter.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionResult {
    @Expose
    @SerializedName("id")
    private Integer id = null;
    @Expose
    @SerializedName("action")
    private String action = null;
    @Expose
    @SerializedName("error")
    private String error = null;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }
}
