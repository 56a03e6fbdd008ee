/*
 * Holds the profile details of one user on top of UserModel's shared fields, plus selectedUserId
 * for the current-user checks. Four constructors build it: empty, from an API UserDetailsResponse
 * (seconds become milliseconds and missing names become empty strings), as a copy of another
 * instance, or from explicit values, which the Parcelable reader in this package calls. Creation
 * time is stored only as UTC milliseconds, and createdUtcDateTime and createdLocalDateTime both
 * read and write that one field.
 */
package com.drararo.streamline3admin.features.settings.profile.info.common

import com.drararo.streamline3admin.common.models.api.UserDetailsResponse
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.DateTimeHelper
import com.drararo.streamline3admin.features.users.common.UserDeactivatedInfoModel
import com.drararo.streamline3admin.features.users.common.UserFailedEmailDeliveryInfoModel
import com.drararo.streamline3admin.features.users.common.UserModel
import com.drararo.streamline3admin.features.users.common.UserOptionsModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class UserInfoModel : UserModel {

    /**
     * Stays -1 unless a constructor or caller sets it; isCurrentUser compares ids against it.
     */
    @JvmField
    var selectedUserId: Int = -1

    /**
     * Defaults to the moment of construction. Only the constructors taking UserDetailsResponse, another
     * UserInfoModel or explicit values replace it.
     */
    @JvmField
    var dateCreatedUtcDateTimeMilliseconds = DateTime.now().millis
    @JvmField
    var createdBy = ""

    @JvmField
    var accountName = ""
    @JvmField
    var accessName = ""

    @JvmField
    var timeZone = ""

    @JvmField
    var telephone = TelephoneNumberModel()
    @JvmField
    var mobile = MobileTelephoneNumberModel()

    @JvmField
    var language = ""

    /**
     * The explicit-values constructor replaces this list with the caller's own list; the other
     * constructors add into the empty list created here.
     */
    var devices: MutableList<UserDeviceModel> = mutableListOf()

    constructor() : super()

    /**
     * Delegates to the empty constructor, so every field except selectedUserId keeps its default.
     */
    constructor(selectedUserId: Int) : this() {
        this.selectedUserId = selectedUserId
    }

    /**
     * The same response type is used for both type and previousType, so a model built from the
     * server starts with no pending type change.
     */
    constructor(
        selectedUserId: Int,
        userInfo: UserDetailsResponse
    ) : super(
        userInfo.username,
        userInfo.lastActive,
        AndroidUtils.parseUserStatus(userInfo.status),
        userInfo.firstName,
        userInfo.lastName,
        userInfo.emailAddress,
        userInfo.secondaryEmailAddress ?: "",
        UserOptionsModel(userInfo.options),
        UserFailedEmailDeliveryInfoModel(userInfo.failedEmailDeliveryInfo),
        UserDeactivatedInfoModel(userInfo.deactivatedInfo),
        UserTypeModel(userInfo.type),
        UserTypeModel(userInfo.type)
    ) {
        this.selectedUserId = selectedUserId
        // The API gives seconds; converting to Long before multiplying keeps the product in Long
        // range, e.g. 1600000000 s becomes 1600000000000 ms, which would overflow Int.
        dateCreatedUtcDateTimeMilliseconds = userInfo.dateCreated.toLong() * 1000
        createdBy = userInfo.createdBy

        accountName = userInfo.accountName ?: ""
        accessName = userInfo.accessName ?: ""

        timeZone = userInfo.timeZone

        telephone = TelephoneNumberModel(userInfo.telephone)
        mobile = MobileTelephoneNumberModel(userInfo.mobile)

        language = userInfo.language

        // A null device list in the response leaves devices empty rather than null.
        userInfo.devices?.forEach {
            devices.add(UserDeviceModel(it))
        }
    }

    /**
     * Copies another model, but telephone and mobile are the same objects as the source's, so
     * changing one through either model shows in both; devices gets a new list holding the same
     * device objects.
     */
    constructor(
        selectedUserId: Int,
        userInfo: UserInfoModel
    ) : super(
        userInfo.username,
        userInfo.lastActive,
        userInfo.status,
        userInfo.firstName,
        userInfo.lastName,
        userInfo.emailAddress,
        userInfo.secondaryEmailAddress,
        userInfo.options,
        userInfo.failedEmailDeliveryInfo,
        userInfo.deactivatedInfo,
        userInfo.type,
        userInfo.previousType
    ) {
        this.selectedUserId = selectedUserId
        dateCreatedUtcDateTimeMilliseconds = userInfo.dateCreatedUtcDateTimeMilliseconds
        createdBy = userInfo.createdBy

        accountName = userInfo.accountName
        accessName = userInfo.accessName

        timeZone = userInfo.timeZone

        telephone = userInfo.telephone
        mobile = userInfo.mobile

        language = userInfo.language

        devices.addAll(userInfo.devices)
    }

    /**
     * lastActive is passed to UserModel as whole seconds, e.g. 1600000000999 ms becomes
     * 1600000000, dropping the sub-second part.
     */
    constructor(
        selectedUserId: Int,
        username: String,
        dateCreatedUtcDateTimeMilliseconds: Long,
        createdBy: String,
        lastActiveUtcDateTimeMilliseconds: Long,
        status: UserModel.AccountStatus,
        accountName: String,
        accessName: String,
        firstName: String,
        lastName: String,
        emailAddress: String,
        secondaryEmailAddress: String,
        timeZone: String,
        telephone: TelephoneNumberModel,
        mobile: MobileTelephoneNumberModel,
        language: String,

        devices: MutableList<UserDeviceModel>,

        options: UserOptionsModel,
        failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel,
        deactivatedInfo: UserDeactivatedInfoModel,

        type: UserTypeModel,
        previousType: UserTypeModel
    ) : super(
        username,
        (lastActiveUtcDateTimeMilliseconds / 1000).toInt(),
        status,
        firstName,
        lastName,
        emailAddress,
        secondaryEmailAddress,
        options,
        failedEmailDeliveryInfo,
        deactivatedInfo,
        type,
        previousType
    ) {
        this.selectedUserId = selectedUserId
        this.dateCreatedUtcDateTimeMilliseconds = dateCreatedUtcDateTimeMilliseconds
        this.createdBy = createdBy
        this.accountName = accountName
        this.accessName = accessName
        this.timeZone = timeZone
        this.telephone = telephone
        this.mobile = mobile
        this.language = language

        // The list is kept by reference, so later changes to the caller's list show up here.
        this.devices = devices
    }

    fun isCurrentUser(userId: Int): Boolean {
        return userId == this.selectedUserId
    }

    fun isOtherUser(userId: Int): Boolean {
        return !isCurrentUser(userId)
    }

    /**
     * Derived from createdUtcDateTime through DateTimeHelper; the setter converts back to UTC and
     * ends in dateCreatedUtcDateTimeMilliseconds, so no local value is stored.
     */
    var createdLocalDateTime: DateTime?
        get() = DateTimeHelper.convertUtcToLocal(this.createdUtcDateTime)
        set(value) {
            this.createdUtcDateTime = DateTimeHelper.convertLocalToUtc(value)
        }

    /**
     * Wraps the stored milliseconds in the UTC zone; setting it stores only value.millis, so the
     * zone of the value passed in is not kept.
     */
    var createdUtcDateTime: DateTime
        get() = DateTime(this.dateCreatedUtcDateTimeMilliseconds, DateTimeZone.UTC)
        set(value) {
            this.dateCreatedUtcDateTimeMilliseconds = value.millis
        }
}
