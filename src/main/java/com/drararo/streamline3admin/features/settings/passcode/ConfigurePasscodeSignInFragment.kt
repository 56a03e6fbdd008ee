/*
 * Shows the passcode on/off controls inside ConfigurePasscodeSignInActivity, bound to a
 * PasscodeModel through data binding. The fragment acts as the PasscodeView: the model calls
 * setSaveEnabled to recolour the status text and swap the icon, calls onPasscodeSaved to refresh
 * the title, and calls showProgress or close, which the fragment forwards to the host activity
 * through a weak reference. The model refreshes this state once the view is created and again on
 * every resume, so a change made on the passcode change screen appears when the user returns.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.FragmentSettingsPasscodeSignInBinding
import java.lang.ref.WeakReference

class ConfigurePasscodeSignInFragment :
    BaseViewModelFragment<FragmentSettingsPasscodeSignInBinding, PasscodeModel, ConfigurePasscodeSignInModelState, ConfigurePasscodeSignInFragment>(),
    PasscodeView {

    /**
     * Held weakly so the fragment does not keep the activity alive. It is set in onCreate, and the
     * cast there throws if the host does not implement PasscodeSignInView.
     */
    private var activityRef: WeakReference<PasscodeSignInView>? = null

    private val changePasscodeTextView get() = binding.statusText
    /**
     * Looked up on each access rather than cached, so it always targets the current view hierarchy
     * after the view is recreated.
     */
    private val activateFingerprintImage get() = binding.root.findViewById<ImageView>(R.id.activateFingerprintImage)

    companion object Factory {
        // Gives the fragment an empty arguments bundle.
        fun create() = ConfigurePasscodeSignInFragment().apply { arguments = Bundle() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityRef = WeakReference<PasscodeSignInView>(activity as PasscodeSignInView?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateBinding(
            inflater, container, savedInstanceState, false, R.layout.fragment_settings_passcode_sign_in
        )
        // Hands the model to the layout so its bindable properties feed the layout expressions.
        binding!!.setPasscode(viewModel)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a passcode set on the change screen updates the title and
        // colours on return.
        viewModel?.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses activated, while refresh uses activatedOrUnset. With no passcode stored this first
        // marks the controls disabled, then onResume, which follows onViewCreated, marks them
        // enabled, so the resume value wins.
        viewModel?.refreshFingerprintState()
    }

    override fun showLoading() {
    }

    override fun showError() {
    }

    override fun onReady() {
    }

    override fun onPasscodeSaved() {
        // Picks the set or change title depending on whether a passcode is stored.
        binding?.statusText?.text = viewModel?.resolveTitleText()
    }

    override fun showProgress() {
        // Opens the passcode change screen on the host. If the activity has been collected, get()
        // returns null and nothing happens.
        activityRef!!.get()?.openPasscodeChange()
    }

    override fun close() {
        activityRef!!.get()?.close()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        // Enabled uses secondary_text_color and ic_change_passcode. Disabled uses the sub-item
        // colour and the 40dp icon.
        if (enabled) {
            // These views need the fragment's view, so calls are only valid between
            // onCreateView and onDestroyView.
            changePasscodeTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.secondary_text_color)
            )
            activateFingerprintImage.setImageResource(
                R.drawable.ic_change_passcode
            )
        } else {
            changePasscodeTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.settings_menu_sub_item_text)
            )
            activateFingerprintImage.setImageResource(
                R.drawable.ic_change_passcode_40dp
            )
        }
    }

    override fun createViewModel(modelState: ConfigurePasscodeSignInModelState): PasscodeModel {
        return PasscodeModel(this, modelState).apply {
            viewModel = this
        }
    }

    override fun createModelStateFromIntent(intent: Intent): ConfigurePasscodeSignInModelState {
        val modelState = ConfigurePasscodeSignInModelState()

        return modelState
    }

    override fun showSnackbar(message: String) {
        // binding is null once the view is destroyed, so the panel passed on may be null.
        SnackbarHelper.showDefaultSnackbar(activity, binding?.snackbarPanel, message)
    }
}
