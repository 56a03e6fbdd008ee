/*
 * Create-user form contract: open the time-zone and country-code selectors, clear errors, report a
 * deactivated user, and finish with a result Bundle.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.os.Bundle
import com.drararo.streamline3admin.recycler.ActivityView

/**
 * What CreateUserViewModel asks of the create-user form.
 */
interface CreateUserFormView : ActivityView {
    fun openTimeZoneSelector(name: String)
    fun clearErrors()
    fun showUserDeactivated(userId: Int)
    fun openCountryCodeSelector(requestCode: Int, countryCodeId: Int)
    fun finishWithResult(bundle: Bundle)
}
