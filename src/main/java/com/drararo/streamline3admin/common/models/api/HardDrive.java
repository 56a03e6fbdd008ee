/*
 * Gson model for one drive in a device's hard_drives list, read through getters only. It carries
 * descriptive strings and a partitions list of DiskPartition entries, which in turn list
 * StorageVolume entries.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HardDrive {

    @SerializedName("name")
    @Expose
    private String name = null;

    @SerializedName("interface_type")
    @Expose
    private String interfaceType = null;

    @SerializedName("media_type")
    @Expose
    private String mediaType = null;

    @SerializedName("model")
    @Expose
    private String model = null;

    /**
     * capacity is kept as the raw string, not parsed into a number.
     */
    @SerializedName("capacity")
    @Expose
    private String capacity = null;

    @SerializedName("partitions")
    @Expose
    private List<DiskPartition> partitions = null;

    public String getCapacity() {
        return capacity;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the field itself, or null when the partitions key was missing. Callers that iterate
     * it must check for null.
     */
    public List<DiskPartition> getPartitions() {
        return partitions;
    }
}
