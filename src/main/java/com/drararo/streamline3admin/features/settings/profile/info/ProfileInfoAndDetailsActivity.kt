/*
 * Hosts the profile screens: on first creation it reads an int from the launch extras and shows
 * ProfileInfoAndDetailsFragment, then acts as ProfileDetailsEditHost for that fragment and for
 * ProfileDetailsEditFragment. Each callback either opens a dialog or screen, or finds a fragment
 * by its class-name tag and forwards the call to it. Results move both ways: restoreState hands a
 * bundle back to the caller through finishWithResult, and navigateBack starts the password screen
 * with request code 20201, whose OK result makes the edit fragment's email editable. The toolbar's
 * requests item carries a badge whose view is captured in onCreateOptionsMenu and then driven by
 * the session's pending count.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper
import com.drararo.streamline3admin.features.settings.password.change.PasswordChangeActivity
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeListFragment
import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZonesListFragment
import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeDialog

/**
 *
 * Activity that uses the ProfileInfoAndDetailsFragment to show info about a User
 */
class ProfileInfoAndDetailsActivity : BaseToolbarActivity(), ProfileDetailsEditHost {

    /**
     *
     * Badge text view of the requests menu item
     */
    private var badgeTextView: TextView? = null

    /**
     * The request code and the extra keys; EXTRA_PROFILE_DETAILS is also read by
     * ProfileInfoAndDetailsFragment from its own arguments, so both sides must keep the same key.
     */
    companion object {
        /**
         *
         * Request code for starting this activity
         */
        private var REQUEST_CODE: Int = 12333

        /**
         *
         * Extras can be passed to this activity
         */
        @JvmField
        var EXTRA_PROFILE_DETAILS: String = "profile_details_extras"

        @JvmField
        var EXTRA_USER_ID: String = "user_id_extra"
        @JvmField
        var EXTRA_USER_FULL_NAME: String = "user_full_name_extra"
        @JvmField
        var EXTRA_USER_ACTION: String = "user_action_extra"

        /**
         *
         * Start the ProfileInfoAndDetailsActivity with the profile details value as an extra
         */
        @JvmStatic
        fun start(context: Activity, value: Int) {
            // The caller must be an Activity because it is launched for a result; the result comes
            // back to the caller's onActivityResult under getRequestCode().
            val intent: Intent = Intent(context, ProfileInfoAndDetailsActivity::class.java)
            val bundle: Bundle = Bundle()
            bundle.putInt(EXTRA_PROFILE_DETAILS, value)
            intent.putExtras(bundle)
            context.startActivityForResult(intent, getRequestCode())
        }

        /**
         *
         * Return the constant request code to start this activity for result
         */
        fun getRequestCode(): Int = REQUEST_CODE
    }

    /**
     * Called once the menu has created badgeTextView, so that the first count has a view to land
     * in.
     */
    private fun refreshBadge() {
        // set the pending request icon badge count
        setBadgeCount(PendingRequestsHelper.getPendingRequestCount(session))

    }

    // Dashbaord Header Action Impl
    fun onSearchClicked() {
        // no op search
    }

    fun openRequests() {
        // A missing access state leaves isUserAuthorised null, which fails the == true check, so
        // nothing is shown.
        val accessState: AccessPermissionsModelState? = session.getAccessPermissionsModelState()
        val isUserAuthorised: Boolean? = accessState?.isAnyRequestsAccessGranted()
        if (isUserAuthorised == true) {
            showRequestCounts(session.getPendingWebsiteRequestsCount(), session.getPendingMediaRequestsCount(), session.getPendingAppRequestsCount(), accessState)
        }
    }

