/*
 * Shows one mobile device in a tab pager with an information tab and, only when the access
 * permissions allow it and the device is not deactivated, a configuration tab. onCreate loads
 * permissions from the session before setupTabs, which reads the device id, type and deactivated
 * flag from the intent extras that Launcher.start writes. Fragments are saved in the instance
 * state bundle under their class names and fetched back from it on recreation. The view model
 * drives the options menu request badge through showTitle and showEmptyState, and results from
 * started activities re-enable or reload the configuration tab.
 */
package com.drararo.streamline3admin.features.devices.details.mobile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper
import com.drararo.streamline3admin.core.adapters.TabPagerAdapter
import com.drararo.streamline3admin.databinding.MobileDetailsBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.MobileDeviceDetailsConfigFragment
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceDetailsInformationFragment
import com.drararo.streamline3admin.features.devices.details.mobile.password.MobilePasswordActivity
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity

class MobileDeviceDetailsActivity :
    BaseToolbarViewModelActivity<MobileDetailsBinding, DeviceDetailsViewModel, MobileDeviceDetailsModelState, MobileDeviceDetailsActivity>(),
    MobileDeviceDetailsView {

    private var informationFragment: MobileDeviceDetailsInformationFragment? = null
    private var configFragment: MobileDeviceDetailsConfigFragment? = null
    /**
     * Set in onCreate before setupTabs; reading it earlier throws because it is lateinit.
     */
    private lateinit var accessPermissions: AccessPermissionsModelState
    /**
     * Stays false until setupTabs reads the extra, so isConfigTabAllowed returns true before then.
     */
    private var deactivated = false

    public override fun showLoading() {
    }

    /**
     * Acts only when the configuration fragment is attached; onActivityResult calls it for an OK
     * result with request code 13433.
     */
    private fun reloadConfigFragment() {
        configFragment?.let {
            if (it.isAdded) {
                configFragment?.onResetPasswordStarted()
            }
        }
    }

    private fun setupTabs(savedInstanceState: Bundle?) {
        // Set title
        setToolbarTitle(R.string.device_details_title)

        // Inflate the main content
        layoutInflater.inflate(R.layout.fragment_device_details_mobile, contentFrame)

        // Instantiate the view pager
        val viewPager = findViewById<ViewPager>(R.id.tabPager)!!.apply {
            // With at most two tabs, a limit of 3 pages on each side keeps both fragments alive
            // while swiping.
            offscreenPageLimit = 3
        }

        // Retrieve the device information
        var deviceId = 0
        var deviceType: DeviceModel.DeviceType = DeviceModel.DeviceType.Unknown
        intent?.extras?.let {
            deviceId = it.getInt("device_id_extras")
            // The non-null cast needs this extra to be present, as Launcher.start writes it.
            deviceType = it.getSerializable("device_type_extras") as DeviceModel.DeviceType
            deactivated = it.getBoolean("device_deactivated_extras")
        }

        // Create or retrieve the information fragment
        informationFragment = if (savedInstanceState != null) {
            // Returns the instance saved in onSaveInstanceState under the class name; if none was
            // saved, or it has another type, a new fragment is created.
            supportFragmentManager
                .getFragment(
                    savedInstanceState,
                    MobileDeviceDetailsInformationFragment::class.java.name
                ) as? MobileDeviceDetailsInformationFragment
                    ?: MobileDeviceDetailsInformationFragment.newInstance(deviceId, deviceType)
        } else {
            MobileDeviceDetailsInformationFragment.newInstance(
                deviceId,
                deviceType
            )
        }

        // Create the config fragment if applicable
        if (accessPermissions.allowMobileConfigTab && isConfigTabAllowed()) {
            // Create or retrieve the configuration fragment
            configFragment = if (savedInstanceState != null) {
                supportFragmentManager.getFragment(
                    savedInstanceState,
                    MobileDeviceDetailsConfigFragment::class.java.name
                ) as? MobileDeviceDetailsConfigFragment
                    ?: MobileDeviceDetailsConfigFragment.newInstance(deviceId, deviceType)
            } else {
                MobileDeviceDetailsConfigFragment.newInstance(deviceId, deviceType)
            }
        }

        // Add pages to the adapter
        val pagerAdapter = TabPagerAdapter(supportFragmentManager).also { adapter ->
            informationFragment?.let {
                adapter.addTab(
                    it, resources.getString(R.string.device_details_tab_information)
                )
            }

            // This condition is repeated in onSaveInstanceState and showDeviceInfo, so all three
            // must change together to stay in step.
            if (accessPermissions.allowMobileConfigTab && isConfigTabAllowed()) {
                configFragment?.let {
                    adapter.addTab(
                        it, resources.getString(R.string.device_details_tab_configuration)
                    )
                }
            }
        }
        viewPager.adapter = pagerAdapter

        // Setup tab layout
        val tabLayout = findViewById<TabLayout>(R.id.tabStrip)!!.apply {
            // Connect tab strip to view pager
            setupWithViewPager(viewPager)
        }
        
        // Set tabLayout as anchor for error popup window
        setErrorPopupWindowAnchor(tabLayout)
    }

    private fun updateRequestBadge() {
        // Only the count is read here; the view model decides whether the badge is shown.
        viewModel.updateBadge(PendingRequestsHelper.getPendingRequestCount(session))
    }

    private fun isConfigTabAllowed(): Boolean = !deactivated

    /**
     * Only touches the reset password button when the fragment is attached; a detached fragment is
     * skipped.
     */
    private fun setConfigEnabled(enabled: Boolean) {
        configFragment?.let {
            if (it.isAdded) {
                configFragment?.setResetPasswordButtonEnabled(enabled)
            }
        }
    }

    override fun createModelState(intent: Intent?): MobileDeviceDetailsModelState =
        MobileDeviceDetailsModelState()

    override fun createViewModel(modelState: MobileDeviceDetailsModelState): DeviceDetailsViewModel =
        DeviceDetailsViewModel(this, modelState).also {
            viewModel = it
        }

    /**
     * runOnUiThread lets the view model call this from any thread; the safe call does nothing
     * until onCreateOptionsMenu has set badgeTextView.
     */
    override fun showEmptyState() {
        runOnUiThread {
            // INVISIBLE keeps the badge's space, while onCreateOptionsMenu first hides it with
            // GONE.
            badgeTextView?.visibility = View.INVISIBLE
        }
    }

    override fun showTitle(badgeValue: String) {
        runOnUiThread {
            badgeTextView?.let { badge ->
                badge.visibility = View.VISIBLE
                badge.text = badgeValue
            }
        }
    }

    override fun showTitleResource(resId: Int) {
        // The resource id is passed on to the profile activity.
        ProfileInfoAndDetailsActivity.start(this, resId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Enable control panel if necessary
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                13433 -> reloadConfigFragment()
            }
            else -> setConfigEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initContent(savedInstanceState, R.layout.activity_device_details_mobile)

        binding.setDeviceDetails(viewModel)

        setUpViews()

        // Activate back button for this activity.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        // Must precede setupTabs, which reads this lateinit field; when the session has no
        // permissions, a default AccessPermissionsModelState is used.
        accessPermissions =
            session.getAccessPermissionsModelState() ?: AccessPermissionsModelState()

        setupTabs(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds the items to the action bar
        menuInflater.inflate(R.menu.dashboard_menu, menu)

        // Set the visibility of the request icon
        val menuItem = menu.findItem(R.id.requests)
        menuItem?.isVisible = true
        // badgeTextView must be set before updateRequestBadge, because showTitle and
        // showEmptyState write to this view.
        val badge = menuItem?.actionView?.findViewById<TextView>(R.id.badge_text)
        badgeTextView = badge
        badge?.visibility = View.GONE
        updateRequestBadge()

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every item returns true, including those handed to super, whose result is ignored.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> close()
            R.id.requests -> viewModel.onRequestsClicked()
            R.id.search -> viewModel.onSearchClicked()
            else -> super.onOptionsItemSelected(item)
        }

        // Consume the menu event
        return true
    }

    /**
     * putFragment is used only for attached fragments, under the class name key that setupTabs
     * uses to fetch them back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        // Save the information fragment
        informationFragment?.let {
            if (it.isAdded) {
                supportFragmentManager.putFragment(bundle, it.javaClass.name, it)
            }
        }

        // Save the configuration fragment if applicable
        if (accessPermissions.allowMobileConfigTab && isConfigTabAllowed()) {
            configFragment?.let {
                if (it.isAdded) {
                    supportFragmentManager.putFragment(bundle, it.javaClass.name, it)
                }
            }
        }
    }

    override fun showStatusResource(resId: Int) {
        MobilePasswordActivity.start(this, resId)
    }

    override fun showError() {
        // Intentionally empty
    }

    /**
     * Device info is forwarded only to an attached configuration fragment while the tab is
     * allowed; otherwise it is dropped.
     */
    override fun showDeviceInfo(value: DeviceInfoModel) {
        if (accessPermissions.allowMobileConfigTab && isConfigTabAllowed()) {
            configFragment?.let {
                if (it.isAdded) {
                    it.setDeviceInfo(value)
                }
            }
        }
    }

    companion object Launcher {
        /**
         * The extra keys must match the ones setupTabs reads, and overridePendingTransition(0, 0)
         * turns off the transition animation.
         */
        fun start(activity: Activity, deviceId: Int, type: DeviceModel.DeviceType, deactivated: Boolean) {

            val intent = Intent(activity, MobileDeviceDetailsActivity::class.java)
            intent.putExtra("device_id_extras", deviceId)
            intent.putExtra("device_type_extras", type)
            intent.putExtra("device_deactivated_extras", deactivated)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }
}
