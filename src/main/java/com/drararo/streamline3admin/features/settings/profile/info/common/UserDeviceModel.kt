/*
 * Holds a registered device's details as a bean-serialized Parcel, built from an API
 * RegisteredDevice. The registration time lives only in one UTC epoch-milliseconds field, which
 * both DateTime properties read and write.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.RegisteredDevice
import com.drararo.streamline3admin.common.utilities.DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class UserDeviceModel(
    var id: Int = -1,
    var type: String = "",
    var name: String = "",
    var modelName: String = "",
    var dateRegisteredUtcDateTimeMilliseconds: Long = 0
) {
    /**
     * A null device, or any null field on it, falls back to the defaults: -1, empty strings or 0.
     */
    constructor(registeredDevice: RegisteredDevice?): this() {
        this.id = registeredDevice?.id ?: -1
        this.type = registeredDevice?.type ?: ""
        this.name = registeredDevice?.name ?: ""
        this.modelName = registeredDevice?.modelName ?: ""
        // dateRegistered is in seconds
        this.dateRegisteredUtcDateTimeMilliseconds = (registeredDevice?.dateRegistered?.times(1000L)) ?: 0
    }

    var registeredUtcDateTime: DateTime
        get() {
            // For example, dateRegistered 1500 seconds is stored as 1500000, read back as that
            // instant in UTC.
            return DateTime(dateRegisteredUtcDateTimeMilliseconds, DateTimeZone.UTC)
        }
        set(value) {
            dateRegisteredUtcDateTimeMilliseconds = value.millis
        }

    var registeredLocalDateTime: DateTime
        get() {
            return DateTimeHelper.convertUtcToLocal(registeredUtcDateTime)
        }
        set(value) {
            // Local values are converted to UTC before storing, so both properties always describe
            // the same instant.
            registeredUtcDateTime = DateTimeHelper.convertLocalToUtc(value)
        }
}
