/*
 * Adds a row id and filter settings to the user fields held by UserModel. A row can be built from
 * an API details response, an API list item, another row, or explicit values. Both API
 * constructors build two separate UserTypeModel objects from the same response type, so a freshly
 * loaded row starts with type and previousType equal but independent. isCurrentUser and
 * isOtherUser compare the row id with an id supplied by the caller.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserDetailsResponse
import com.drararo.streamline3admin.common.models.api.UserListItem
import com.drararo.streamline3admin.common.utilities.AndroidUtils

/**
 * The id and filters are stored here, and every other user field is passed up to UserModel.
 */
class UserRowModel : UserModel {
    @JvmField
    var id: Int
    @JvmField
    var filters: UserFiltersModel

    /**
     * An empty row gets id -1, so isCurrentUser is true for it only when the caller also passes
     * -1.
     */
    constructor() : super() {
        id = -1
        filters = UserFiltersModel()
    }

    /**
     * The id and filters come from the arguments, not from the response. The status text is
     * converted with AndroidUtils.parseUserStatus, and a fresh UserTypeModel is built for each of
     * type and previousType.
     */
    constructor(id: Int, filters: UserFiltersModel, user: UserDetailsResponse) : super(
        user.username,
        user.lastActive,
        AndroidUtils.parseUserStatus(user.status),
        user.firstName,
        user.lastName,
        user.emailAddress,
        user.secondaryEmailAddress,
        UserOptionsModel(user.options),
        UserFailedEmailDeliveryInfoModel(user.failedEmailDeliveryInfo),
        UserDeactivatedInfoModel(user.deactivatedInfo),
        UserTypeModel(user.type),
        UserTypeModel(user.type)
    ) {
        this.id = id
        this.filters = filters
    }

    /**
     * The id and filters are read from the list item itself, and the filters are wrapped in a new
     * UserFiltersModel.
     */
    constructor(user: UserListItem) : super(
        user.username,
        user.lastActive,
        AndroidUtils.parseUserStatus(user.status),
        user.firstName,
        user.lastName,
        user.emailAddress,
        user.secondaryEmailAddress,
        UserOptionsModel(user.options),
        UserFailedEmailDeliveryInfoModel(user.failedEmailDeliveryInfo),
        UserDeactivatedInfoModel(user.deactivatedInfo),
        UserTypeModel(user.type),
        UserTypeModel(user.type)
    ) {
        id = user.id
        filters = UserFiltersModel(user.filters)
    }

    /**
     * This copy keeps the already parsed status and the source's current type and previousType,
     * and it assigns the very same filters object to the new row.
     */
    constructor(user: UserRowModel) : super(
        user.username,
        user.lastActive,
        user.status,
        user.firstName,
        user.lastName,
        user.emailAddress,
        user.secondaryEmailAddress,
        user.options,
        user.failedEmailDeliveryInfo,
        user.deactivatedInfo,
        user.type,
        user.previousType
    ) {
        id = user.id
        filters = user.filters
    }

    /**
     * This is the all-values form used when reading a parcel. Note the argument order: id and
     * filters sit between deactivatedInfo and type, which does not match the superclass order.
     */
    constructor(
        username: String, lastActive: Int, status: AccountStatus, firstName: String, lastName: String, emailAddress: String, secondaryEmailAddress: String,
        options: UserOptionsModel, failedEmailDeliveryInfo: UserFailedEmailDeliveryInfoModel, deactivatedInfo: UserDeactivatedInfoModel,
        id: Int, filters: UserFiltersModel,
        type: UserTypeModel, previousType: UserTypeModel
    ) : super(
        username, lastActive, status, firstName, lastName, emailAddress, secondaryEmailAddress,
        options, failedEmailDeliveryInfo, deactivatedInfo,
        type, previousType
    ) {
        this.id = id
        this.filters = filters
    }

    // Methods  ----------------------------------------------------------------------------------

    fun isCurrentUser(currentUserId: Int): Boolean {
        // The match depends only on the id. For example, a row with id 42 is the current user only
        // when currentUserId is 42.
        return (currentUserId == this.id)
    }

    /**
     * This is always the exact negation of isCurrentUser for the same id.
     */
    fun isOtherUser(currentUserId: Int): Boolean {
        return !this.isCurrentUser(currentUserId)
    }
}
