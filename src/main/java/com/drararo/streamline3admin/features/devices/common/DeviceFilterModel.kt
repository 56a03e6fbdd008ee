/*
 * Holds the on/off state of the device list filters and counts how many are active. It can be
 * seeded from a DeviceStatusSummary, where nullable alert and mismatch flags become false. The
 * dirty flags affect only filtersDirtyCount, which counts mobiles and machines just when the
 * matching dirty flag is also set.
 */
package com.drararo.streamline3admin.features.devices.common

import com.drararo.streamline3admin.common.models.api.DeviceStatusSummary
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
data class DeviceFilterModel @ParcelConstructor constructor(
    @JvmField var online: Boolean = false,
    @JvmField var offline: Boolean = false,
    @JvmField var deactivated: Boolean = false,
    @JvmField var mobiles: Boolean = true,
    @JvmField var machines: Boolean = true,
    @JvmField var registered: Boolean = true,
    @JvmField var billed: Boolean = false,
    @JvmField var isDirtyMobiles: Boolean = false,
    @JvmField var isDirtyMachines: Boolean = false,
    @JvmField var criticalAlerts: Boolean = false,
    @JvmField var importantAlerts: Boolean = false,
    @JvmField var registeredNotBilled: Boolean = false,
    @JvmField var billedNotRegistered: Boolean = false,
) {

    /**
     * Device type filters start off here, unlike the primary constructor's defaults, where mobiles
     * and machines are true.
     */
    constructor(filters: DeviceStatusSummary) : this() {
        this.online = filters.online
        this.offline = filters.offline
        this.deactivated = filters.deactivated
        this.mobiles = false
        this.machines = false
        this.isDirtyMobiles = false
        this.isDirtyMachines = false
        this.registered = filters.registered
        this.billed = filters.billed
        this.criticalAlerts = filters.criticalAlerts ?: false
        this.importantAlerts = filters.importantAlerts ?: false
        this.registeredNotBilled = filters.registeredNotBilled ?: false
        this.billedNotRegistered = filters.billedNotRegistered ?: false
    }

    /**
     * registered and billed are never counted. With the defaults, mobiles and machines are true,
     * so the count is 2.
     */
    val filtersCount: Int
        get() {
            var count = 0
            if (online) count++
            if (offline) count++
            if (deactivated) count++
            if (machines) count++
            if (mobiles) count++
            if (criticalAlerts) count++
            if (importantAlerts) count++
            if (registeredNotBilled) count++
            if (billedNotRegistered) count++
            return count
        }

    /**
     * With the defaults this is 0, because both dirty flags are false. After setDirtyDevices(true)
     * it becomes 2.
     */
    val filtersDirtyCount: Int
        get() {
            var count = 0
            if (online) count++
            if (offline) count++
            if (deactivated) count++
            if (machines && isDirtyMachines) count++
            if (mobiles && isDirtyMobiles) count++
            if (criticalAlerts) count++
            if (importantAlerts) count++
            if (registeredNotBilled) count++
            if (billedNotRegistered) count++
            return count
        }

    /**
     * Clearing the dirty state also turns both device types back on. Setting it leaves mobiles and
     * machines as they were.
     */
    fun setDirtyDevices(isDirty: Boolean) {
        this.isDirtyMobiles = isDirty
        this.isDirtyMachines = isDirty
        if (!isDirty) {
            this.mobiles = true
            this.machines = true
        }
    }
}
