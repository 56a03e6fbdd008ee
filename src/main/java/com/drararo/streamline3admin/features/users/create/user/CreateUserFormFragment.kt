/*
 * Shows the create-user form, bound to CreateUserViewModel, and loads the form data each time the
 * fragment starts. The view model drives the screen through the CreateUserFormView methods. These
 * either change the progress overlay and snackbar here or are forwarded to the CreateUserHost
 * activity through a weak reference. The host sends picker results back through dispatchResult and
 * setUsername. A username is checked for availability when its field loses focus.
 */
package com.drararo.streamline3admin.features.users.create.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.FragmentCreateUserBinding

import java.lang.ref.WeakReference

class CreateUserFormFragment :
    BaseViewModelFragment<FragmentCreateUserBinding, CreateUserViewModel, CreateUserFormModelState, CreateUserFormFragment>(),
    CreateUserFormView {

    companion object {

        fun newInstance(): CreateUserFormFragment {
            val args = Bundle()
            val fragment = CreateUserFormFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The activity must implement CreateUserHost, because the cast in onCreate throws for any
     * other non-null activity.
     */
    private var listenerRef: WeakReference<CreateUserHost>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listenerRef = WeakReference(activity as CreateUserHost?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = this.inflateBinding(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_create_user_form)
        binding.setUser(this.viewModel)
        attachUsernameFocusListener()
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the form data is fetched again when the user returns from
        // another screen, such as the reactivate screen.
        viewModel.fetchUserFormInfo()
    }

    override fun showError() {
        // This only resets the overlay indicator. Error text is shown through showSnackbar.
        binding.progressOverlay.resetIndicator()
    }

    override fun showLoading() {
        binding.progressOverlay.showWithIndicator()
    }

    override fun showUserDeactivated(userId: Int) {
        listenerRef?.get()?.openReactivateUser(userId)
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.coordinator, message)
    }

    override fun openCountryCodeSelector(requestCode: Int, countryCodeId: Int) {
        listenerRef?.get()?.showCountryCodePicker(requestCode, countryCodeId)
    }

    override fun finishWithResult(bundle: Bundle) {
        listenerRef?.get()?.finishWithResult(bundle)
    }

    override fun clearErrors() {
        // When nothing has focus, a new unattached View is used so there is still a view to clear
        // focus on and to pass to hideKeyboard.
        activity?.let { it ->
            var view = it.currentFocus
            if (view == null) view = View(it)
            view.clearFocus()
            hideKeyboard(view)
        }
    }

    override fun openTimeZoneSelector(name: String) {
        listenerRef?.get()?.showTimezonePicker(name)
    }

    override fun close() {
        listenerRef?.get()?.close()
    }

    override fun createViewModel(modelState: CreateUserFormModelState): CreateUserViewModel {
        viewModel = CreateUserViewModel(this, modelState)
        return viewModel
    }

    override fun createModelStateFromIntent(intent: Intent?): CreateUserFormModelState {
        return CreateUserFormModelState()
    }

    /**
     * Nothing happens when the fragment has no activity, because imm is then null.
     */
    fun hideKeyboard(view: View) {
        val imm: InputMethodManager? =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * requestCode 222 sets the telephone country code and 223 sets the mobile one. Any other code
     * is ignored.
     */
    internal fun dispatchResult(requestCode: Int, countryCode: Int) {
        when (requestCode) {
            222 -> {
                viewModel.setTelephoneCountryCodeId(countryCode)
            }
            223 -> {
                viewModel.setMobileCountryCodeId(countryCode)
            }
        }
    }

    /**
     * The name received from the host is passed to viewModel.setTimeZone.
     */
    internal fun setUsername(name: String) {
        viewModel.setTimeZone(name)
    }

    /**
     * The listener is attached to binding.extraInput and acts only when that field loses focus.
     */
    private fun attachUsernameFocusListener() {
        binding.extraInput.onFocusChangeListener = object
            : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    val username = viewModel.username
                    val canSubmitUsername = viewModel.isValidUsername(username)
                    // Names that fail isValidUsername never start the availability check.
                    if (canSubmitUsername) viewModel.checkUsernameAvailability()
                }
            }
        }
    }
}
