/*
 * Shows the alerts of one alert group as a list and passes the user's choices on to the host
 * activity. The group comes in through the fragment arguments, which newInstance sets. In
 * onCreateView the fragment writes the group into the view model state, subscribes to the view
 * model's LiveData and builds the RecyclerView. onStart then calls loadAlerts. Each observer
 * either updates the list or forwards a group count or a device to the activity's AlertsView,
 * which the fragment holds only weakly.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseToolTipNewViewModelFragment
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.views.SectionDividerDecoration
import com.drararo.streamline3admin.databinding.AlertsListBinding
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import java.lang.ref.WeakReference

class AlertsListFragment : BaseToolTipNewViewModelFragment<AlertsListBinding, AlertsListViewModel, AlertsListModelState, AlertsListFragment>(), ActivityView {
    companion object {
        /**
         * Bundle key that newInstance writes and onCreateView reads back into the view model
         * state.
         */
        private const val ALERT_GROUP = "alert_group_extras"

        fun newInstance(alertGroup: String) = AlertsListFragment().apply {
            arguments = bundleOf(ALERT_GROUP to alertGroup)
        }
    }

    /**
     * Holds the activity weakly so the fragment does not keep it alive. If the activity does not
     * implement AlertsView, the reference holds null and every forward below does nothing.
     */
    private var listener: WeakReference<AlertsView>? = null
    private var adapter: AlertsListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = WeakReference(activity as? AlertsView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_alerts_list)

        binding.viewModel = viewModel

        arguments?.let {
            // This runs before onStart calls loadAlerts, so the load already sees the chosen
            // group.
            viewModel.modelState.alertGroup = it.getString(ALERT_GROUP, "")
        }

        observeViewModel()

        // Must run before initHint below, which reads the recyclerHelper set up here.
        setupRecyclerView(binding.alertsList)

        root?.let { initHint(it, recyclerHelper, "CriticalAlerts") }
        return root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the alerts are reloaded each time the fragment becomes visible
        // again.
        viewModel.loadAlerts()
    }

    override fun showLoading() {
        binding.progress.show()
    }

    override fun setTooltipVisible(visible: Boolean) {
        if (visible) {
            binding.frameBlockUi.visibility = View.VISIBLE
            // While the tooltip shows, the overlay takes every touch aimed at the list behind it.
            binding.frameBlockUi.setOnClickListener {
                // no op to prevent click event to be propagated upward
            }
        } else {
            binding.frameBlockUi.visibility = View.GONE
        }
    }

    override fun showError() {
        binding.progress.hide()
    }

    /**
     * The intent is ignored, because the state is filled from the fragment arguments in
     * onCreateView.
     */
    override fun parseIntentArgs(intent: Intent?): AlertsListModelState {
        return AlertsListModelState()
    }

    override fun createViewModel(): AlertsListViewModel {
        // With the fragment as owner, the view model lives in the fragment's scope and outlives
        // configuration changes. The field is assigned here so that createViewModel and the base
        // class use the same instance.
        ViewModelProvider(this, SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)).get(AlertsListViewModel::class.java).also {
            viewModel = it
        }

        return viewModel
    }

    override fun close() {
        listener?.get()?.close()
    }

    private fun setupRecyclerView(view: RecyclerView) {
        adapter = AlertsListAdapter(viewModel)
        // Stable ids let RecyclerView keep and animate rows across setRowItems calls, but only if
        // each row gives a unique id that does not change.
        adapter?.setHasStableIds(true)

        ContextCompat.getDrawable(view.context, R.drawable.divider_dashed_line)?.let {
            view.addItemDecoration(
                SectionDividerDecoration(it, R.dimen.margin_small, R.dimen.margin_small, R.dimen.margin_medium, R.dimen.margin_nano)
            )
        }

        view.layoutManager = LinearLayoutManager(activity)
        view.adapter = adapter

        // recyclerHelper is needed by initHint, which onCreateView calls right after this method.
        recyclerHelper = RecyclerViewPositionHelper.create(binding.alertsList)
    }

    private fun observeViewModel() = with(viewModel) {
        loading.observe(viewLifecycleOwner, Observer {
            // Null values are skipped, and each observer below does the same.
            it ?: return@Observer

            if (it) {
                // the fragment's own overlay; inside with(viewModel) a bare call would set loading again
                this@AlertsListFragment.showLoading()
            } else {
                showError()
            }
        })

        alerts.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            submitAlerts(it)
        })

        selectedAlertGroup.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer
            // The pair is unpacked into the group title and its alert count.
            val (groupTitle, count) = it
            updateAlertGroupCount(groupTitle, count)
        })

        machineDevice.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            forwardDeviceSelected(it)
        })

        mobileDevice.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            forwardDeviceDetails(it)
        })
    }

    fun updateAlertGroupCount(alertGroup: String, count: Int) {
        listener?.get()?.showAlertMessage(alertGroup, count)
    }

    fun forwardDeviceSelected(value: DeviceModel) {
        listener?.get()?.showDeviceEditor(value)
    }

    fun forwardDeviceDetails(value: DeviceModel) {
        listener?.get()?.showDeviceDetails(value)
    }

    /**
     * Each Int is passed to the adapter unchanged, together with its alert.
     */
    fun submitAlerts(list: List<Pair<Int, DeviceAlertModel>>) {
        adapter?.setRowItems(list)
    }
}
