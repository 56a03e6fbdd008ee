/*
 * Wrapper that puts a list of ValueHolder entries under the profiles key. The list is set through
 * its one setter.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileContainer {

    @SerializedName("profiles")
    @Expose
    private List<ValueHolder> profiles = null;

    public void setProfiles(List<ValueHolder> profiles) {
        this.profiles = profiles;
    }
}
