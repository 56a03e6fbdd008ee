/*
 * Hosts the admin user list: the activity picks or restores a UsersListFragment, then relays
 * callbacks from UsersPresenter, the context menu and dialogs to that fragment. Most relays look
 * up the fragment by its class-name tag and act only while it is attached, so calls that come
 * before the fragment is added are dropped. Other screens' results come back through
 * onActivityResult, which sends the extras to the fragment as filters, row actions or reactivation
 * requests. A pending-requests badge in the toolbar menu is set from the session count and can be
 * updated from any thread.
 */
package com.drararo.streamline3admin.features.users

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarHelpTipViewModelActivity
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper
import com.drararo.streamline3admin.databinding.ToolbarScreenBinding
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuFragment
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormActivity
import com.drararo.streamline3admin.features.users.deactivate.DeactivateUserActivity
import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeDialog
import com.drararo.streamline3admin.features.users.filter.FilterUsersActivity
import org.parceler.Parcels

class UsersActivity :
    BaseToolbarHelpTipViewModelActivity<ToolbarScreenBinding, UsersPresenter, UsersModelState, UsersListCallbacks>(),
    UsersListCallbacks {

    /**
     * Assigned on every path of restoreListFragment, which onCreate calls last; refreshUsersList
     * and onSaveInstanceState read it, so they must not run before onCreate finishes.
     */
    private lateinit var usersListFragment: UsersListFragment

    companion object Launcher {

        /**
         * Passing 0, 0 to overridePendingTransition turns off the enter and exit animations for
         * the switch.
         */
        @JvmStatic
        fun startUsers(activity: Activity) {
            val intent = Intent(activity, UsersActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }


        fun startAwaitingActivation(activity: Activity, awaitingActivation: Boolean) {
            val intent = Intent(activity, UsersActivity::class.java)
            // The filter extra is always set, whatever the argument says
            intent.putExtra("filter_awaiting_activation", true)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }

    }

    /**
     * Looks the menu up by its class-name tag, which is the tag showContextMenu passes to show,
     * and dismisses it only while it is attached.
     */
    private fun dismissContextMenu() {
        val fragment =
            supportFragmentManager.findFragmentByTag(UsersContextMenuFragment::class.java.name)
                    as UsersContextMenuFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.dismiss()
        }
    }
    /**
     * With no saved state, the intent extra decides between the awaiting-activation list and the
     * full list, and the chosen fragment is added at once. After recreation the fragment comes
     * back from the bundle. If the bundle has none, a new instance is kept without being attached,
     * so refreshUsersList and onSaveInstanceState skip it until it is added.
     */
    private fun restoreListFragment(extras: Bundle?) {

        if (extras == null) {

            var awaitingActivation = false
            if (intent != null) {
                if (intent.extras != null) {
                    awaitingActivation = intent.extras!!.getBoolean("filter_awaiting_activation", false)
                }
            }

            if (awaitingActivation) {
                showUsersList(awaitingActivation)
            } else {
                showAllUsers()
            }

        } else {
            val savedFragment = supportFragmentManager
                .getFragment(extras, UsersListFragment::class.java.name)
            if (savedFragment is UsersListFragment) {
                usersListFragment = savedFragment
            } else {
                usersListFragment = UsersListFragment.newInstance()
            }
        }
    }

    override fun initViews() {}

    override fun openCreateUser() {
        CreateUserFormActivity.start(this)
    }

    override fun showContextMenu(rowItem: UserRowModel, rowPosition: Int) {
        val fragment = UsersContextMenuFragment.newInstance(
            rowItem,
            rowPosition
        )
        fragment.show(
            supportFragmentManager,
            fragment::class.java.name
        )
    }

    override fun openFilters(filtersModel: UserFiltersModel?) {
        FilterUsersActivity.start(this, filtersModel)
    }

    /**
     * Forwards the row to the list fragment's onResetPasswordClicked, but only when the fragment
     * is found by its class-name tag and is attached.
     */
    override fun removeUserRow(rowItem: UserRowModel) {
        val fragment =
            supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name)
                    as UsersListFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.onResetPasswordClicked(rowItem)
        }
    }

    override fun createModelState(intent: Intent): UsersModelState = UsersModelState()

    /**
     * Stores the presenter in viewModel as well as returning it, so the menu handlers and badge
     * refresh use the same instance.
     */
    override fun createViewModel(modelState: UsersModelState): UsersPresenter {
        viewModel = UsersPresenter(this, modelState)
        return viewModel
    }

    override fun sendUserAction(userAction: ActionRequest, userFullName: String) {
        val fragment =
            supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name)
                    as UsersListFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.performUserAction(userAction, userFullName)
        }
    }

    /**
     * Updates the role label in the open context menu and does nothing if the menu has been
     * dismissed.
     */
    override fun updateContextMenu(rowModel: UserRowModel, rowPosition: Int) {
        val fragment =
            supportFragmentManager.findFragmentByTag(UsersContextMenuFragment::class.java.name)
                    as UsersContextMenuFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.setRowRoleLabel(rowModel, rowPosition)
        }
    }

    override fun openDeactivate(rowItem: UserRowModel) {
        DeactivateUserActivity.start(this, rowItem)
    }

    /**
     * Replaces the fragment held in usersListFragment, so later refreshes and saved state follow
     * the list shown most recently.
     */
    fun showUsersList(awaitingActivation: Boolean) {
        usersListFragment = UsersListFragment.newInstanceAwaitingActivation(awaitingActivation)
        replaceFragment(usersListFragment)
    }

    /**
     * Reloads only while attached; a fragment rebuilt without a saved copy is never reloaded.
     */
    override fun refreshUsersList() {
        if (usersListFragment.isAdded) {
            usersListFragment.loadUsers()
        }
    }


    /**
     * runOnUiThread lets the presenter call this from a background thread. INVISIBLE keeps the
     * badge's space in the layout, unlike the GONE set when the menu is built. Calls made before
     * the menu exists find a null view and do nothing.
     */
    override fun hideBadge() {
        runOnUiThread {
            badgeTextView?.visibility = View.INVISIBLE

        }
    }


    /**
     * Copies the nullable property into a local so that a null check covers both the visibility
     * and the text writes.
     */
    override fun showBadge(badgeValue: String) {
        runOnUiThread {
            val badgeView = badgeTextView
            if (badgeView != null) {
                badgeView.visibility = View.VISIBLE
                badgeView.text = badgeValue
            }
        }
    }

    override fun openProfile(userId: Int) {
        ProfileInfoAndDetailsActivity.start(this, userId)
    }

    fun showAllUsers() {
        usersListFragment = UsersListFragment.newInstance()
        replaceFragment(usersListFragment)
    }

    override fun showAccessTypeDialog(rowItem: UserRowModel, rowPosition: Int) {
        val changeUserAccessTypeDialog =
            ChangeUserAccessTypeDialog.newInstance(rowItem, rowPosition)
        changeUserAccessTypeDialog.show(
            supportFragmentManager,
            ChangeUserAccessTypeDialog::class.java.name
        )
    }

    /**
     * In the RESULT_OK branches, each request code reads its own extras. 10222 unwraps filters,
     * 12322 unwraps a deactivated user row, the profile code and 13423 can request reactivation,
     * and 13423 can also report an added user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                10222 -> {
                    if (data != null && data.extras != null) {
                        applyUserFilters(
                            Parcels.unwrap(
                                data.extras!!.getParcelable(
                                    "user_filters_extras"
                                )
                            )
                        )
                    }
                }

                // The context menu is closed before the list shows the deactivation, so the menu
                // for the removed row does not stay open.
                12322 -> {

                    if (data != null && data.extras != null) {
                        val user = Parcels.unwrap<UserRowModel>(data.extras!!.getParcelable(
                            "user_model_extras")
                        )
                        dismissContextMenu()
                        notifyUserRowAction("deactivate", user)
                    }

                }

                ProfileInfoAndDetailsActivity.getRequestCode() -> {

                    if (data == null) {
                        return
                    } else if (data.extras == null) {
                        return
                    }

                    // Only the "reactivate" action is handled here. Bundle.getInt returns 0 if the
                    // id extra is missing.
                    val userAction = data.extras!!.getString(ProfileInfoAndDetailsActivity.EXTRA_USER_ACTION) ?: return

                    when (userAction) {
                        "reactivate" -> {
                            val id = data.extras!!.getInt(ProfileInfoAndDetailsActivity.EXTRA_USER_ID)
                            val userFullName = data.extras!!.getString(ProfileInfoAndDetailsActivity.EXTRA_USER_FULL_NAME, "")
                            reactivateUser(id, userFullName)
                        }
                    }

                }

                13423 -> {

                    if (data == null) {
                        return
                    } else if (data.extras == null) {
                        return
                    }

                    // The message is compared with the localized create_user_added string. A match
                    // shows a snackbar and reloads the list, the literal "reactivate" triggers
                    // reactivation, and any other value is ignored.
                    val message = data.extras!!.getString("message_extra", "")

                    if (message == getString(R.string.create_user_added)) {
                        notifyUserAdded(message)
                        refreshUsersList()
                    } else {
                        when (message) {
                            "reactivate" -> {
                                val id = data.extras!!.getInt(ProfileInfoAndDetailsActivity.EXTRA_USER_ID)
                                val userFullName = data.extras!!.getString(ProfileInfoAndDetailsActivity.EXTRA_USER_FULL_NAME, "")
                                reactivateUser(id, userFullName)
                            }
                        }
                    }

                }
            }

        }

        // This refresh does not depend on resultCode, so a cancelled profile screen still reloads
        // the list. An OK result with no data or no extras returns early above and skips it.
        when (requestCode) {
            ProfileInfoAndDetailsActivity.getRequestCode() -> refreshUsersList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // restoreListFragment runs last so that usersListFragment is assigned only after the
        // layout, toolbar, progress overlay and tooltips are set up.
        bindLayout(savedInstanceState, R.layout.activity_users)
        binding.setUser(viewModel)
        setUpViews()

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        setToolbarTitle(R.string.users_title)

        initProgressOverlay()

        initTooltips()

        restoreListFragment(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        // The badge starts hidden (GONE), and refreshBadgeCount then asks the presenter to show or
        // hide it from the session's pending-request count.
        menu.findItem(R.id.requests).apply {
            isVisible = true
            badgeTextView = this.actionView.findViewById(R.id.badge_text)
            badgeTextView?.visibility = View.GONE
        }

        refreshBadgeCount()

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                close()
                true
            }

            // The search item reloads data through the presenter; it does not open a search field.
            R.id.search -> {
                viewModel.onRefresh()
                true
            }

            R.id.requests -> {
                viewModel.checkPendingRequests()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun refreshBadgeCount() {

        val requests = PendingRequestsHelper.getPendingRequestCount(session)

        viewModel.updateRequestsBadge(requests)
    }

    /**
     * Builds a "reactivate" ActionRequest for the given id and passes it through sendUserAction,
     * so it reaches the list fragment only if that fragment is attached.
     */
    private fun reactivateUser(id: Int, fullName: String) {
        val userAction = ActionRequest()
        userAction.id = id
        userAction.action = "reactivate"
        sendUserAction(userAction, fullName)

    }

    private fun applyUserFilters(filters: UserFiltersModel) {

        val fragment =
            supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name)
                    as UsersListFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.applyFilters(filters)
        }

    }

    /**
     * Sends only the row's id and full name, not the whole model, to the fragment's
     * showUserAction.
     */
    private fun notifyUserRowAction(action: String, userRowModel: UserRowModel) {

        val fragment =
            supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name)
                    as UsersListFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.showUserAction(action, userRowModel.id, userRowModel.userFullName)
        }


    }

    private fun notifyUserAdded(message: String) {

        val fragment =
            supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name)
                    as UsersListFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.showSnackbar(message)
        }

    }

    /**
     * Saves the fragment under its class-name key, the same key restoreListFragment reads. An
     * unattached fragment is not saved, so after recreation a new empty instance is created.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        if (usersListFragment.isAdded) {
            supportFragmentManager.putFragment(
                bundle,
                UsersListFragment::class.java.name,
                usersListFragment
            )
        }
    }

    /**
     * Despite its name, this passes the id to the list fragment's resendActivationEmail, and only
     * while that fragment is attached.
     */
    override fun setUserCount(id: Int) {
        val fragment =
            supportFragmentManager.findFragmentByTag(UsersListFragment::class.java.name)
                    as UsersListFragment?
        if (fragment != null && fragment.isAdded) {
            fragment.resendActivationEmail(id)
        }

    }
}
