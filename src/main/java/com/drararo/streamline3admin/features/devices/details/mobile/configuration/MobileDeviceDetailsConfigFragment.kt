/*
 * Shows a mobile device's configuration settings and a panel for saving or discarding changes,
 * acting as the view that MobileDeviceConfigViewModel drives. The device id and type arrive as
 * arguments and are passed to the view model in onCreateView. onStart then hides the change panel
 * and asks for a fresh config. The view model calls back through the MobileConfigurationView
 * methods, which feed ConfigAdapter, toggle its empty row, swap the layout manager, show
 * snackbars, or forward status and close requests to the host activity. A reset-password run shows
 * an indefinite snackbar while the view model polls, and dismissing it cancels the requests.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.configuration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.DeviceConfigurationBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.mobile.MobileDeviceDetailsView
import com.drararo.streamline3admin.features.devices.details.mobile.configuration.common.DeviceConfigBoolSettingModel
import java.lang.ref.WeakReference

class MobileDeviceDetailsConfigFragment : BaseViewModelFragment<DeviceConfigurationBinding, MobileDeviceConfigViewModel, MobileDeviceDetailsConfigModelState, MobileDeviceDetailsConfigFragment>(),
        MobileConfigurationView {

    companion object {

        /**
         * The id and type are stored under the same keys that onCreateView reads back, so both
         * places must agree.
         */
        fun newInstance(deviceIdAndType: Int, type: DeviceModel.DeviceType) = MobileDeviceDetailsConfigFragment().apply {
            arguments = Bundle().apply {
                putInt("device_id_extras", deviceIdAndType)
                putSerializable("device_type_extras", type)
            }
        }
    }

    /**
     * Held weakly so the fragment does not keep the activity alive; calls through it do nothing
     * once the activity is gone.
     */
    private var parentView: WeakReference<MobileDeviceDetailsView>? = null
    /**
     * Kept so that showSettingsTitle can dismiss the last error message when the change panel
     * appears.
     */
    private var errorSnackbar: Snackbar? = null
    /**
     * Checked in onStart to resume polling when the fragment returns while a reset snackbar is
     * still shown.
     */
    private var resetPasswordSnackbar: Snackbar? = null
    /**
     * Null until onCreateView, so view callbacks made before that do nothing through the safe
     * calls.
     */
    private var adapter: ConfigAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MobileDeviceDetailsView or this cast throws; a null
        // activity gives an empty reference.
        parentView = WeakReference(activity as MobileDeviceDetailsView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_device_details_mobile_configuration)
        binding.setDeviceConfiguration(viewModel)

        // A missing device id becomes 0, but the type extra must be present, because the cast to a
        // non-null type throws on null.
        arguments?.let { bundle ->
            bundle.getInt("device_id_extras", 0).let { deviceId ->
                viewModel.setDeviceIdAndType(deviceId, bundle.getSerializable("device_type_extras") as DeviceModel.DeviceType)
            }
        }

        setupRecyclerView(binding.recyclerView)

        return view
    }

    private fun setupRecyclerView(view: RecyclerView) {
        this.adapter = ConfigAdapter(viewModel)
        // Must be set before the adapter is attached, since RecyclerView rejects this change once
        // the adapter has observers.
        this.adapter!!.setHasStableIds(true)

        // Setup Recyclerview

        view.layoutManager = GridLayoutManager(this@MobileDeviceDetailsConfigFragment.activity, 3)
        view.adapter = this@MobileDeviceDetailsConfigFragment.adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // A translationY of 0 means the change panel sits in place; posting makes the slide use
        // the height measured after layout rather than 0.
        if (binding.contentLayout.translationY == 0f) {
            binding.contentLayout.post {
                AndroidUtils.slideToY(binding.contentLayout, binding.contentLayout.height.toFloat())
            }
        }
        // The config is refreshed on every start, whether or not the panel moved.
        viewModel.refreshConfig()

        // Polling resumes only when the reset snackbar is still up and the view model reports that
        // polling has stopped.
        if (resetPasswordSnackbar?.isShown == true) {
            if (viewModel.isPollingStopped() == true) {
                viewModel.startPolling()
            }
        }
    }

    override fun createModelStateFromIntent(intent: Intent?) = MobileDeviceDetailsConfigModelState()
    /**
     * Besides returning the view model, this also stores it in viewModel, so the field is set as
     * soon as this runs.
     */
    override fun createViewModel(modelState: MobileDeviceDetailsConfigModelState) = MobileDeviceConfigViewModel(this, modelState).also {
        viewModel = it
    }

    fun setDeviceInfo(value: DeviceInfoModel) {
        viewModel.setDeviceInfo(value)
    }


    fun setResetPasswordButtonEnabled(isEnabled: Boolean) {
        viewModel.setResetPasswordButtonEnabled(isEnabled)
    }

    /**
     * The snackbar is shown before polling starts, so onStart can later treat it as the sign that
     * a reset is in progress.
     */
    fun onResetPasswordStarted() {
        showResetPasswordSnackbar()
        viewModel.startPolling()
    }

    fun showResetPasswordSnackbar() {
        // LENGTH_INDEFINITE keeps it up until Close is tapped or it is dismissed some other way;
        // both paths call cancelRequests, and tapping Close also dismisses it, so that tap reaches
        // cancelRequests twice.
        resetPasswordSnackbar = Snackbar.make(
                binding.snackbarPanel,
                R.string.device_details_tab_configuration_reset_password_status_in_progress_snackbar_message,
                Snackbar.LENGTH_INDEFINITE
        )
                .setActionTextColor(ContextCompat.getColor(binding.snackbarPanel.context, R.color.users_context_menu_snackbar_action))
                .setAction(R.string.label_close) {
                    viewModel.cancelRequests()
                }
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        super.onDismissed(snackbar, event)
                        viewModel.cancelRequests()
                    }
                })

        // Removes the snackbar's line limit so a long status message wraps in full instead of
        // being cut off.
        resetPasswordSnackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.maxLines = Int.MAX_VALUE

        resetPasswordSnackbar?.show()
    }

    override fun showSnackbar(message: String?) {
        // The returned snackbar is kept so showSettingsTitle can dismiss it.
        errorSnackbar = SnackbarHelper.showDefaultSnackbar(context, binding.snackbarPanel, message)
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
    }

    override fun showError() {
        binding.progressOverlay.show()
    }

    override fun showSettingsTitleResource(@StringRes settingsTitleResource: Int) {
        // Switches the list to the adapter's single empty row; that row's text comes from the
        // adapter's own resource, not from this argument.
        adapter?.setEmptyState()
    }

    /**
     * Shows the pending-changes panel. The cancel button discards the changes by reloading the config,
     * and the update button saves them. Both hide the panel first. The listeners are replaced on each call.
     */
    override fun showSettingsTitle(title: String) {
        errorSnackbar?.dismiss()
        // Made visible first, so the slide-in below has a shown view to move.
        if (binding.contentLayout.visibility != View.VISIBLE) {
            binding.contentLayout.visibility = View.VISIBLE
        }
        AndroidUtils.slideIn(binding.contentLayout)
        binding.updateConfigMessage.text = title

        binding.cancelUpdateConfigurationButton.setOnClickListener {
            AndroidUtils.slideToY(binding.contentLayout, binding.contentLayout.height.toFloat())
            viewModel.refreshConfig()
        }

        binding.updateConfigurationButton.setOnClickListener {
            AndroidUtils.slideToY(binding.contentLayout, binding.contentLayout.height.toFloat())
            viewModel.saveConfigChanges()
        }
    }

    override fun showEmptyState() {
        // Leaves the empty row and returns to the held settings rows; nothing changes if the empty
        // row was not showing.
        adapter?.clearEmptyState()
    }

    override fun showSettings(rowViewModels: MutableList<DeviceConfigBoolSettingModel>) {
        // Replaces the adapter's list, which appears only once the empty row is cleared.
        adapter?.setSettings(rowViewModels)
    }

    override fun setSettingsEnabled(enabled: Boolean) {
        with(binding.recyclerView) {
            // Enabled settings get a one-column list, and disabled ones return to the three-column
            // grid from setupRecyclerView; swapping the manager lays every row out again.
            layoutManager = if (enabled) {
                LinearLayoutManager(activity)
            } else {
                GridLayoutManager(activity, 3)
            }
        }
    }

    override fun close() {
        // Does nothing if onCreate has not run or the activity has been collected.
        parentView?.get()?.close()
    }

    override fun showStatusResource(@StringRes detailsStatusHintResource: Int) {
        parentView?.get()?.showStatusResource(detailsStatusHintResource)
    }

}
