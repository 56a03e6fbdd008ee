/*
 * Hosts the device alerts list. The fragment is created with a status list and a status name
 * packed into its arguments, builds AlertItemHandler as its view model, and implements the view
 * callbacks by forwarding them to DeviceAlertsAdapter. onCreateView sets up the adapter before it
 * calls loadAlerts, so the handler's row and empty-state calls find an adapter. If loading ran
 * first, adapter would still be null and the safe calls would silently drop the data.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information.alerts

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.SectionDividerDecoration
import com.drararo.streamline3admin.databinding.FragmentDeviceAlertsListBinding
import com.drararo.streamline3admin.features.devices.base.DeviceAlertsNavigator
import com.drararo.streamline3admin.features.devices.common.DeviceAlertCodeItem
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import org.parceler.Parcels
import java.lang.ref.WeakReference

class DeviceAlertsListFragment :
    BaseViewModelFragment<FragmentDeviceAlertsListBinding, AlertItemHandler, DeviceAlertsListModelState, DeviceAlertsListFragment>(),
    DeviceAlertsListView {

    /**
     * Held weakly so the fragment does not keep its activity alive; close does nothing once the
     * reference is cleared.
     */
    private var navigator: WeakReference<DeviceAlertsNavigator>? = null
    private var adapter: DeviceAlertsAdapter? = null

    private fun setupList(recyclerView: RecyclerView) {
        adapter = DeviceAlertsAdapter(viewModel)
        // Stable ids rely on the adapter's position-based getItemId.
        adapter!!.setHasStableIds(true)

        val divider =
            ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_dashed_line)
        // The divider decoration is added only when the drawable resolves.
        if (divider != null) {
            recyclerView.addItemDecoration(SectionDividerDecoration(divider))
        }

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    override fun showAlerts(list: MutableList<Pair<String, DeviceAlertCodeItem>>) {
        adapter?.setRows(list)
    }

    override fun showEmptyState() {
        // This callback clears the adapter's empty row, while showAlertTitle below shows it with
        // the status name as its text.
        adapter?.clearEmptyState()
    }

    override fun showLoading() {}

    override fun showError() {}

    override fun showAlertTitle(value: String) {
        adapter?.showEmptyState(value)
    }

    override fun close() {
        navigator?.get()?.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement DeviceAlertsNavigator; a non-null activity of any other
        // type makes this cast throw.
        navigator = WeakReference<DeviceAlertsNavigator>(activity as DeviceAlertsNavigator?)
    }

    override fun createModelStateFromIntent(intent: Intent?): DeviceAlertsListModelState {
        return DeviceAlertsListModelState()
    }

    override fun createViewModel(modelState: DeviceAlertsListModelState): AlertItemHandler {
        viewModel = AlertItemHandler(this, modelState)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflation = inflateBinding(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_device_alerts_list
        )

        binding.also {
            it.setAlerts(viewModel)
            setupList(it.alertsList)
        }

        arguments?.let {
            // Reads back the arguments written by newInstance using the same keys; a missing
            // status name falls back to an empty string.
            val alerts: MutableList<DeviceStatusModel> = Parcels.unwrap(it.getParcelable<Parcelable>("device_status_list"))
            val statusName = it.getString("device_status_name_list", "")
            viewModel.loadAlerts(alerts, statusName)
        }

        return inflation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The list is wrapped with Parceler so that it can be stored in the arguments bundle.
         */
        fun newInstance(list: List<DeviceStatusModel>, statusName: String) = DeviceAlertsListFragment().also { fragment ->
            fragment.arguments = bundleOf(
                "device_status_list" to Parcels.wrap(list),
                "device_status_name_list" to statusName
            )
        }
    }
}
