/*
 * Gson model for one device, holding identity, licensing, operating system, hardware, user and
 * status data under its serialized keys. Every field starts as null, so a key missing from the
 * JSON stays null and each getter can return null. Nested lists hold HardDrive, NamedEntry,
 * LicenseKey, AlertGroup, SimInfo and DeviceGraphicCard entries. Each HardDrive in turn lists
 * DiskPartition entries, and each of those lists StorageVolume entries, so one Device carries its
 * whole drive tree. The class declares getters only and is filled by Gson through its fields.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model for a device
 */
public class Device {

    @SerializedName("id")
    @Expose
    private Integer id = null;

    /**
     * The JSON key is name, but the field is deviceName and its getter is getName. The field can
     * be renamed freely as long as the SerializedName value stays.
     */
    @SerializedName("name")
    @Expose
    private String deviceName = null;

    @SerializedName("status")
    @Expose
    private String status = null;

    /**
     * Two serials are kept apart under timelock_serial and manufacturer_serial, each with its own
     * getter. Nothing here compares or merges them.
     */
    @SerializedName("timelock_serial")
    @Expose
    private String timelockSerial = null;

    @SerializedName("manufacturer_serial")
    @Expose
    private String manufacturerSerial = null;

    @SerializedName("type")
    @Expose
    private String type = null;

    @SerializedName("sub_type")
    @Expose
    private String subType = null;

    /**
     * license_type and license_key are single plain strings. They are separate from the
     * windows_product_keys and office_product_keys lists further down, which hold LicenseKey
     * objects.
     */
    @SerializedName("license_type")
    @Expose
    private String licenseType = null;

    @SerializedName("license_key")
    @Expose
    private String licenseKey = null;

    @SerializedName("version")
    @Expose
    private String version = null;

    /**
     * Operating system data arrives as three separate strings, os, os_version and
     * os_build_version. None of them is parsed into numbers here.
     */
    @SerializedName("os")
    @Expose
    private String os = null;

    @SerializedName("os_version")
    @Expose
    private String osVersion = null;

    @SerializedName("os_build_version")
    @Expose
    private String osBuildVersion = null;

    @SerializedName("networking_name")
    @Expose
    private String networkingName = null;

    @SerializedName("domain")
    @Expose
    private String domain = null;

    @SerializedName("uuid")
    @Expose
    private String uuid = null;

    /**
     * Description of the primary hard drive
     */
    @SerializedName("hdd1")
    @Expose
    private String primaryHddName = null;

    /**
     * This full drive list is independent of the single hdd1 description above. The two are not
     * cross-checked, so they can disagree.
     */
    @SerializedName("hard_drives")
    @Expose
    private List<HardDrive> hardDrives = null;

    /**
     * Network adapters are bare strings, not structured objects.
     */
    @SerializedName("network_adapters")
    @Expose
    private List<String> networkAdapters = null;

    @SerializedName("language")
    @Expose
    private String language = null;

    @SerializedName("model_name")
    @Expose
    private String modelName = null;

    /**
     * The date fields are boxed Integers: registered_date through wiped_date, plus dispatch_date
     * and the two recorded fields. A missing key therefore gives null rather than zero, and
     * unboxing one without a check throws NullPointerException.
     */
    @SerializedName("registered_date")
    @Expose
    private Integer registeredDate = null;

    @SerializedName("last_online")
    @Expose
    private Integer lastOnline = null;

    @SerializedName("status_updated")
    @Expose
    private Integer statusUpdated = null;

    @SerializedName("details_updated")
    @Expose
    private Integer detailsUpdated = null;

    @SerializedName("update_installed")
    @Expose
    private Integer updateInstalled = null;

    @SerializedName("deactivated_date")
    @Expose
    private Integer deactivatedDate = null;

    @SerializedName("wiped_date")
    @Expose
    private Integer wipedDate = null;

    @SerializedName("user_id")
    @Expose
    private Integer userId = null;

    @SerializedName("user_name")
    @Expose
    private String userName = null;

    @SerializedName("can_reset_password")
    @Expose
    private Boolean canResetPassword = null;

    /**
     * Local users use the same NamedEntry model as server users, but they arrive under a separate
     * key.
     */
    @SerializedName("server_users")
    @Expose
    private List<NamedEntry> serverUsers = null;

    /**
     * Server users and local users are held in separate lists. A caller that wants every user must
     * combine getServerUsers and getLocalUsers and handle either being null.
     */
    @SerializedName("local_users")
    @Expose
    private List<NamedEntry> localUsers = null;

    /**
     * Windows and Office keys come under separate keys into separate LicenseKey lists.
     */
    @SerializedName("windows_product_keys")
    @Expose
    private List<LicenseKey> windowsProductKeys = null;

