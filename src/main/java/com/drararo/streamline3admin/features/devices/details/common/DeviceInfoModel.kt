/*
 * Holds one device's details as mutable public fields, built either field by field or from an API
 * Device object. Each timestamp is kept twice: as the raw Int seconds value and as a Long
 * milliseconds value. A pair of computed DateTime properties for each timestamp reads and writes
 * only the milliseconds field. The Device constructor turns the API's status, type and subtype
 * strings into enums, replaces nulls with empty strings, zeros or empty lists, and wraps each
 * nested API item in its matching model class. The parcel wrapper in this package rebuilds
 * instances through the long constructor.
 */
package com.drararo.streamline3admin.features.devices.details.common

import com.drararo.streamline3admin.common.models.api.Device
import com.drararo.streamline3admin.common.utilities.DateTimeHelper
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The empty primary constructor leaves every field at its default, and both secondary constructors
 * call this() before overwriting fields. A bare instance therefore has empty strings, zero ids and
 * timestamps, empty lists, Status.None, and Unknown type and subtype.
 */
class DeviceInfoModel() {
    @JvmField var id: Int = 0
    /**
     * Not part of the API Device data; both secondary constructors take it as a separate argument
     * and store it unchanged.
     */
    @JvmField var nameIsEditMode: Boolean = false
    @JvmField var name: String = ""
    /**
     * Stays None unless a constructor sets it; the Device constructor also maps any status string
     * it does not recognise to None.
     */
    @JvmField var status: Status = Status.None
    @JvmField var timelockSerial: String = ""
    @JvmField var manufacturerSerial: String = ""
    @JvmField var type: DeviceModel.DeviceType = DeviceModel.DeviceType.Unknown
    @JvmField var subType: DeviceModel.DeviceSubType = DeviceModel.DeviceSubType.Unknown
    @JvmField var licenseType: String = ""
    @JvmField var licenseKey: String = ""
    @JvmField var version: String = ""
    @JvmField var os: String = ""
    @JvmField var osVersion: String = ""
    @JvmField var osBuildVersion: String = ""
    @JvmField var networkingName: String = ""
    @JvmField var domain: String = ""
    @JvmField var uuid: String = ""
    /**
     * The Device constructor fills this from primaryHddName; it is stored apart from the
     * hardDrives list below and is not derived from it.
     */
    @JvmField var hdd1: String = ""
    /**
     * The long constructor stores the caller's list object itself, so later changes made through
     * either reference are seen by both; the Device constructor builds a new list instead.
     */
    @JvmField var hardDrives: MutableList<DeviceInfoHardDriveModel> = ArrayList()
    /**
     * The Device constructor keeps the Device's own list object when it is present and creates an
     * empty list only when it is null.
     */
    @JvmField var networkAdapters: MutableList<String> = ArrayList()
    @JvmField var language: String = ""
    @JvmField var modelName: String = ""

    // Dates arrive as Unix seconds; each one is mirrored as UTC milliseconds.
    @JvmField var registeredDate: Int = 0
    /**
     * The DateTime setters further down update only the milliseconds field of each pair, so after
     * such a write registeredDate and its siblings keep their old seconds value and the two halves
     * of a pair can differ.
     */
    @JvmField var registeredUtcDateTimeMilliseconds: Long = 0L
    @JvmField var lastOnline: Int = 0
    @JvmField var lastOnlineUtcDateTimeMilliseconds: Long = 0L
    @JvmField var statusUpdated: Int = 0
    @JvmField var statusUpdatedUtcDateTimeMilliseconds: Long = 0L
    @JvmField var dispatchDate: Int = 0
    @JvmField var dispatchDateUtcDateTimeMilliseconds: Long = 0L
    @JvmField var detailsUpdated: Int = 0
    @JvmField var detailsUpdatedUtcDateTimeMilliseconds: Long = 0L
    @JvmField var updateInstalled: Int = 0
    @JvmField var updateInstalledUtcDateTimeMilliseconds: Long = 0L
    @JvmField var deactivatedDate: Int = 0
    @JvmField var deactivatedDateUtcDateTimeMilliseconds: Long = 0L
    @JvmField var wipedDate: Int = 0
    @JvmField var wipedDateUtcDateTimeMilliseconds: Long = 0L

