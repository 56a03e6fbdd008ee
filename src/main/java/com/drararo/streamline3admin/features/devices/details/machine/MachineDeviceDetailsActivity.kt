/*
 * Shows a machine device's details as swipeable tabs: an information tab always, and configuration
 * and apps tabs only when the access permissions, the device sub-type and the deactivated flag
 * allow them. Launcher.start packs the device id, type, sub-type and deactivated flag into intent
 * extras, which setupContent reads back during onCreate. onCreate loads accessPermissions before
 * setupContent because every tab check reads it. The same permission-and-state checks guard
 * creating fragments, adding tabs, saving fragments and forwarding device info, so all of them
 * must stay in step. The view model drives the toolbar badge through showTitle and hideBadge.
 */
package com.drararo.streamline3admin.features.devices.details.machine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper
import com.drararo.streamline3admin.core.adapters.TabPagerAdapter
import com.drararo.streamline3admin.databinding.MachineDetailsBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel.DeviceSubType
import com.drararo.streamline3admin.features.devices.common.DeviceModel.DeviceType
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsFragment
import com.drararo.streamline3admin.features.devices.details.machine.configuration.MachineDeviceDetailsConfigurationFragment
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationFragment

class MachineDeviceDetailsActivity :
	BaseToolbarViewModelActivity<MachineDetailsBinding, MachineDetailsModel, MachineDeviceDetailsModelState, MachineDeviceDetailsActivity>(),
	MachineDeviceDetailsView {
	/**
	 * Starting the screen here keeps the extra keys matched to those read in setupContent.
	 */
	companion object Launcher {
		fun start(
			activity: Activity,
			deviceId: Int,
			deviceType: DeviceType,
			deviceSubType: DeviceSubType,
			deactivated: Boolean
		) {
			val extras = Intent(activity, MachineDeviceDetailsActivity::class.java).apply {
				putExtra("device_id_extras", deviceId)
				putExtra("device_type_extras", deviceType)
				putExtra("device_sub_type_extras", deviceSubType)
				putExtra("device_deactivated_extras", deactivated)
			}

			activity.startActivity(extras)
			// Zero for both transitions turns off the open animation.
			activity.overridePendingTransition(0, 0)
		}
	}

	/**
	 * Assigned in onCreate before setupContent; reading it any earlier throws because it is
	 * lateinit.
	 */
	private lateinit var accessPermissions: AccessPermissionsModelState

	/**
	 * Both are filled from the extras in setupContent; with the defaults the device counts as
	 * active, while the Unknown sub-type fails isConfigurable.
	 */
	private var deactivated = false
	private var deviceSubType: DeviceSubType = DeviceSubType.Unknown

	/**
	 * Each stays null when its tab isn't built, and calls are forwarded only while the fragment is
	 * attached (isAdded).
	 */
	private var informationFragment: MachineDeviceDetailsInformationFragment? = null
	private var configurationFragment: MachineDeviceDetailsConfigurationFragment? = null
	private var appsFragment: MachineDeviceDetailsAppsFragment? = null

	/**
	 * Hands the origin and count to the apps tab's counter, and does nothing while that fragment
	 * is absent or detached.
	 */
	override fun showErrorMessage(appOrigin: String, count: Int) {
		if (appsFragment != null && appsFragment!!.isAdded)
			appsFragment?.updateTabCount(appOrigin, count)
	}

	override fun showLoading() {
	}

	override fun showDeviceInfo(value: DeviceInfoModel) {
		// Only the configuration and apps tabs receive device info, under the same checks that
		// decided whether they exist.
		if (accessPermissions.allowMachineConfig && isConfigurable()) {
			if (configurationFragment != null && configurationFragment!!.isAdded)
				configurationFragment?.setDeviceInfo(value)
		}
		if (accessPermissions.allowMachineApps && isActive()) {
			if (appsFragment != null && appsFragment!!.isAdded)
				appsFragment?.setDeviceInfo(value)
		}
	}

	override fun showError() {
	}

	override fun createModelState(intent: Intent?): MachineDeviceDetailsModelState {
		return MachineDeviceDetailsModelState()
	}

	override fun createViewModel(modelState: MachineDeviceDetailsModelState): MachineDetailsModel {
		viewModel = MachineDetailsModel(this, modelState)
		return viewModel
	}

	override fun hideBadge() {
		// Posted to the UI thread, so callers on other threads can use it; before
		// onCreateOptionsMenu finds the badge view, this does nothing.
		runOnUiThread {
			if (badgeTextView != null) {
				badgeTextView!!.visibility = View.INVISIBLE
			}
		}
	}

	override fun showTitle(badgeValue: String) {
		runOnUiThread {
			if (badgeTextView != null) {
				badgeTextView!!.visibility = View.VISIBLE
				badgeTextView?.text = badgeValue
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		initContent(savedInstanceState, R.layout.activity_device_details_machine)

		binding.setViewModel(viewModel)

		setUpViews()
		supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

		// Falls back to a default permission state when the session holds none.
		accessPermissions = session.getAccessPermissionsModelState() ?: AccessPermissionsModelState()

		setupContent(savedInstanceState)
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.dashboard_menu, menu)

		val requests = menu.findItem(R.id.requests)
		requests.isVisible = true

		val view: View? = requests.actionView
		//requests badge textview
		badgeTextView = view?.findViewById(R.id.badge_text)
		// The badge stays hidden until the view model answers.
		badgeTextView?.visibility = View.GONE


		// The view model answers with showTitle or hideBadge, so badgeTextView must be looked up
		// before this call.
		updatePendingRequestBadge()
		return super.onCreateOptionsMenu(menu)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				close()
				true
			}

			R.id.requests -> {
				viewModel.openRequests()
				true
			}

			R.id.search -> {
				viewModel.openSearch()
				true
			}

			else -> super.onOptionsItemSelected(item)
		}

	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		// Each fragment is saved under its class name, the key setupContent uses to get it back;
		// configuration and apps are saved only under the conditions that created them.
		if (informationFragment != null && informationFragment!!.isAdded) {
			supportFragmentManager.putFragment(
				outState,
				informationFragment!!.javaClass.name,
				informationFragment!!
			)
		}
		if (accessPermissions.allowMachineConfig && isConfigurable()) {
			if (configurationFragment != null && configurationFragment!!.isAdded) {
				supportFragmentManager.putFragment(
					outState,
					configurationFragment!!.javaClass.name,
					configurationFragment!!
				)
			}
		}
		if (accessPermissions.allowMachineApps && isActive()) {
			if (appsFragment != null && appsFragment!!.isAdded) {
				supportFragmentManager.putFragment(
					outState,
					appsFragment!!.javaClass.name,
					appsFragment!!
				)
			}
		}
	}

	private fun setupContent(savedInstanceState: Bundle?) {
		setToolbarTitle(R.string.device_details_title)

		layoutInflater.inflate(R.layout.fragment_device_details_machine, contentFrame)

		val viewPager = findViewById<ViewPager>(R.id.tabPager)!!
		// There are at most three tabs, so a limit of 3 keeps every tab's fragment alive while it
		// is off screen.
		viewPager.offscreenPageLimit = 3

		var deviceId = 0
		var deviceType: DeviceType = DeviceType.Unknown
		deviceSubType = DeviceSubType.Unknown

		// Without extras the id is 0 and the type and sub-type stay Unknown, so there is no
		// configuration tab, but the apps tab can still appear because deactivated stays false.
		if (intent != null && intent.extras != null) {
			deviceId = intent.extras!!.getInt("device_id_extras")
			deviceType = intent.extras!!.getSerializable("device_type_extras") as DeviceType
			deviceSubType =
				intent.extras!!.getSerializable("device_sub_type_extras") as DeviceSubType
			deactivated = intent.extras!!.getBoolean("device_deactivated_extras")
		}

		// After recreation the saved fragment is reused; if none was saved under that key, or it
		// has another type, a new one is built from the extras.
		informationFragment = if (savedInstanceState != null) {
			supportFragmentManager.getFragment(
				savedInstanceState,
				MachineDeviceDetailsInformationFragment::class.java.name
			) as? MachineDeviceDetailsInformationFragment
				?: MachineDeviceDetailsInformationFragment.newInstance(deviceId, deviceType)
		} else {
			MachineDeviceDetailsInformationFragment.newInstance(deviceId, deviceType)
		}

		if (accessPermissions.allowMachineConfig && isConfigurable()) {
			configurationFragment = if (savedInstanceState != null) {
				supportFragmentManager.getFragment(
					savedInstanceState,
					MachineDeviceDetailsConfigurationFragment::class.java.name
				) as? MachineDeviceDetailsConfigurationFragment
					?: MachineDeviceDetailsConfigurationFragment.newInstance(deviceId, deviceType)
			} else {
				MachineDeviceDetailsConfigurationFragment.newInstance(deviceId, deviceType)
			}
		}

		if (accessPermissions.allowMachineApps && isActive()) {
			appsFragment = if (savedInstanceState != null) {
				supportFragmentManager.getFragment(
					savedInstanceState,
					MachineDeviceDetailsAppsFragment::class.java.name
				) as? MachineDeviceDetailsAppsFragment
					?: MachineDeviceDetailsAppsFragment.createWithDeviceId(deviceId)
			} else {
				MachineDeviceDetailsAppsFragment.createWithDeviceId(deviceId)
			}
		}

		// Tabs are added as information, configuration, apps; a skipped tab moves the later one
		// left.
		val adapter = TabPagerAdapter(supportFragmentManager)

		informationFragment?.let {
			adapter.addTab(
				it,
				resources.getString(R.string.device_details_tab_information)
			)
		}

		if (accessPermissions.allowMachineConfig && isConfigurable()) {
			configurationFragment?.let {
				adapter.addTab(
					it,
					resources.getString(R.string.device_details_tab_configuration)
				)
			}
		}

		if (accessPermissions.allowMachineApps && isActive()) {
			appsFragment?.let {
				adapter.addTab(
					it,
					resources.getString(R.string.device_details_tab_apps)
				)
			}
		}

		viewPager.adapter = adapter

		val tabLayout = findViewById<TabLayout>(R.id.tabStrip)!!
		tabLayout.setupWithViewPager(viewPager)
		setErrorPopupWindowAnchor(tabLayout)
	}

	private fun updatePendingRequestBadge() {
		// Runs whenever the options menu is built, so the badge follows the session's count at
		// that moment.
		val count = PendingRequestsHelper.getPendingRequestCount(session)
		viewModel.updateBadgeCount(count)
	}

	private fun isActive(): Boolean {
		return !deactivated
	}

	/**
	 * Needs a known sub-type other than TimelockPC and an active device; for example, a
	 * deactivated device of any sub-type gets false.
	 */
	private fun isConfigurable(): Boolean {
		return deviceSubType != DeviceSubType.TimelockPC
				&& deviceSubType != DeviceSubType.Unknown
				&& !deactivated
	}
}
