/*
 * Hosts the passcode sign-in settings screen: it inflates its layout, binds a
 * ConfigurePasscodeViewModel and, on first creation, adds the ConfigurePasscodeSignInFragment that
 * holds the passcode controls. The activity is also the PasscodeSignInView, so the view model and
 * the fragment call back into it to show or hide the pending-requests badge and to open the
 * passcode change screen. The badge exists only after onCreateOptionsMenu inflates the menu, which
 * then reads the pending count from the session and passes it to the view model to decide what the
 * badge shows.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper
import com.drararo.streamline3admin.databinding.AppBarPasscodeBinding
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeActivity

class ConfigurePasscodeSignInActivity :
    BaseToolbarViewModelActivity<AppBarPasscodeBinding, ConfigurePasscodeViewModel, ConfigurePasscodeModelState, PasscodeSignInView>(),
    PasscodeSignInView {

    /**
     * Set in onCreateOptionsMenu and null until then, so badge calls that arrive before the menu
     * is inflated are dropped by the safe calls.
     */
    private var badgeView: TextView? = null

    companion object Launcher {
        /**
         * Opens this screen from another activity; overridePendingTransition(0, 0) turns off both
         * the enter and exit animations.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ConfigurePasscodeSignInActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initContent(savedInstanceState, R.layout.activity_activate_passcode_sign_in)

        binding.setPasscodeSettings(viewModel)

        setUpViews()

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.settings_passcode_sign_in)

        initProgressOverlay()

        // Only on first creation: after a configuration change the fragment manager restores the
        // earlier fragment itself, and adding another would replace it and lose its restored
        // state.
        if (savedInstanceState == null)
            showSignInFragment()
    }

    override fun createModelState(intent: Intent): ConfigurePasscodeModelState {
        val modelState = ConfigurePasscodeModelState()
        return modelState
    }

    override fun createViewModel(modelState: ConfigurePasscodeModelState): ConfigurePasscodeViewModel {
        // Stores the new instance in the activity's viewModel field as well as returning it.
        return ConfigurePasscodeViewModel(this, modelState).apply {
            viewModel = this
        }
    }

    fun showSignInFragment() {
        replaceFragment(ConfigurePasscodeSignInFragment.Factory.create())
    }

    override fun onSignInSuccess() {
        // View changes must run on the main thread. runOnUiThread runs the block at once when
        // already on it and posts it otherwise.
        runOnUiThread {
            badgeView?.run {
                // INVISIBLE keeps the badge's space in the layout, unlike the GONE set when the
                // menu is first built.
                visibility = View.INVISIBLE
            }
        }
    }

    override fun showError(badgeText: String) {
        runOnUiThread {
            badgeView?.run {
                visibility = View.VISIBLE
                text = badgeText
            }
        }
    }

    override fun openPasscodeChange() {
        PasscodeChangeActivity.start(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The requests menu is skipped for "eduinternal"
        if ("production" != "eduinternal") {
            menuInflater.inflate(R.menu.dashboard_menu, menu)

            val requests = menu.findItem(R.id.requests)
            requests.isVisible = true

            // The badge sits inside the requests item's action view, so it can only be found after
            // inflating the menu.
            badgeView = requests.actionView.findViewById(R.id.badge_text)
            badgeView?.visibility = View.GONE

            // Leads to the view model calling onSignInSuccess or showError, which set badgeView's
            // visibility and text.
            updateBadgeCount()
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the item as handled. Any other item goes to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.requests -> {
                viewModel.showRequests()
                true
            }

            android.R.id.home -> {
                close()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    private fun updateBadgeCount() {
        val pendingRequests = PendingRequestsHelper.getPendingRequestCount(session)
        viewModel.updateBadge(pendingRequests)
    }
}
