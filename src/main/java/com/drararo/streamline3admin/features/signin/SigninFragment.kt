/*
 * Drives the sign-in form. It builds a SigninViewModel, binds it to the layout and implements
 * SigninView, so the view model can change field errors, icons, password masking and the loading
 * overlay. Navigation requests from the view model go through a weakly held SigninNavigator, which
 * is the host activity. Biometric sign-in is set up in onCreateView: a BiometricPromptHandler is
 * created, a prompt may start automatically, and its LiveData results show a toast or open the
 * dashboard. Accepting the terms of use is a round trip: it starts with request code 20 and ends
 * in onActivityResult with navigateAfterSignin.
 */
package com.drararo.streamline3admin.features.signin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.security.auth.BiometricPromptHandler as BiometricAuthHandler
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.utilities.BiometricHelper
import com.drararo.streamline3admin.common.views.DrawableClickListener as DrawableTouchListener
import com.drararo.streamline3admin.databinding.SignInBinding
import com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse.TermsOfUseActivity
import org.parceler.Parcels
import java.lang.ref.WeakReference

/**
 * Represents the fragment that serves as the signin screen
 */
class SigninFragment : BaseViewModelFragment<SignInBinding, SigninViewModel, SigninModelState, SigninFragment>(), SigninView {

    /**
     * Represents the shared preferences container
     */
    private lateinit var sharedPreferencesContainer : UserPreferences

    /**
     * Reprehensts the navigational implementation
     */
    private var navigator : WeakReference<SigninNavigator>? = null

    /**
     * Handles biometric authentication, when available
     */
    private var biometricHelper: BiometricAuthHandler? = null

    /**
     * Exposes additional fragment functionality
     */
    companion object {

        /**
         * Creates a new instance of the [SigninFragment]
         *
         * @param titleError the sign in title error
         * @param messageError the sign in message error
         */
        fun newInstance(titleError : String?, messageError : String?) = SigninFragment().apply {
            // Uses the same keys as SigninActivity's intent extras; onCreateView reads them back
            // from arguments.
            arguments = bundleOf("title_error_extra" to titleError,
                    "message_error_extra" to messageError)
        }
    }

    /**
     * A stateless singleton, so every error dialog can share it; the OK button only dismisses the
     * dialog.
     */
    private object DismissClickListener: DialogInterface.OnClickListener {
         override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * The intent is ignored; each fragment starts from a fresh, default model state.
     */
    override fun createModelStateFromIntent(intent: Intent): SigninModelState {
        return SigninModelState()
    }

    override fun createViewModel(modelState: SigninModelState): SigninViewModel {
        viewModel = SigninViewModel(this, modelState)

        return viewModel
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    /**
     * showError only hides the progress overlay; the error text itself is set through the field
     * error methods.
     */
    override fun showError() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun setUsernameError(message: String?) {
        binding.usernameFieldLayout.error = message
    }

    override fun setPasswordVisible(isHidden: Boolean) {
        val passwordHidden = 0x81 // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
        val passwordVisible = 0x91 // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        // When isHidden is true the field masks its input; when it is false the characters are
        // shown.
        val flag = if(isHidden) passwordHidden else passwordVisible

        binding.passwordFieldEditText.inputType = flag
    }

    override fun setPasswordError(message: String?) {
        binding.passwordFieldLayout.error = message
    }


    override fun setUsernameIcon(@DrawableRes resource: Int) {
        // The icon goes in the right-hand (end) slot; the zeros leave the other three slots empty.
        binding.usernameFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
    }

    override fun setPasswordIcon(@DrawableRes resource: Int) {
        binding.passwordFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 20 is the one showTermsOfUse passes. Returning from the terms screen with
        // any result code continues navigation after sign-in.
        if(requestCode == 20){
            viewModel.navigateAfterSignin()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement SigninNavigator, or this cast throws. Holding it in a
        // WeakReference keeps the fragment from holding on to the activity.
        this.navigator = WeakReference(this.activity as SigninNavigator)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_signin)

        // Binds the view model to the layout, so the viewModel field must already be set when this
        // runs.
        binding.setSignInState(viewModel)

        sharedPreferencesContainer = UserPreferences()
        // Stores whether biometrics are available on this device before the fingerprint checks
        // further down.
        sharedPreferencesContainer.setFingerprintAuthenticationAvailable(BiometricHelper.isBiometricAvailable(requireContext()))

        viewModel.updatePasswordIcon()
        viewModel.validateUsername()

        binding.passwordFieldEditText.setOnEditorActionListener{ view, id, _ ->
            if(id == EditorInfo.IME_ACTION_DONE){
                // Pressing Done on the keyboard in the password field submits the form, just like
                // the sign-in button.
                viewModel.onSigninClick(view)
            }

            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }

        binding.passwordFieldEditText.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setPasswordFocused(hasFocus)
        }

        // Shows the error passed in the arguments, if any
        with(arguments?.getString("title_error_extra")){
            // The error is shown only when both the title and the message are non-null. For
            // example, a title without a message shows nothing.
            if(this != null){
                val message = arguments?.getString("message_error_extra")

                if(message != null){
                    viewModel.showErrorMessage(this, message)
                }
            }
        }


        try {
            // If creating the handler throws, biometricHelper stays null. The observers below then
            // register nothing, and authenticateWithBiometric falls back to the error dialog.
            biometricHelper = BiometricAuthHandler(this)
        } catch (e: Exception) {
            sharedPreferencesContainer = UserPreferences()

            // The error dialog is shown only when the preferences allow fingerprint use.
            if(sharedPreferencesContainer.canUseFingerprint()){
                showBiometricError()
            }
        }

        // The prompt opens automatically only when fingerprint use is allowed and the fingerprint
        // sign-in has not already been shown.
        if(sharedPreferencesContainer.canUseFingerprint()){
            if(!sharedPreferencesContainer.isFingerprintSignInAlreadyShown()){
                authenticateWithBiometric()
            }
        }
        observeBiometric()

        return view
    }

