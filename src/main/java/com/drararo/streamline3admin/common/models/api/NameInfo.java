/*
 * Read-only Gson model holding both a name and a display_name; Gson fills them, and callers may
 * read either one.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameInfo {
    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("display_name")
    private String displayName = null;

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }
}