    @SerializedName("office_product_keys")
    @Expose
    private List<LicenseKey> officeProductKeys = null;

    /**
     * Each status arrives as a list of AlertGroup entries, not as a single value. Internet, tamper
     * and validation status each have their own list.
     */
    @SerializedName("internet_status")
    @Expose
    private List<AlertGroup> internetStatus = null;

    /**
     * Each status list can be null or empty independently of the others.
     */
    @SerializedName("tamper_status")
    @Expose
    private List<AlertGroup> tamperStatus = null;

    @SerializedName("validation_status")
    @Expose
    private List<AlertGroup> validationStatus = null;

    /**
     * SIM cards and graphics cards are lists of their own model types. They are null, not empty,
     * when their key is absent.
     */
    @SerializedName("sim_cards")
    @Expose
    private List<SimInfo> simCards = null;

    @SerializedName("graphics_cards")
    @Expose
    private List<DeviceGraphicCard> graphicsCards = null;

    /**
     * The warranty period is kept as the raw string sent, not as a number or date.
     */
    @SerializedName("warranty_period")
    @Expose
    private String warrantyPeriod = null;


    @SerializedName("custom_model_name")
    @Expose
    private String customModelName = null;

    @SerializedName("dispatch_date")
    @Expose
    private Integer dispatchDate = null;

    /**
     * safe_search_user is paired with its Integer safe_search_user_recorded value. filter_mode and
     * filter_mode_recorded follow the same pattern, and each half of a pair can be null on its
     * own.
     */
    @SerializedName("safe_search_user")
    @Expose
    private String safeSearchUser = null;

    @SerializedName("safe_search_user_recorded")
    @Expose
    private Integer safeSearchUserRecorded = null;

    @SerializedName("filter_mode")
    @Expose
    private String filterMode = null;

    @SerializedName("filter_mode_recorded")
    @Expose
    private Integer filterModeRecorded = null;


    public String getSafeSearchUser() {
        return safeSearchUser;
    }

    public Integer getSafeSearchUserRecorded() {
        return safeSearchUserRecorded;
    }

    /**
     * List getters return the field itself rather than a copy. A caller that changes the returned
     * list changes this Device.
     */
    public List<NamedEntry> getServerUsers() {
        return serverUsers;
    }

    public List<SimInfo> getSimCards() {
        return simCards;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusUpdated() {
        return statusUpdated;
    }

    public String getSubType() {
        return subType;
    }

    public List<AlertGroup> getTamperStatus() {
        return tamperStatus;
    }

    public String getTimelockSerial() {
        return timelockSerial;
    }

    public String getType() {
        return type;
    }

    public Integer getUpdateInstalled() {
        return updateInstalled;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUuid() {
        return uuid;
    }

    public List<AlertGroup> getValidationStatus() {
        return validationStatus;
    }

    public String getVersion() {
        return version;
    }

    public String getWarrantyPeriod() {
        return warrantyPeriod;
    }

    public List<LicenseKey> getWindowsProductKeys() {
        return windowsProductKeys;
    }

    public Integer getWipedDate() {
        return wipedDate;
    }

    public Integer getDeactivatedDate() {
        return deactivatedDate;
    }

    public Integer getDetailsUpdated() {
        return detailsUpdated;
    }

    public Integer getDispatchDate() {
        return dispatchDate;
    }

    public String getDomain() {
        return domain;
    }

    public String getFilterMode() {
        return filterMode;
    }

    public Integer getFilterModeRecorded() {
        return filterModeRecorded;
    }

    public List<DeviceGraphicCard> getGraphicsCards() {
        return graphicsCards;
    }

    public List<HardDrive> getHardDrives() {
        return hardDrives;
    }

    /**
     * Returns the hdd1 description string, which is independent of the hardDrives list.
     */
    public String getPrimaryHddName() {
        return primaryHddName;
    }

    public Integer getId() {
        return id;
    }

    public List<AlertGroup> getInternetStatus() {
        return internetStatus;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLastOnline() {
        return lastOnline;
    }

    /**
     * Returns the single license_key string, not one of the product key lists.
     */
    public String getLicenseKey() {
        return licenseKey;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public List<NamedEntry> getLocalUsers() {
        return localUsers;
    }

    public String getManufacturerSerial() {
        return manufacturerSerial;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Returns deviceName, the value read from the name key.
     */
    public String getName() {
        return deviceName;
    }

    public List<String> getNetworkAdapters() {
        return networkAdapters;
    }

    public String getNetworkingName() {
        return networkingName;
    }

    public List<LicenseKey> getOfficeProductKeys() {
        return officeProductKeys;
    }

    public String getOs() {
        return os;
    }

    public String getOsBuildVersion() {
        return osBuildVersion;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public Integer getRegisteredDate() {
        return registeredDate;
    }
}
