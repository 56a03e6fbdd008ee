/*
 * Gson model for one partition of a drive, read through getters only. Each HardDrive lists these,
 * and each partition lists its StorageVolume entries under the logical_disks key.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiskPartition {

    @SerializedName("name")
    @Expose
    private String name = null;

    @SerializedName("type")
    @Expose
    private String type = null;

    /**
     * size is kept as the string sent, so sorting or summing sizes needs parsing first.
     */
    @SerializedName("size")
    @Expose
    private String size = null;

    @SerializedName("logical_disks")
    @Expose
    private List<StorageVolume> logicalDisks = null;

    public List<StorageVolume> getLogicalDisks() {
        return logicalDisks;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }
}
