/*
 * Gson model for an image with its data, file name, width and height. It has setters only, so
 * callers build it and Gson writes it out.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageFile {

    /**
     * data is held as a String with no encoding done here. Callers must set it already in the form
     * the receiver expects.
     */
    @SerializedName("data")
    @Expose
    private String data = null;
    @SerializedName("filename")
    @Expose
    private String filename = null;
    @SerializedName("width")
    @Expose
    private Integer width = null;
    @SerializedName("height")
    @Expose
    private Integer height = null;

    public void setData(String data) {
        this.data = data;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
