/*
 * Hosts the screen shown after a passcode is saved: it builds PasscodeSavedViewModel, binds it
 * through setPasscodeState and carries out its view requests. Navigation and snackbar calls go to
 * the hosting activity, which is held weakly as a PasscodeSignupView and set in onCreate.
 */
package com.drararo.streamline3admin.features.passcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.FragmentPasscodeSavedBinding
import java.lang.ref.WeakReference

class PasscodeSavedFragment: BaseViewModelFragment<FragmentPasscodeSavedBinding, PasscodeSavedViewModel, PasscodeSavedModelState, PasscodeSavedFragment>(),
    PasscodeSetupView {
    private var activityRef: WeakReference<PasscodeSignupView>? = null

    private fun updateSubtitleAlignment() {
        // When biometrics are unavailable, the subtitle is centred and the dashboard button's
        // foreground drawable is also removed.
        if (viewModel.isBiometricsAvailable()) {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.gotoDashboardButton.foreground = null
        }
    }

    override fun createModelStateFromIntent(intent: Intent): PasscodeSavedModelState {
        return PasscodeSavedModelState()
    }

    override fun createViewModel(modelState: PasscodeSavedModelState): PasscodeSavedViewModel {
        // Assigns viewModel inside apply so onCreateView and updateSubtitleAlignment can use it.
        return PasscodeSavedViewModel(this, modelState).apply {
            viewModel = this
        }
    }

    override fun showError() { binding.progressOverlay.visibility = View.VISIBLE }
    override fun toggleBiometricsSwitch() {
        // The switch is toggled before isChecked is read, so the stored biometrics flag matches
        // what the switch now shows.
        binding.activateFingerprintSwitch.toggle()
        viewModel.setBiometricsEnabled(binding.activateFingerprintSwitch.isChecked)
    }
    override fun close() { activityRef?.get()?.close() }
    override fun dismiss() { activityRef?.get()?.dismiss() }
    override fun showSnackbar(message: String) { activityRef?.get()?.showSnackbar(message) }

    override fun handlesBackPress(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if a non-null activity does not implement PasscodeSignupView. The close, dismiss
        // and showSnackbar forwarders do nothing once the referent is gone.
        activityRef = WeakReference<PasscodeSignupView>(activity as PasscodeSignupView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_saved)
        binding.setPasscodeState(viewModel)
        // Needs the binding to be inflated first, since it writes to subtitleLabel and
        // gotoDashboardButton.
        updateSubtitleAlignment()
        return view
    }

    override fun showLoading() { binding.progressOverlay.visibility = View.GONE }
}
