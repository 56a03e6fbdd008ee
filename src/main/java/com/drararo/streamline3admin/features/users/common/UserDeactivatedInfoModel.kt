/*
 * Holds a user's deactivation record: who made the change, their id, notes and a UTC time stored
 * as epoch milliseconds. `utcDateTime` and `localDateTime` are both computed from the single
 * millisecond field, so setting either one rewrites that field. There are three constructors. The
 * default one stamps the current time. One builds the record from an optional audit entry. The
 * explicit one takes the fields in the order the parcel reader supplies them.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.AuditEntry
import com.drararo.streamline3admin.common.utilities.DateTimeHelper

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class UserDeactivatedInfoModel {

    @JvmField
    var by : String

    @JvmField
    var byId : Int

    @JvmField
    var notes : String

    @JvmField
    var utcDateTimeMilliseconds : Long = 0

    /**
     * Each read builds a new `DateTime` from the stored milliseconds.
     */
    var utcDateTime : DateTime
        get() = DateTime(utcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) { utcDateTimeMilliseconds = value.millis }

    var localDateTime : DateTime
        get() = DateTimeHelper.convertUtcToLocal(utcDateTime)
        set(value) { utcDateTime = DateTimeHelper.convertLocalToUtc(value) }

    constructor() {

        utcDateTimeMilliseconds = DateTime.now().millis
        by = ""
        byId = -1
        notes = ""
    }

    // An active user has no deactivation info: a null one leaves the time at 0 and the texts empty.
    constructor(deactivatedInfo : AuditEntry?) {

        // The audit date is in seconds and is scaled to milliseconds. For example, 1,700,000
        // seconds gives 1,700,000,000 ms.
        deactivatedInfo?.date?.let { utcDateTimeMilliseconds = (it.toInt() * 1000L) }
        by = deactivatedInfo?.by ?: ""
        // -1 stands for "no id" here, as it does in the default constructor and in `setById`.
        byId = deactivatedInfo?.byId ?: -1
        notes = deactivatedInfo?.notes ?: ""
    }

    constructor(utcDateTimeMilliseconds : Long, by : String, byId : Int, notes : String) {

        this.utcDateTimeMilliseconds = utcDateTimeMilliseconds
        this.by = by
        this.byId = byId
        this.notes = notes
    }

    /**
     * The return type is nullable, but the value returned is never null because a missing id is
     * held as -1.
     */
    fun getById() : Int? {

        return byId
    }

    /**
     * A null argument is stored as -1.
     */
    fun setById(byId : Int?) {

        this.byId = byId ?: -1
    }
}
