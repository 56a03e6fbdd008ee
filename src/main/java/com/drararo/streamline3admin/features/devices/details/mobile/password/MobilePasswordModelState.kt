/*
 * Holds the mutable form state, annotated for Parceler so it can be written to a Parcel. Every
 * field starts at zero, false or empty.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class MobilePasswordModelState @ParcelConstructor constructor(

	@JvmField var deviceId: Int = 0,
	@JvmField var newPassword: String = "",
	@JvmField var confirmPassword: String = "",
	@JvmField var saveEnabled: Boolean = false,
	@JvmField var newPasswordError: String = "",
	@JvmField var confirmPasswordError: String = "",
	@JvmField var doNotAskCredentialsOnBoot: Boolean = false,
	@JvmField var sendEmail: Boolean = false
)