    /**
     * INVISIBLE keeps the badge's space in the layout, whereas onCreateOptionsMenu starts it as
     * GONE; runOnUiThread lets callers on any thread use this.
     */
    fun hideBadgeText() {
        runOnUiThread {
            badgeTextView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Badge updates are posted to the UI thread, and if the menu has not been created yet
     * (badgeTextView is null) they do nothing.
     */
    fun showBadgeText(value: String) {
        runOnUiThread {
            // show the dot for alerting
            badgeTextView?.visibility = View.VISIBLE
            // show the alerts count
            badgeTextView?.text = value

        }
    }

    override fun showUserInfo(value: UserInfoModel) {
        // Opens ProfileDetailsEditFragment for the given user through
        // replaceFragmentWithBackStack.
        replaceFragmentWithBackStack(ProfileDetailsEditFragment.newInstance(value), true)
    }

    override fun updateUserInfo(rowItem: UserInfoModel) {
        // Opens the access-type dialog for the row, tagged with the dialog's class name.
        ChangeUserAccessTypeDialog.newInstance(rowItem).show(supportFragmentManager, ChangeUserAccessTypeDialog::class.java.name)
    }

    override fun showErrorCode(value: Int) {
        // The int is passed straight to ProfileInfoAndDetailsFragment.newInstance as its display
        // value; onCreate feeds it the launch extra.
        replaceFragmentWithBackStack(ProfileInfoAndDetailsFragment.newInstance(value), true)
    }


    // ProfileDetailsEditHost interface Impl
    override fun openUserInfoEdit(userInfo: UserInfoModel) {
        // The fragment is found by its class-name tag; if it is absent or not added, the new
        // account type is dropped without notice.
        val fragment: ProfileInfoAndDetailsFragment? = supportFragmentManager.findFragmentByTag(ProfileInfoAndDetailsFragment::class.java.name) as? ProfileInfoAndDetailsFragment
        if (fragment != null && fragment.isAdded) {
            fragment.updateAccountType(userInfo)
        }
    }

    override fun showDialog(dialogId: Int, requestCode: Int) {
        // Forwards the dialog selection only while ProfileDetailsEditFragment is added; otherwise
        // the selection is ignored.
        val fragment: ProfileDetailsEditFragment? = supportFragmentManager.findFragmentByTag(ProfileDetailsEditFragment::class.java.name) as? ProfileDetailsEditFragment
        if (fragment != null && fragment.isAdded) {
            fragment.handleSelection(dialogId, requestCode)
        }
    }

    override fun navigateToLink(name: String) {
        // Passes the name to the edit fragment's updateName, under the same lookup and isAdded
        // guard as above.
        val fragment: ProfileDetailsEditFragment? = supportFragmentManager.findFragmentByTag(ProfileDetailsEditFragment::class.java.name) as? ProfileDetailsEditFragment
        if (fragment != null && fragment.isAdded) {
            fragment.updateName(name)
        }
    }

    override fun showCountryCodePicker(countryId: Int, requestCode: Int) {
        // show the country code picker dialog
        CountryCodeListFragment.newInstance(countryId, requestCode)
                .show(supportFragmentManager, CountryCodeListFragment::class.java.name)
    }

    override fun showError(name: String) {
        // Opens the time zone list dialog, seeded with the given name.
        TimeZonesListFragment.newInstance(name).show(supportFragmentManager, TimeZonesListFragment::class.java.name)
    }

    override fun restoreState(savedState: Bundle) {
        // The profile screen's confirm action (user id, action and name) goes back to the caller.
        finishWithResult(savedState)
    }

    override fun navigateBack() {
        // 20201 must match the check in onActivityResult, or the return from the password screen
        // is not noticed.
        PasswordChangeActivity.startForResult(this, 20201)

    }

    fun reloadProfileDetails(reload: Boolean) {
        // Unlike the other lookups this skips the isAdded check, so a fragment found by tag but
        // detached still receives the call.
        val fragment: ProfileDetailsEditFragment? = supportFragmentManager.findFragmentByTag(ProfileDetailsEditFragment::class.java.name) as? ProfileDetailsEditFragment
        if (fragment != null) {
            fragment.setEmailEditable(reload)
        }

    }

    override fun showToast(message: String) {
        val fragment: ProfileInfoAndDetailsFragment? = supportFragmentManager.findFragmentByTag(ProfileInfoAndDetailsFragment::class.java.name) as? ProfileInfoAndDetailsFragment
        if (fragment != null && fragment.isAdded) {
            fragment.showSnackbar(message)
        }
    }


    // AOSP
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // returning from the password change screen
        if (resultCode == Activity.RESULT_OK && requestCode == 20201) {
            // Only an OK result under 20201 counts: it makes the email field editable again, while
            // a cancel leaves the field as it was.
            reloadProfileDetails(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(com.drararo.streamline3admin.R.layout.activity_profile_info_and_details)

        setUpViews()

        // Change back up
        actionBar.setHomeAsUpIndicator(com.drararo.streamline3admin.R.drawable.ic_arrow_back)

        // Sets the toolbar title after setUpViews, which runs first after the content view is set.
        setToolbarTitle(com.drararo.streamline3admin.R.string.profile_info_and_details_title)

        // if we are re-creating we don't need to load the user details
        if(savedInstanceState == null) {
            intent?.let {
                val bundle = it.extras
                bundle?.let {
                    // A missing extra gives -1; the fragment reads -1 as "no value" and starts
                    // from an empty model state. A null extras bundle shows no fragment at all.
                    val value: Int = bundle.getInt(EXTRA_PROFILE_DETAILS, -1)
                    showErrorCode(value)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        // The requests item must exist in dashboard_menu and have an action view; actionView!!
        // throws otherwise.
        menu.findItem(R.id.requests).apply {
            isVisible = true
            badgeTextView = actionView!!.findViewById<TextView>(R.id.badge_text)
            // The badge stays hidden until refreshBadge decides, from the pending count, what to
            // show.
            badgeTextView!!.visibility = View.GONE
        }

        refreshBadge()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                // User chose the up button
                onBackPressed()
                return true
            }

            R.id.requests -> {
                openRequests()
                return true

            }

            R.id.search -> {
                // user clicked on the search button
                onSearchClicked()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    fun setBadgeCount(count: Int) {
        // For example, count 0 hides the badge, count 7 shows "7", and count 1500 shows the
        // pending_requests_popup_badge_limit string. The last two apply only if the user has
        // requests access.
        if (count != 0) {
            // set the pending request icon badge count
            // show the alerts count
            val pendingRequestsCount = if (count >= 1000) getString(R.string.pending_requests_popup_badge_limit) else count.toString()
            // if user is NOT authorised for requests then hide the count
            val accessState: AccessPermissionsModelState? = session.getAccessPermissionsModelState()
            val isUserAuthorised: Boolean? = accessState?.isAnyRequestsAccessGranted()
            // Users without any requests access see no badge, even when a count is pending.
            if (isUserAuthorised == true) {
                showBadgeText(pendingRequestsCount)
            } else {
                hideBadgeText()
            }
        } else {
            // hide the count when zero
            hideBadgeText()
        }
    }

}
