/*
 * Hosts the passcode choice screen: it builds PasscodeChoiceViewModel, binds it to the layout and
 * carries out that view model's requests. Navigation and snackbar calls are forwarded to the
 * hosting activity, which is held weakly as a PasscodeSignupView.
 */
package com.drararo.streamline3admin.features.passcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.FragmentPasscodeChoiceBinding
import java.lang.ref.WeakReference

class PasscodeChoiceFragment : BaseViewModelFragment<FragmentPasscodeChoiceBinding, PasscodeChoiceViewModel, PasscodeChoiceModelState, PasscodeChoiceFragment>(), PasscodeConfirmView {

    /**
     * Filled in onCreate; the forwarding methods do nothing once the referent is cleared or when
     * it is null.
     */
    private var activityRef: WeakReference<PasscodeSignupView>? = null

    private fun updateSubtitleAlignment() {
        if (viewModel.isBiometricsAvailable) {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else {
            binding.subtitleLabel.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }
    override fun createModelStateFromIntent(intent: Intent): PasscodeChoiceModelState {
        return PasscodeChoiceModelState()
    }

    override fun createViewModel(modelState: PasscodeChoiceModelState): PasscodeChoiceViewModel {
        // Stores the new instance in viewModel before returning it, so onCreateView and
        // updateSubtitleAlignment can read it.
        return PasscodeChoiceViewModel(this, modelState).apply {
            viewModel = this
        }
    }

    override fun showError() { binding.progressOverlay.visibility = View.VISIBLE }
    override fun toggleBiometricsSwitch() {
        // The switch is toggled first so that isChecked already holds the new state when it is
        // written through the view model.
        binding.activateFingerprintSwitch.toggle()
        viewModel.setBiometricsEnabled(binding.activateFingerprintSwitch.isChecked)
    }
    override fun showEnterPasscode() { activityRef?.get()?.showEnterPasscode() }
    override fun close() { activityRef?.get()?.close() }
    override fun dismiss() { activityRef?.get()?.dismiss() }
    override fun showSnackbar(message: String) { activityRef?.get()?.showSnackbar(message) }

    override fun handlesBackPress(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the activity exists but is not a PasscodeSignupView; a null activity
        // gives a reference to null.
        activityRef = WeakReference<PasscodeSignupView>(activity as PasscodeSignupView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_passcode_choice)
        binding.setViewModel(viewModel)
        // Runs after inflation and binding because it reads binding.subtitleLabel.
        updateSubtitleAlignment()
        return view
    }

    override fun showLoading() { binding.progressOverlay.visibility = View.GONE }
}