    @JvmField var userId: Int = 0
    @JvmField var userName: String = ""
    /**
     * serverUsers and localUsers share the DeviceServerUserModel type; their field alone tells
     * them apart.
     */
    @JvmField var serverUsers: MutableList<DeviceServerUserModel> = ArrayList()
    @JvmField var localUsers: MutableList<DeviceServerUserModel> = ArrayList()
    @JvmField var windowsProductKeys: MutableList<DeviceProductKeyModel> = ArrayList()
    @JvmField var officeProductKeys: MutableList<DeviceProductKeyModel> = ArrayList()
    /**
     * The three status histories share DeviceStatusModel and are filled in the same way by the
     * Device constructor.
     */
    @JvmField var internetStatus: MutableList<DeviceStatusModel> = ArrayList()
    @JvmField var tamperStatus: MutableList<DeviceStatusModel> = ArrayList()
    @JvmField var validationStatus: MutableList<DeviceStatusModel> = ArrayList()
    @JvmField var simCards: MutableList<DeviceSimCardInfoModel> = ArrayList()
    @JvmField var graphicsCards: MutableList<DeviceGraphicCardModel> = ArrayList()
    @JvmField var warrantyPeriod: String = ""
    @JvmField var safeSearchUser: String = ""
    /**
     * Read from a nullable Device field with 0 as the fallback; the milliseconds field below is 0
     * in that case too.
     */
    @JvmField var safeSearchUserRecorded: Int = 0
    @JvmField var safeSearchUserRecordedUtcDateTimeMilliseconds: Long = 0L
    @JvmField var filterMode: String = ""
    /**
     * Same fallback rule as safeSearchUserRecorded: a null from the Device gives 0 here and 0 in
     * the milliseconds field.
     */
    @JvmField var filterModeRecorded: Int = 0
    @JvmField var filterModeRecordedUtcDateTimeMilliseconds: Long = 0L

    /**
     * The getter passes the UTC view below through DateTimeHelper.convertUtcToLocal. The setter
     * runs the reverse conversion and stores the result through detailsUpdatedUtcDateTime, so the
     * milliseconds field is the only storage behind both views.
     */
    var detailsUpdatedLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(detailsUpdatedUtcDateTime)
        set(detailsUpdatedLocalDateTime) {
            detailsUpdatedUtcDateTime = DateTimeHelper.convertLocalToUtc(detailsUpdatedLocalDateTime)
        }

