/*
 * Shows and edits a machine device's boolean configuration settings inside the device-details
 * screen. The fragment builds its view model from an empty model state. It then passes the view
 * model the device id and type from the arguments that newInstance packs, and binds a grid
 * RecyclerView backed by DeviceConfigAdapter. The view model drives the screen through the
 * MachineDeviceConfigurationView methods: it supplies setting rows, empty-state and snackbar
 * messages, and calls showSettingsName to raise a bottom panel whose buttons reload or submit the
 * configuration. onStart reloads the configuration each time the fragment starts, and close is
 * forwarded to the activity through a weak reference.
 */
package com.drararo.streamline3admin.features.devices.details.machine.configuration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.MachineConfigurationBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsView
import com.drararo.streamline3admin.features.devices.details.machine.configuration.common.DeviceConfigBoolSettingModel
import java.lang.ref.WeakReference

class MachineDeviceDetailsConfigurationFragment : BaseViewModelFragment<
        MachineConfigurationBinding,
        MachineDeviceDetailsConfigurationViewModel,
        MachineDeviceDetailsConfigurationModelState,
        MachineDeviceDetailsConfigurationFragment>(),
        MachineDeviceConfigurationView {

    /**
     * Held weakly, so this field does not keep the activity from being collected. close does
     * nothing once the reference is cleared.
     */
    private var activityRef: WeakReference<MachineDeviceDetailsView?>?=null;
    /**
     * Created in setupRecyclerView. The calls that use adapter?. are skipped until the view has
     * been built.
     */
    private var adapter: DeviceConfigAdapter?=null;
    /**
     * Holds the last snackbar shown, so showSettingsName can dismiss it before raising the bottom
     * panel.
     */
    private var snackbar: Snackbar?=null;

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val gridLayoutManager = GridLayoutManager(activity, 3);
        // viewModel!! throws if the view model has not been created by the time the view is built.
        val adapter = DeviceConfigAdapter(viewModel!!)
        this.adapter = adapter
        // Stable ids let the RecyclerView match rows across setRowItems updates. They must be set
        // before the adapter is attached, which this order keeps.
        adapter.setHasStableIds(true)
        recyclerView.layoutManager = gridLayoutManager
        recyclerView.adapter = adapter;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        activityRef = WeakReference(activity as MachineDeviceDetailsView?)
    }

    override fun createViewModel(
        modelFragment: MachineDeviceDetailsConfigurationModelState
    ): MachineDeviceDetailsConfigurationViewModel {
        // The view model is stored on the inherited field as well as returned, because
        // onCreateView, onStart and the click listeners all read viewModel directly.
        viewModel = MachineDeviceDetailsConfigurationViewModel(this, modelFragment);
        return viewModel!!;
    }

    /**
     * The state starts empty, and the device id and type are applied later from the arguments in
     * onCreateView.
     */
    override fun createModelStateFromIntent(intent: Intent?)= MachineDeviceDetailsConfigurationModelState();

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ):View? {

        val rootView = inflateBinding(
                inflater,
                container,
                savedInstanceState,
                false,
                R.layout.fragment_device_details_machine_configuration
        )

        binding.setViewModel(viewModel)

        // Without arguments, no device is set. Outside newInstance, a missing id reads as 0, and a
        // missing type makes the cast throw.
        arguments?.let {
            val deviceId = it.getInt(DEVICE_ID_EXTRAS);
            val type = it.getSerializable(DEVICE_TYPE_EXTRAS) as DeviceModel.DeviceType;
            viewModel?.setDevice(deviceId, type)
        };


        setupRecyclerView(binding.devicePermissionList)

        return rootView;
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()
        // Keep the bottom panel hidden below its own height until it is needed.
        if (binding.bottomPanel.translationY == 0f) {
            // post defers the slide until after layout, when the panel's height is known instead
            // of 0. Only a panel still at translation 0 is moved, so the slide is not repeated
            // once the panel is off-screen.
            binding.bottomPanel.post {
                AndroidUtils.slideToY(
                        binding.bottomPanel,
                        binding.bottomPanel.height.toFloat()
                )
            }
        }
        // This runs on every start, so the settings are reloaded each time the fragment becomes
        // visible again.
        viewModel?.loadCurrentConfiguration()
    }

    override fun showLoading() {
        binding.progressOverlay.hide();
    }


    override fun setSettingsEnabled(enabled:Boolean) {
        // Swaps the layout manager: a single-column list when enabled, and otherwise the
        // three-column grid used at setup.
        binding.devicePermissionList.layoutManager =
                if (enabled)
                    LinearLayoutManager(activity)
                 else GridLayoutManager(activity, 3)
    }

    override fun hideEmptyState() {
        adapter?.hideEmptyState()
    }

    override fun showError() {
        binding.progressOverlay.show()
    }

    override fun showErrorResId(@StringRes resId:Int) {
        adapter?.showEmptyState()
    }


    override fun close() {
        // Nothing happens if the activity reference was never set or has been cleared.
        activityRef?.run {
            get()?.close()
        }
    }

    override fun showSnackbar(message: String?) {
        snackbar = SnackbarHelper.showDefaultSnackbar(
                context, binding.snackbarPanel, message
        )
    }

    override fun showBoolSettings(list: List<DeviceConfigBoolSettingModel>) {
        adapter?.setRowItems(list)
    }


    override fun showSettingsName(message: String) {
        // Any open snackbar is dismissed first so it does not cover the panel, and the panel is
        // made visible before slideIn runs.
        snackbar?.dismiss()
        if (binding.bottomPanel.visibility != View.VISIBLE) {
            binding.bottomPanel.visibility = View.VISIBLE
        }
        AndroidUtils.slideIn(binding.bottomPanel)
        binding.updateConfigMessage.text = message;
        // Each call replaces the previous listeners, so repeated messages never stack handlers.
        // Both buttons hide the panel first; the cancel button reloads the configuration and the update button
        // submits it.
        binding.cancelUpdateConfigurationButton.setOnClickListener {
            AndroidUtils.slideToY(binding.bottomPanel, binding.bottomPanel.height.toFloat())
            viewModel?.loadCurrentConfiguration()
        };
        binding.updateConfigurationButton.setOnClickListener {
            AndroidUtils.slideToY(binding.bottomPanel, binding.bottomPanel.height.toFloat())
            viewModel?.submitCurrentConfiguration();
        }
    }


    /**
     * Forwards device info to the view model, and does nothing if the view model has not been
     * created yet.
     */
    fun setDeviceInfo(value: DeviceInfoModel) {
        viewModel?.setDeviceInfo(value);
    }



    companion object {
        // Constants.
        private const val DEVICE_ID_EXTRAS =
                "device_id_extras"

        private const val DEVICE_TYPE_EXTRAS =
                "device_type_extras"


        /**
         * Packs the device id and type into the fragment arguments, which are read back in
         * onCreateView.
         */
        fun newInstance(
                deviceId: Int,
                deviceType: DeviceModel.DeviceType
        ): MachineDeviceDetailsConfigurationFragment {
            return MachineDeviceDetailsConfigurationFragment().apply {
                arguments = Bundle().apply {
                    putInt(DEVICE_ID_EXTRAS, deviceId);
                    putSerializable(DEVICE_TYPE_EXTRAS, deviceType);
                }
            }
        }
    }
}
