/*
 * Read-only Gson model for one storage volume: its volume and display names, description, file
 * system, size and free space.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StorageVolume {
    @Expose
    @SerializedName("volume_name")
    private String volumeName = null;

    @Expose
    @SerializedName("name")
    private String name = null;

    @Expose
    @SerializedName("description")
    private String description = null;

    @Expose
    @SerializedName("file_system")
    private String fileSystem = null;

    /**
     * size and free_space are strings, not numbers, so comparing or summing them needs parsing by
     * the caller, and their format is whatever the server sends.
     */
    @Expose
    @SerializedName("size")
    private String size = null;

    @Expose
    @SerializedName("free_space")
    private String freeSpace = null;

    public String getDescription() {
        return description;
    }

    public String getFileSystem() {
        return fileSystem;
    }

    public String getFreeSpace() {
        return freeSpace;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getVolumeName() {
        return volumeName;
    }
}