    /**
     * Builds a new DateTime on each read from the stored milliseconds. A value of 0, which the
     * constructors produce for a zero or missing timestamp, reads as the Unix epoch instant rather
     * than null.
     */
    var detailsUpdatedUtcDateTime: DateTime
        get() = DateTime(detailsUpdatedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(detailsUpdatedUtcDateTime) {
            // millis is the instant in epoch milliseconds whatever the DateTime's zone, so the
            // same instant is stored whichever zone the argument uses.
            detailsUpdatedUtcDateTimeMilliseconds = detailsUpdatedUtcDateTime.millis
        }

    /**
     * Same pattern as the detailsUpdated pair: there is no backing field, and every read and write
     * goes through deactivatedDateUtcDateTimeMilliseconds.
     */
    var deactivatedDateLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(deactivatedDateUtcDateTime)
        set(deactivatedDateLocalDateTime) {
            deactivatedDateUtcDateTime = DateTimeHelper.convertLocalToUtc(deactivatedDateLocalDateTime)
        }

    var deactivatedDateUtcDateTime: DateTime
        get() = DateTime(deactivatedDateUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(deactivatedDateUtcDateTime) {
            deactivatedDateUtcDateTimeMilliseconds = deactivatedDateUtcDateTime.millis
        }

    /**
     * dispatchDate may be null on the Device; in that case this reads the epoch converted by
     * DateTimeHelper.
     */
    var dispatchDateLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(dispatchDateUtcDateTime)
        set(dispatchDateLocalDateTime) {
            dispatchDateUtcDateTime = DateTimeHelper.convertLocalToUtc(dispatchDateLocalDateTime)
        }

    var dispatchDateUtcDateTime: DateTime
        get() = DateTime(dispatchDateUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(dispatchDateUtcDateTime) {
            dispatchDateUtcDateTimeMilliseconds = dispatchDateUtcDateTime.millis
        }

    /**
     * Same pattern; the milliseconds field is 0 when the Device had no filterModeRecorded value.
     */
    var filterModeRecordedLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(filterModeRecordedUtcDateTime)
        set(filterModeRecordedLocalDateTime) {
            filterModeRecordedUtcDateTime = DateTimeHelper.convertLocalToUtc(filterModeRecordedLocalDateTime)
        }

    var filterModeRecordedUtcDateTime: DateTime
        get() = DateTime(filterModeRecordedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(filterModeRecordedUtcDateTime) {
            filterModeRecordedUtcDateTimeMilliseconds = filterModeRecordedUtcDateTime.millis
        }

    /**
     * Same pattern, backed by lastOnlineUtcDateTimeMilliseconds.
     */
    var lastOnlineLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(lastOnlineUtcDateTime)
        set(lastActiveLocalDateTime) {
            lastOnlineUtcDateTime = DateTimeHelper.convertLocalToUtc(lastActiveLocalDateTime)
        }

    var lastOnlineUtcDateTime: DateTime
        get() = DateTime(lastOnlineUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(lastActiveUtcDateTime) {
            lastOnlineUtcDateTimeMilliseconds = lastActiveUtcDateTime.millis
        }

    /**
     * Same pattern, backed by registeredUtcDateTimeMilliseconds.
     */
    var registeredLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(registeredUtcDateTime)
        set(registeredLocalDateTime) {
            registeredUtcDateTime = DateTimeHelper.convertLocalToUtc(registeredLocalDateTime)
        }

    var registeredUtcDateTime: DateTime
        get() = DateTime(registeredUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(lastActiveUtcDateTime) {
            registeredUtcDateTimeMilliseconds = lastActiveUtcDateTime.millis
        }

    /**
     * Same pattern, backed by safeSearchUserRecordedUtcDateTimeMilliseconds.
     */
    var safeSearchUserRecordedLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(safeSearchUserRecordedUtcDateTime)
        set(safeSearchUserRecordedLocalDateTime) {
            safeSearchUserRecordedUtcDateTime = DateTimeHelper.convertLocalToUtc(safeSearchUserRecordedLocalDateTime)
        }

    var safeSearchUserRecordedUtcDateTime: DateTime
        get() = DateTime(safeSearchUserRecordedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(safeSearchRecordedUtcDateTime) {
            safeSearchUserRecordedUtcDateTimeMilliseconds = safeSearchRecordedUtcDateTime.millis
        }

    /**
     * Same pattern, backed by statusUpdatedUtcDateTimeMilliseconds.
     */
    var statusUpdatedLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(statusUpdatedUtcDateTime)
        set(statusUpdatedLocalDateTime) {
            statusUpdatedUtcDateTime = DateTimeHelper.convertLocalToUtc(statusUpdatedLocalDateTime)
        }

    var statusUpdatedUtcDateTime: DateTime
        get() = DateTime(statusUpdatedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(statusUpdatedUtcDateTime) {
            statusUpdatedUtcDateTimeMilliseconds = statusUpdatedUtcDateTime.millis
        }

    /**
     * Same pattern, backed by updateInstalledUtcDateTimeMilliseconds.
     */
    var updateInstalledLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(updateInstalledUtcDateTime)
        set(updateInstalledLocalDateTime) {
            updateInstalledUtcDateTime = DateTimeHelper.convertLocalToUtc(updateInstalledLocalDateTime)
        }

    var updateInstalledUtcDateTime: DateTime
        get() = DateTime(updateInstalledUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(updateInstalledUtcDateTime) {
            updateInstalledUtcDateTimeMilliseconds = updateInstalledUtcDateTime.millis
        }

    /**
     * Same pattern, backed by wipedDateUtcDateTimeMilliseconds.
     */
    var wipedDateLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(wipedDateUtcDateTime)
        set(wipedDateLocalDateTime) {
            wipedDateUtcDateTime = DateTimeHelper.convertLocalToUtc(wipedDateLocalDateTime)
        }

    var wipedDateUtcDateTime: DateTime
        get() = DateTime(wipedDateUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(wipedDateUtcDateTime) {
            wipedDateUtcDateTimeMilliseconds = wipedDateUtcDateTime.millis
        }

    /**
     * Stores every argument directly and derives each milliseconds field from its seconds
     * argument. The parcel reader calls this constructor and then overwrites those derived values
     * with the ones it stored.
     */
    constructor(
        id: Int, name: String, nameIsEditMode: Boolean, status: Status, timelockSerial: String,
        manufacturerSerial: String, type: DeviceModel.DeviceType, subType: DeviceModel.DeviceSubType,
        licenseType: String, licenseKey: String, version: String, os: String,
        osVersion: String, osBuildVersion: String, networkingName: String, domain: String, uuid: String,
        hdd1: String, hardDrives: MutableList<DeviceInfoHardDriveModel>, networkAdapters: MutableList<String>,
        language: String, modelName: String, registeredDate: Int, lastOnline: Int,
        statusUpdated: Int, dispatchDate: Int, detailsUpdated: Int, updateInstalled: Int,
        deactivatedDate: Int, wipedDate: Int, userId: Int, userName: String,
        serverUsers: MutableList<DeviceServerUserModel>, localUsers: MutableList<DeviceServerUserModel>,
        windowsProductKeys: MutableList<DeviceProductKeyModel>, officeProductKeys: MutableList<DeviceProductKeyModel>,
        internetStatus: MutableList<DeviceStatusModel>, tamperStatus: MutableList<DeviceStatusModel>,
        validationStatus: MutableList<DeviceStatusModel>, simCards: MutableList<DeviceSimCardInfoModel>,
        graphicsCards: MutableList<DeviceGraphicCardModel>, warrantyPeriod: String, safeSearchUser: String,
        safeSearchUserRecorded: Int, filterMode: String, filterModeRecorded: Int) : this() {
        this.id = id
        this.name = name
        this.nameIsEditMode = nameIsEditMode
        this.status = status
        this.timelockSerial = timelockSerial
        this.manufacturerSerial = manufacturerSerial
        this.type = type
        this.subType = subType
        this.licenseType = licenseType
        this.licenseKey = licenseKey
        this.version = version
        this.os = os
        this.osVersion = osVersion
        this.osBuildVersion = osBuildVersion
        this.networkingName = networkingName
        this.domain = domain
        this.uuid = uuid
        this.hdd1 = hdd1
        // The list arguments are kept as given, not copied.
        this.hardDrives = hardDrives
        this.networkAdapters = networkAdapters
        this.language = language
        this.modelName = modelName
        this.registeredDate = registeredDate
        // Multiplying by 1000L makes the product a Long before it is formed, so there is no Int
        // overflow: 2,000,000,000 seconds gives 2,000,000,000,000 ms.
        this.registeredUtcDateTimeMilliseconds = registeredDate * 1000L
        this.lastOnline = lastOnline
        this.lastOnlineUtcDateTimeMilliseconds = lastOnline * 1000L
        this.statusUpdated = statusUpdated
        this.statusUpdatedUtcDateTimeMilliseconds = statusUpdated * 1000L
        this.dispatchDate = dispatchDate
        this.dispatchDateUtcDateTimeMilliseconds = dispatchDate * 1000L
        this.detailsUpdated = detailsUpdated
        this.detailsUpdatedUtcDateTimeMilliseconds = detailsUpdated * 1000L
        this.updateInstalled = updateInstalled
        this.updateInstalledUtcDateTimeMilliseconds = updateInstalled * 1000L
        this.deactivatedDate = deactivatedDate
        this.deactivatedDateUtcDateTimeMilliseconds = deactivatedDate * 1000L
        this.wipedDate = wipedDate
        this.wipedDateUtcDateTimeMilliseconds = wipedDate * 1000L
        this.userId = userId
        this.userName = userName
        this.serverUsers = serverUsers
        this.localUsers = localUsers
        this.windowsProductKeys = windowsProductKeys
        this.officeProductKeys = officeProductKeys
        this.internetStatus = internetStatus
        this.tamperStatus = tamperStatus
        this.validationStatus = validationStatus
        this.simCards = simCards
        this.graphicsCards = graphicsCards
        this.warrantyPeriod = warrantyPeriod
        this.safeSearchUser = safeSearchUser
        this.safeSearchUserRecorded = safeSearchUserRecorded
        this.safeSearchUserRecordedUtcDateTimeMilliseconds = safeSearchUserRecorded * 1000L
        this.filterMode = filterMode
        this.filterModeRecorded = filterModeRecorded
        this.filterModeRecordedUtcDateTimeMilliseconds = filterModeRecorded * 1000L
    }

    /**
     * Maps an API Device into this model. Each nested API list is copied item by item into a new
     * model list, so a null list from the API ends up as an empty list here.
     */
    constructor(value: Device, nameIsEditMode: Boolean) : this() {
        this.id = value.id
        this.name = value.name
        this.nameIsEditMode = nameIsEditMode
        // The match is exact and case-sensitive: "Activated" with a capital letter, or any other
        // unlisted string, becomes Status.None.
        this.status = when (value.status) {
            "deactivated" -> Status.Deactivated
            "activated" -> Status.Activated
            "awaiting_activation" -> Status.AwaitingActivation
            else -> Status.None
        }

        // Fields read with ?: fall back to an empty string when the Device value is null; the
        // others are copied as they are.
        this.timelockSerial = value.timelockSerial ?: ""
        this.manufacturerSerial = value.manufacturerSerial ?: ""
        // Type strings that do not match become Unknown, the same value a bare instance has.
        this.type = when (value.type) {
            "mobile" -> DeviceModel.DeviceType.Mobile
            "machine" -> DeviceModel.DeviceType.Machine
            else -> DeviceModel.DeviceType.Unknown
        }

        // Three subtype strings are recognised; everything else becomes Unknown.
        this.subType = when (value.subType) {
            "timelock_pc" -> DeviceModel.DeviceSubType.TimelockPC
            "streamline3_mobile" -> DeviceModel.DeviceSubType.Streamline3Mobile
            "streamline3_pc" -> DeviceModel.DeviceSubType.Streamline3PC
            else -> DeviceModel.DeviceSubType.Unknown
        }

        this.licenseType = value.licenseType
        this.licenseKey = value.licenseKey
        this.version = value.version ?: ""
        this.os = value.os
        this.osVersion = value.osVersion
        this.osBuildVersion = value.osBuildVersion
        this.networkingName = value.networkingName
        this.domain = value.domain
        this.uuid = value.uuid
        this.hdd1 = value.primaryHddName
        // The new list is created before the loop, so a null hardDrives on the Device yields an
        // empty list. Each element is wrapped in a new DeviceInfoHardDriveModel.
        this.hardDrives = ArrayList()
        value.hardDrives?.forEach { this.hardDrives.add(DeviceInfoHardDriveModel(it)) }
        // Unlike the other lists, this keeps the Device's own list object when it is not null.
        this.networkAdapters = value.networkAdapters ?: ArrayList()
        this.language = value.language
        this.modelName = value.modelName
        this.registeredDate = value.registeredDate
        this.registeredUtcDateTimeMilliseconds = value.registeredDate * 1000L
        this.lastOnline = value.lastOnline
        this.lastOnlineUtcDateTimeMilliseconds = value.lastOnline * 1000L
        this.statusUpdated = value.statusUpdated
        this.statusUpdatedUtcDateTimeMilliseconds = value.statusUpdated * 1000L
        // Among the first eight dates, only dispatchDate gets a fallback. The milliseconds are
        // derived from this.dispatchDate after the fallback, so a null gives 0 for both fields.
        this.dispatchDate = value.dispatchDate ?: 0
        this.dispatchDateUtcDateTimeMilliseconds = this.dispatchDate * 1000L
        this.detailsUpdated = value.detailsUpdated
        this.detailsUpdatedUtcDateTimeMilliseconds = value.detailsUpdated * 1000L
        this.updateInstalled = value.updateInstalled
        this.updateInstalledUtcDateTimeMilliseconds = value.updateInstalled * 1000L
        this.deactivatedDate = value.deactivatedDate
        this.deactivatedDateUtcDateTimeMilliseconds = value.deactivatedDate * 1000L
        this.wipedDate = value.wipedDate
        this.wipedDateUtcDateTimeMilliseconds = value.wipedDate * 1000L
        this.userId = value.userId
        this.userName = value.userName
        // The remaining nested lists below follow the same pattern: start with an empty list, then
        // wrap each API item.
        this.serverUsers = ArrayList()
        value.serverUsers?.forEach { this.serverUsers.add(DeviceServerUserModel(it)) }
        this.localUsers = ArrayList()
        value.localUsers?.forEach { this.localUsers.add(DeviceServerUserModel(it)) }
        this.windowsProductKeys = ArrayList()
        value.windowsProductKeys?.forEach { this.windowsProductKeys.add(DeviceProductKeyModel(it)) }
        this.officeProductKeys = ArrayList()
        value.officeProductKeys?.forEach { this.officeProductKeys.add(DeviceProductKeyModel(it)) }
        this.internetStatus = ArrayList()
        value.internetStatus?.forEach { this.internetStatus.add(DeviceStatusModel(it)) }
        this.tamperStatus = ArrayList()
        value.tamperStatus?.forEach { this.tamperStatus.add(DeviceStatusModel(it)) }
        this.validationStatus = ArrayList()
        value.validationStatus?.forEach { this.validationStatus.add(DeviceStatusModel(it)) }
        this.simCards = ArrayList()
        value.simCards?.forEach { this.simCards.add(DeviceSimCardInfoModel(it)) }
        this.graphicsCards = ArrayList()
        value.graphicsCards?.forEach { this.graphicsCards.add(DeviceGraphicCardModel(it)) }
        this.warrantyPeriod = value.warrantyPeriod ?: ""
        this.safeSearchUser = value.safeSearchUser ?: ""
        this.safeSearchUserRecorded = value.safeSearchUserRecorded ?: 0
        // ?.times(1000L) skips the multiplication when the value is null, and ?: 0L then stores 0.
        // So 300 seconds gives 300,000 ms, and null gives 0.
        this.safeSearchUserRecordedUtcDateTimeMilliseconds = value.safeSearchUserRecorded?.times(1000L)
                ?: 0L
        // Copied without a fallback, unlike the neighbouring fields.
        this.filterMode = value.filterMode
        this.filterModeRecorded = value.filterModeRecorded ?: 0
        // Same null handling as safeSearchUserRecorded: 45 seconds gives 45,000 ms, and null gives
        // 0.
        this.filterModeRecordedUtcDateTimeMilliseconds = value.filterModeRecorded?.times(1000L)
                ?: 0L
    }

    /**
     * Parcels store these by constant name and read them back with valueOf, so renaming a constant
     * changes the parcel contents.
     */
    enum class Status {
        Activated,
        AwaitingActivation,
        Deactivated,
        None
    }
}
