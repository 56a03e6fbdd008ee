/*
 * Holds why an email to a user could not be delivered, with the failure time stored as UTC epoch
 * milliseconds. The two `DateTime` properties are computed from that one field, and setting either
 * one rewrites it. The constructors cover the current time, an optional API record (seconds
 * converted to ms), and explicit values in parcel order.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.FailedDeliveryInfo
import com.drararo.streamline3admin.common.utilities.DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class UserFailedEmailDeliveryInfoModel {

    @JvmField
    var reason : String = ""

    @JvmField
    var utcDateTimeMilliseconds : Long = 0

    /**
     * A new `DateTime` is built on each read, and the setter keeps only the milliseconds.
     */
    var utcDateTime : DateTime
        get() = DateTime(utcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) { utcDateTimeMilliseconds = value.millis }

    var localDateTime : DateTime
        get() = DateTimeHelper.convertUtcToLocal(utcDateTime)
        set(value) { utcDateTime = DateTimeHelper.convertLocalToUtc(value) }

    constructor() {

        utcDateTimeMilliseconds = DateTime.now().millis
        reason = ""
    }

    /**
     * If `info` is null, the initializers stay in place: time 0 and an empty reason. If only
     * `date` is null, the time stays 0 but the reason is still copied.
     */
    constructor(info: FailedDeliveryInfo?) {

        info?.run {

            // Seconds become milliseconds: for example, 5,000 seconds gives 5,000,000 ms.
            date?.let { utcDateTimeMilliseconds = (it.toInt() * 1000L) }
            // Inside `run`, the bare name `reason` means the API record's property, so the
            // qualifier is what makes the assignment target this model's field.
            this@UserFailedEmailDeliveryInfoModel.reason = reason
        }
    }

    constructor(utcDateTimeMilliseconds : Long, reason : String) {

        this.utcDateTimeMilliseconds = utcDateTimeMilliseconds
        this.reason = reason
    }
}
