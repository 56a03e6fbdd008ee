/*
 * Holds one user's account data: names, email addresses, account status, four nested models and
 * the last-activity time. That time is kept in two fields, an int lastActive and a millisecond
 * count. Both DateTime properties read and write only the millisecond field. The parameterised
 * constructor sets both fields from lastActive, and the parcel wrapper rebuilds instances through
 * that constructor.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.utilities.DateTimeHelper
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class UserModel()
{
    @JvmField var username: String = ""
    /**
     * Both time fields start at -1, and with -1 milliseconds lastActiveUtcDateTime is one
     * millisecond before the epoch in UTC.
     */
    @JvmField var lastActive: Int = -1
    @JvmField var lastActiveUtcDateTimeMilliseconds: Long = -1
    @JvmField var status: AccountStatus = AccountStatus.None
    @JvmField var firstName: String = ""
    @JvmField var lastName: String = ""
    @JvmField var emailAddress: String = ""
    @JvmField var secondaryEmailAddress: String = ""


    @JvmField var options: UserOptionsModel = UserOptionsModel()
    @JvmField var failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel = UserFailedEmailDeliveryInfoModel()
    @JvmField var deactivatedInfo: UserDeactivatedInfoModel = UserDeactivatedInfoModel()

    @JvmField var type: UserTypeModel = UserTypeModel()

    @JvmField var previousType: UserTypeModel = UserTypeModel()

    /**
     * Converts through lastActiveUtcDateTime in both directions, so a write here changes only
     * lastActiveUtcDateTimeMilliseconds and never lastActive.
     */
    var lastActiveLocalDateTime: DateTime
        get() = DateTimeHelper.convertUtcToLocal(lastActiveUtcDateTime)
        set(value) { lastActiveUtcDateTime = DateTimeHelper.convertLocalToUtc(value) }

    var lastActiveUtcDateTime: DateTime
        get() = DateTime(lastActiveUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) { lastActiveUtcDateTimeMilliseconds = value.millis }

    /**
     * Trims each part and always joins them with one space: "  Ann " and "Lee" give "Ann Lee", and
     * two empty names give a single space.
     */
    val userFullName: String
        get()
        {
            val stringBuilder = StringBuilder()

            stringBuilder.append(firstName.trim()).append(" ")
            stringBuilder.append(lastName.trim())

            return stringBuilder.toString()
        }

    // Boxed accessors next to the public lastActive field
    fun getLastActive(): Int?
    {
        return lastActive
    }

    /**
     * The !! throws NullPointerException on a null argument, because the field cannot hold null.
     */
    fun setLastActive(lastActive: Int?)
    {
        this.lastActive = lastActive!!
    }

    constructor(
        username: String,
        lastActive: Int,
        status: AccountStatus,
        firstName: String,
        lastName: String,
        emailAddress: String,
        secondaryEmailAddress: String,
        options: UserOptionsModel,
        failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel,
        deactivatedInfo: UserDeactivatedInfoModel,
        type: UserTypeModel,
        previousType: UserTypeModel) : this()
    {
        this.username = username
        this.lastActive = lastActive
        // Converts seconds to milliseconds, so lastActive 90 gives 90000; the Long literal keeps
        // large second counts from overflowing Int.
        lastActiveUtcDateTimeMilliseconds = lastActive * 1000L
        this.status = status
        this.firstName = firstName
        this.lastName = lastName
        this.emailAddress = emailAddress
        this.secondaryEmailAddress = secondaryEmailAddress
        this.options = options
        this.failedEmailDeliveryInfo = failedEmailDeliveryInfo
        this.deactivatedInfo = deactivatedInfo
        this.type = type
        this.previousType = previousType

    }
    //region enums

    enum class AccountStatus
    {
        PasswordReset,
        AwaitingActivation,
        Activated,
        Deactivated,
        None
    }

    //endregion enums

}
