/*
 * Holds one device, built either from an API DeviceDetails record or from already-typed values.
 * The DeviceDetails path maps its type strings to enums and a null billedTo to an empty string.
 * Both constructors derive the UTC millisecond field from lastOnline in seconds. The two DateTime
 * properties then read and write only that field, so after a setter call lastOnline no longer
 * agrees with it.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.common.models.api.DeviceDetails
import com.drararo.streamline3admin.common.utilities.DateTimeHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DeviceModel() {
    enum class DeviceType {
        Machine,
        Mobile,
        Unknown
    }

    enum class DeviceSubType {
        Streamline3PC,
        TimelockPC,
        Streamline3Mobile,
        Unknown
    }

    constructor(value: DeviceDetails): this() {
        this.id = value.id
        this.name = value.name

        this.type = DeviceType.Unknown
        value.type?.let {
            // Matching is exact and case-sensitive, so "Machine" or "MOBILE" fall to Unknown, and
            // a null type keeps the Unknown set just above.
            this.type = when (it) {
                "machine" -> DeviceType.Machine
                "mobile" -> DeviceType.Mobile
                else -> DeviceType.Unknown
            }
        }

        this.subType = DeviceSubType.Unknown
        value.subType?.let {
            // The subtype is matched the same exact way but independently of type, so a Mobile
            // device may still carry a PC subtype.
            this.subType = when (it) {
                "streamline3_pc" -> DeviceSubType.Streamline3PC
                "timelock_pc" -> DeviceSubType.TimelockPC
                "streamline3_mobile" -> DeviceSubType.Streamline3Mobile
                else -> DeviceSubType.Unknown
            }
        }
        this.os = value.os
        this.osVersion = value.osVersion
        this.lastOnline = value.lastOnline
        this.billedTo = value.billedTo ?: ""
        // Converts seconds to milliseconds, widening to Long first so large values cannot overflow
        // Int: 3_000_000 s gives 3_000_000_000 ms, beyond Int's maximum of 2_147_483_647.
        this.lastOnlineUtcDateTimeMilliseconds = this.lastOnline.toLong() * 1000L
        this.filters = DeviceFilterModel(value.filters)
        this.user = DeviceUserModel(value.user)
        this.criticalAlertCount = value.criticalAlertCount
        this.importantAlertCount = value.importantAlertCount
    }

    constructor(
        id: Int,
        name: String,
        type: DeviceType,
        subType: DeviceSubType,
        os: String,
        osVersion: String,
        lastOnline: Int,
        billedTo: String,
        filters: DeviceFilterModel,
        user: DeviceUserModel,
        criticalAlertCount: Int,
        importantAlertCount: Int
    ): this() {
        this.id = id
        this.name = name
        this.type = type
        this.subType = subType
        this.os = os
        this.osVersion = osVersion
        this.lastOnline = lastOnline
        this.billedTo = billedTo
        this.lastOnlineUtcDateTimeMilliseconds = this.lastOnline.toLong() * 1000L
        this.filters = filters
        this.user = user
        this.criticalAlertCount = criticalAlertCount
        this.importantAlertCount = importantAlertCount
    }

    @JvmField var id: Int = 0
    @JvmField var name: String = ""
    @JvmField var type: DeviceType = DeviceType.Unknown
    @JvmField var subType: DeviceSubType = DeviceSubType.Unknown
    @JvmField var os: String = ""
    @JvmField var osVersion: String = ""
    @JvmField var lastOnline: Int = 0
    @JvmField var billedTo: String = ""
    /**
     * Epoch milliseconds in UTC backing both DateTime properties; it can differ from lastOnline
     * once a setter has been used.
     */
    @JvmField var lastOnlineUtcDateTimeMilliseconds: Long = 0
    @JvmField var filters: DeviceFilterModel = DeviceFilterModel()
    @JvmField var user: DeviceUserModel = DeviceUserModel()
    @JvmField var criticalAlertCount: Int = 0
    @JvmField var importantAlertCount: Int = 0

    /**
     * A local view of the same instant; the setter converts back to UTC and stores through
     * lastOnlineUtcDateTime, so only the millisecond field changes.
     */
    var lastOnlineLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(this.lastOnlineUtcDateTime)
        set(lastActiveLocalDateTime) {
            this.lastOnlineUtcDateTime = DateTimeHelper.convertLocalToUtc(lastActiveLocalDateTime)
        }
    var lastOnlineUtcDateTime: DateTime
        get() = DateTime(this.lastOnlineUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(lastActiveUtcDateTime) {
            this.lastOnlineUtcDateTimeMilliseconds = lastActiveUtcDateTime.millis
        }
}
