/*
 * Create-user activity hooks: show the time-zone or country-code picker, forward a picked code or
 * username, open reactivation, finish with a result, or close.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.os.Bundle

/**
 * CreateUserFormActivity as the form and the time-zone and country-code pickers reach it.
 */
interface CreateUserHost {
    fun showTimezonePicker(name: String)
    fun openReactivateUser(userId: Int)
    fun forwardPickerResult(requestCode: Int, countryCode: Int)
    fun forwardUsername(name: String)
    fun showCountryCodePicker(requestCode: Int, countryCodeId: Int)
    fun finishWithResult(data: Bundle)
    fun close()
}
