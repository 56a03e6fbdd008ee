/*
 * Hosts the devices screen: a DevicesScreenPresenter built from a fresh DevicesModelState drives
 * the activity through the DevicesView callbacks below. On first creation it reads an optional
 * DeviceFilterModel from the intent and shows a DevicesListFragment for it. Later filter changes
 * go to that same fragment through setFilter. The toolbar menu shows a requests badge whose count
 * comes from PendingRequestsHelper and is passed to the presenter, which then updates the badge
 * through hideLoading or showError. Selected devices open either the machine or the mobile details
 * screen.
 */
package com.drararo.streamline3admin.features.devices

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper
import com.drararo.streamline3admin.databinding.DevicesToolbarBinding
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsActivity
import com.drararo.streamline3admin.features.devices.details.mobile.MobileDeviceDetailsActivity
import com.drararo.streamline3admin.features.devices.filter.FilterDevicesDialogFragment
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity
import org.parceler.Parcels

class DevicesActivity :
    BaseToolbarViewModelActivity<DevicesToolbarBinding, DevicesScreenPresenter, DevicesModelState, DevicesView>(),
    DevicesView {
    
    private var badgeTextView: TextView? = null
    
    override fun createModelState(intent: Intent?): DevicesModelState {
        return DevicesModelState()
    }

    override fun createViewModel(modelState: DevicesModelState): DevicesScreenPresenter {
        // Sets the inherited viewModel field as well as returning it, so the rest of this class
        // can use viewModel directly.
        viewModel = DevicesScreenPresenter(this, modelState)
        return viewModel
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initContent(savedInstanceState, R.layout.activity_devices)

        // Comes after initContent has been given the layout, so the binding exists before the
        // presenter is bound into it.
        binding.setDevice(viewModel)

        setUpViews()

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        setToolbarTitle(R.string.devices_title)

        /*
         * Add fragments programmatically only during the first load i.e. *savedInstanceState* is
         * `null`, because if the host activity is recreated (e.g. configuration change) the
         * system will restore such fragments automatically.
         */
        if (savedInstanceState == null) {
            val parcelable = intent?.extras?.getParcelable<Parcelable>(DEVICE_FILTER_MODEL_EXTRAS)
            // When no filter extra was passed, unwrap yields null and the default
            // DeviceFilterModel below is used.
            val filterModel = Parcels.unwrap<DeviceFilterModel>(parcelable)
            showFilters(filterModel ?: DeviceFilterModel())
        }
    }

    fun showFilters(value: DeviceFilterModel) {
        val items = DevicesListFragment.newInstance(value)
        replaceFragment(items)
    }

    override fun setFilter(filter: DeviceFilterModel?) {
        // Looks up the list fragment by its class name as the tag. If it is missing or not yet
        // attached, the new filter is dropped.
        val listFragment = supportFragmentManager
            .findFragmentByTag(DevicesListFragment::class.java.name) as? DevicesListFragment
        if (listFragment != null && listFragment.isAdded) {
            listFragment.setFilter(filter)
        }
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_menu, menu)
        val menuItem = menu.findItem(R.id.requests)
        // The shared dashboard menu is reused, and the requests item is forced visible on this
        // screen.
        menuItem.isVisible = true
        val actionView = menuItem.actionView
        badgeTextView = actionView?.findViewById(R.id.badge_text)
        // The badge stays hidden until the presenter reports a count through hideLoading or
        // showError.
        badgeTextView?.visibility = View.GONE
        updateBadgeCount()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.search -> viewModel.onSearchClicked()
            R.id.requests -> viewModel.showPendingRequests()
            android.R.id.home -> close()
            else -> return super.onOptionsItemSelected(item)
        }
        // Each of the three handled ids consumes the event, and any other id goes to the
        // superclass.
        return true
    }
    
    private fun updateBadgeCount() {
        val pendingRequestsCount = PendingRequestsHelper.getPendingRequestCount(session)
        viewModel.updateBadge(pendingRequestsCount)
    }
    
    override fun hideLoading() {
        // Posts to the UI thread so the presenter can call this from any thread. INVISIBLE hides
        // the badge but keeps its space, unlike the GONE set when the menu is created.
        runOnUiThread(object : Runnable {
            override fun run() {
                badgeTextView?.visibility = View.INVISIBLE
            }
        })
    }
    
    override fun showError(badgeValue: String) {
        // Despite the name, this makes the badge visible and shows badgeValue as its text. It is
        // posted to the UI thread like hideLoading.
        runOnUiThread(object : Runnable {
            override fun run() {
                badgeTextView?.let {
                    it.visibility = View.VISIBLE
                    it.text = badgeValue
                }
            }
        })
    }

    override fun showDeviceEditor(value: DeviceModel) {
        // The machine details screen also receives the device subType, which the mobile details
        // screen below does not.
        MachineDeviceDetailsActivity.start(
            this,
            value.id,
            value.type,
            value.subType,
            value.filters.deactivated
        )
    }

    override fun showDeviceDetails(value: DeviceModel) {
        MobileDeviceDetailsActivity.start(
            this,
            value.id,
            value.type,
            value.filters.deactivated
        )
    }

    override fun updateFilter(filter: DeviceFilterModel, canArchive: Boolean, canRestore: Boolean) {
        // The filter dialog is tagged with its class name. canArchive and canRestore are passed
        // through unchanged.
        val filterModel = FilterDevicesDialogFragment.newInstance(filter, canArchive, canRestore)
        filterModel.show(supportFragmentManager, FilterDevicesDialogFragment::class.java.name)
    }
    
    override fun showMessage(message: Int) {
        // Opens ProfileInfoAndDetailsActivity with the message string resource instead of showing
        // it on this screen.
        ProfileInfoAndDetailsActivity.start(this, message)
    }

    companion object {

        private const val DEVICE_FILTER_MODEL_EXTRAS = "device_filter_model_extras"

        @JvmStatic
        fun launch(activity: Activity, filters: DeviceFilterModel = DeviceFilterModel()) {
            val intent = Intent(activity, DevicesActivity::class.java).apply {
                // Parceler wraps the filter so onCreate can unwrap it. Calling launch without
                // filters passes a default DeviceFilterModel.
                putExtra(DEVICE_FILTER_MODEL_EXTRAS, Parcels.wrap(filters))
            }
            activity.startActivity(intent)
            // Disable transition animations
            activity.overridePendingTransition(0, 0)
        }
    }
}
