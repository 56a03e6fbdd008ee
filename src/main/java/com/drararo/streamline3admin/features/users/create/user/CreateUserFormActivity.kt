/*
 * Hosts the create-user form fragment and acts as its CreateUserHost, opening the pickers and the
 * reactivate screen when the fragment asks. Picker results come back through forwardPickerResult
 * and forwardUsername. Both find the form by a tag equal to its class name and call it only while
 * it is added. The activity is launched for a result with code 13423. It finishes with the extras
 * of a successful result for code 13424.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeListFragment
import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListFragment
import com.drararo.streamline3admin.features.users.reactivate.ReactivateUserActivity

class CreateUserFormActivity : BaseToolbarActivity(), CreateUserHost {

    companion object {

        /**
         * The caller's onActivityResult must check for request code 13423 to receive this screen's
         * result.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CreateUserFormActivity::class.java)
            ActivityCompat.startActivityForResult(
                activity, intent, 13423, null
            )
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_user_form)
        setUpViews()
        setToolbarTitle(R.string.create_user_title)
        // Up navigation is turned off for this screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // savedInstanceState is non-null after a recreation, when the fragment manager restores
        // the existing form. So a new form is created only on the first launch.
        if (savedInstanceState == null) {
            showForm()
        }
    }

    internal fun showForm() {
        val formFragment = CreateUserFormFragment.newInstance()
        replaceFragment(formFragment)
    }

    override fun showTimezonePicker(name: String) {
        TimeZonesListFragment.newInstance(name)
            .show(supportFragmentManager, TimeZonesListFragment::class.java.name)
    }

    override fun openReactivateUser(userId: Int) {
        ReactivateUserActivity.start(this, userId)
    }

    /**
     * requestCode is the code that was given to showCountryCodePicker. If the form is not found or
     * not added, the result is dropped.
     */
    override fun forwardPickerResult(requestCode: Int, countryCode: Int) {
        val formFragment = supportFragmentManager.findFragmentByTag(
            CreateUserFormFragment::class.java.name
        ) as CreateUserFormFragment?
        if (formFragment != null && formFragment.isAdded) {
            formFragment.dispatchResult(requestCode, countryCode)
        }
    }

    /**
     * The picked name is handed to the form's setUsername.
     */
    override fun forwardUsername(name: String) {
        val formFragment = supportFragmentManager.findFragmentByTag(
            CreateUserFormFragment::class.java.name
        ) as CreateUserFormFragment?
        if (formFragment != null && formFragment.isAdded) {
            formFragment.setUsername(name)
        }
    }

    /**
     * The request code goes with the picker so that its result can be sent back through
     * forwardPickerResult to the matching field.
     */
    override fun showCountryCodePicker(requestCode: Int, countryCodeId: Int) {
        val countryCodeListFragment =
            CountryCodeListFragment.newInstance(requestCode, countryCodeId)
        countryCodeListFragment.show(supportFragmentManager,
            CountryCodeListFragment::class.java.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for code 13424 with non-null extras is acted on. Cancels, other codes
        // and empty data are ignored.
        if (resultCode == RESULT_OK && requestCode == 13424) {
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    // The extras bundle is passed unchanged to finishWithResult.
                    finishWithResult(extras)
                }
            }
        }
    }

}
