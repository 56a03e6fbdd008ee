/*
 * Shows the alert list for one alert group. onCreate reads the group from the launch extras into
 * the view model and uses it for the toolbar title, the menu icon's tooltip and coloured shape,
 * and the AlertsListFragment added on first creation. As the AlertsView, it opens device screens
 * and an alert description dialog when asked. Callers launch it through start, which writes the
 * group under the same extras key that onCreate reads.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.activities.lifecycle.BaseToolbarViewModelActivity
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.databinding.AlertsToolbarBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsActivity
import com.drararo.streamline3admin.features.devices.details.mobile.MobileDeviceDetailsActivity

class AlertsActivity : BaseToolbarViewModelActivity<AlertsToolbarBinding, AlertsViewModel, AlertsModelState, AlertsView>(), AlertsView {
    override fun showDeviceDetails(device: DeviceModel) {
        // Both device screens get the id, type and deactivated filter, and only the machine screen
        // also receives the subtype.
        MobileDeviceDetailsActivity.start(this, device.id, device.type, device.filters.deactivated)
    }

    override fun showDeviceEditor(device: DeviceModel) {
        MachineDeviceDetailsActivity.start(this, device.id, device.type, device.subType, device.filters.deactivated)
    }

    override fun showAlertMessage(alertGroup: String, alertId: Int) {
        val dialog = AlertDescriptionDialog.newInstance(alertGroup, alertId)
        // The dialog's class name serves as its fragment tag.
        dialog.show(supportFragmentManager, AlertDescriptionDialog::class.java.name)
    }

    protected override fun createViewModel(): AlertsViewModel {
        // The factory gets the application and this activity as saved-state owner, and the
        // provider returns the same AlertsViewModel across configuration changes. The instance is
        // stored in viewModel before it is returned.
        val factory: ViewModelProvider.Factory = SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)
        val vm = ViewModelProvider(this, factory)[AlertsViewModel::class.java]
        viewModel = vm
        return viewModel
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding(savedInstanceState, R.layout.activity_alerts_list)
        binding.viewModel = viewModel
        val intent = intent
        if (intent != null) {
            val extras = intent.extras
            // Absent extras leave the group untouched, and a missing key falls back to the default
            // passed to getString.
            if (extras != null) viewModel.setAlertGroup(extras.getString("alert_group_extras", ""))
        }
        setupToolbar(viewModel.modelState.alertGroup)
        // Added only on first creation, because after recreation the fragment manager restores the
        // earlier fragment itself.
        if (savedInstanceState == null) {
            val fragment = AlertsListFragment.newInstance(viewModel.modelState.alertGroup)
            loadFragment(fragment, true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.alerts_menu, menu)
        val alertsGroupTypeItem = menu?.findItem(R.id.alertsGroupType)
        if (alertsGroupTypeItem != null) {
            val view = alertsGroupTypeItem.actionView
            // A custom action view takes the taps itself, so this listener forwards them to
            // onOptionsItemSelected by hand.
            view.setOnClickListener { this@AlertsActivity.onOptionsItemSelected(alertsGroupTypeItem) }
            TooltipCompat.setTooltipText(view, getAlertTitle(viewModel.modelState.alertGroup))
            val alertGroupShapeView = view.findViewById<View>(R.id.alertGroupShape)
            alertGroupShapeView?.setBackgroundResource(getAlertDrawable(viewModel.modelState.alertGroup))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen and then still passes the item on to the superclass.
        if (item.itemId == android.R.id.home) close()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The state starts blank whatever the intent holds. The group is filled in later by onCreate
     * from the extras.
     */
    protected override fun createStateFromIntent(intent: Intent): AlertsModelState = AlertsModelState()

    private fun setupToolbar(alertGroup: String) {
        binding.toolbar.title = getAlertTitle(alertGroup)
        setSupportActionBar(binding.toolbar)
        // The toolbar also serves as the anchor for error popups.
        setErrorPopupWindowAnchor(binding.toolbar)
    }

    /**
     * The critical check wins over the service check, and any other group gets the inactive shape.
     */
    private fun getAlertDrawable(alertGroup: String) = if (AndroidUtils.isCriticalGroup(alertGroup)) R.drawable.oval_critical_alerts
    else if (AndroidUtils.isServiceAlertGroup(alertGroup)) R.drawable.oval_important_alerts else R.drawable.oval_inactive_alerts

    /**
     * Uses the same precedence as getAlertDrawable, and a group matching neither check yields an
     * empty title.
     */
    private fun getAlertTitle(alertGroup: String): String {
        var title = ""
        if (AndroidUtils.isCriticalGroup(alertGroup)) title = resources.getString(R.string.alerts_list_critical)
        else if (AndroidUtils.isServiceAlertGroup(alertGroup)) title = resources.getString(R.string.alerts_list_important)
        return title
    }

    companion object {
        fun start(activity: Activity, alertGroup: String) {
            val intent = Intent(activity, AlertsActivity::class.java)
            intent.putExtra("alert_group_extras", alertGroup)
            activity.startActivity(intent)
            // Passing zero for both resources right after startActivity suppresses the opening
            // transition animation.
            activity.overridePendingTransition(0, 0)
        }
    }
}
