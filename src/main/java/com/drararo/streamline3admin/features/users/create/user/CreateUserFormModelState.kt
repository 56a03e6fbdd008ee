/*
 * Holds the create-user form state: the user being built, one flag per edited field, a user-name
 * error text and an admin-limit flag. Parceler makes it Parcelable through its annotated
 * constructor.
 */
package com.drararo.streamline3admin.features.users.create.user

import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class CreateUserFormModelState @ParcelConstructor constructor(

    @JvmField var userModel: UserInfoModel = UserInfoModel(),

    @JvmField var userNameChanged: Boolean = false,
    @JvmField var firstNameChanged: Boolean = false,
    @JvmField var lastNameChanged: Boolean = false,
    @JvmField var emailChanged: Boolean = false,
    @JvmField var telephoneNumberChanged: Boolean = false,
    @JvmField var mobileNumberChanged: Boolean = false,

    @JvmField var userNameError:String = "",

    @JvmField var reachedAdminsLimit: Boolean = false
)