    /**
     * Observes the biometric result data
     */
    private fun observeBiometric() {
        // Both observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed. Each result's message text is shown as a toast.
        biometricHelper?.result?.observe(viewLifecycleOwner, Observer<Pair<BiometricAuthHandler.AuthStatus, String>> {
            showToast(it.second)

        })

        // Any value emitted by enabled, whatever it is, opens the dashboard and then closes the
        // sign-in screen.
        biometricHelper?.enabled?.observe(viewLifecycleOwner, Observer {
            notifyDashboardRequested()
            close()
        })
    }

    private fun showBiometricError() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle).run {
            val message = getString(R.string.cant_autheticate_biometric)
            setMessage(message)
            // No negative button is set; the only way out of the dialog is the OK button.
            setNegativeButton(null, null)
            setPositiveButton(R.string.dialog_ok, DismissClickListener)

            create().run {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }
            show()
        }
    }

    /**
     * Opens the terms of use screen for the given agreement, expecting a result
     */
    private fun openTermsOfUse(activity: Activity, agreement: Agreement, requestCode: Int) {
        val intent = Intent(activity, TermsOfUseActivity::class.java)
        // The agreement goes in the form Parcels.wrap returns, under the key "agreement".
        intent.putExtra("agreement", Parcels.wrap(agreement))
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode)
        activity.overridePendingTransition(0, 0)
    }

    override fun onStart() {
        super.onStart()
        // Typing in either field clears that field's error. The watchers are added in onStart,
        // each time the fragment starts.
        binding.passwordFieldEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updatePasswordError(null)
            }
        })


        binding.usernameFieldEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.updateUsernameError(null)
            }
        })
    }

    override fun authenticateWithBiometric() {
        // When biometricHelper is null, the safe call yields null and the error dialog is shown
        // instead of a prompt.
        biometricHelper?.authenticate() ?: showBiometricError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If nothing has focus, a new View is used so there is still a view to take a window token
        // from.
        val focusedView = requireActivity().currentFocus ?: View(context)

        imm?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }

    override fun close() {
        // The calls to the navigator do nothing when the activity has been collected or was never
        // set; this holds for every notify method below.
        navigator?.get()?.close()
    }

    override fun notifyPasscodeChoice() {
        navigator?.get()?.openPasscodeChoice()
    }

    override fun notifyPasscodeRequested() {
        navigator?.get()?.openPasscodeSetup()
    }

    override fun notifyResetPasswordRequested() {
        navigator?.get()?.openResetPassword()
    }

    override fun notifyDashboardRequested() {
        navigator?.get()?.openDashboard()
    }

    /**
     * Opens the terms of use acceptance screen, for the provided aggreement
     *
     * @param agreement the agreement to show to the user
     */
    override fun showTermsOfUse(agreement: Agreement) {
        // Uses request code 20, which onActivityResult checks for to continue after sign-in.
        openTermsOfUse(requireActivity(), agreement, requestCode = 20)
    }

    override fun setPasswordTouchListener(shouldSet: Boolean) {
        if(shouldSet){
            // Tapping the field's drawable toggles whether the password is visible. Returning true
            // consumes that touch.
            binding.passwordFieldEditText.setOnTouchListener(object: DrawableTouchListener(binding.passwordFieldEditText) {
                override fun onDrawableClick(event: MotionEvent): Boolean {
                    viewModel.togglePasswordVisibility()
                    return true
                }
            })
        } else{
            // Removing the listener means taps on the drawable no longer toggle visibility.
            binding.passwordFieldEditText.setOnTouchListener(null)
        }
    }
}
