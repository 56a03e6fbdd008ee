/*
 * Holds a group of BoolSetting entries under an id and a type. It has setters only, so callers
 * fill it in and Gson writes the fields under their serialized keys.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoolSettingGroup {

    @SerializedName("id")
    @Expose
    private Integer id = null;

    @SerializedName("type")
    @Expose
    private String type = null;

    @SerializedName("bool_settings")
    @Expose
    private List<BoolSetting> boolSettings = null;


    public void setBoolSettings(List<BoolSetting> boolSettings) {
        this.boolSettings = boolSettings;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
