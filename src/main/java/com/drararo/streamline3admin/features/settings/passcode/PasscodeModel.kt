/*
 * Backs the passcode fragment's toggle and change button using two values in UserPreferences:
 * whether a passcode is stored (smartPhonePasscode) and whether it is switched on (usePasscode).
 * The click handlers refuse to activate without a stored passcode and refuse to change a passcode
 * while it is switched off, reporting each case through showMessage. The bindable getters read
 * preferences on every access, so refresh and refreshFingerprintState push the current values back
 * to the view through setSaveEnabled and onPasscodeSaved.
 */
package com.drararo.streamline3admin.features.settings.passcode

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

class PasscodeModel constructor(passcodeView: PasscodeView,
                                modelState: ConfigurePasscodeSignInModelState)
    : WeakViewModel<PasscodeView, ConfigurePasscodeSignInModelState>(passcodeView, modelState) {

    private lateinit var preferences: UserPreferences
    private lateinit var resources: ResourceProvider

    /**
     * Must run before any handler or getter, since all of them read the lateinit preferences.
     */
    override fun initialize() {
        preferences = UserPreferences()
        resources = AppResourceResolver()
    }

    private fun setPasscodeEnabled(isEnabled: Boolean) {
        preferences.usePasscode = isEnabled
    }

    @UiThread
    fun onToggleChanged(view: View) {
        val passcode = preferences.smartPhonePasscode

        // With no passcode stored, the switch is forced back off and usePasscode is left
        // unchanged.
        if (passcode.isNullOrEmpty()) {
            showMessage(resources.getString(R.string.passcode_must_be_set_before_activation))

            (view as CompoundButton).isChecked = false
        } else {
            setPasscodeEnabled((view as CompoundButton).isChecked)

            // Reads usePasscode back rather than using the switch state, so the view shows what
            // was stored.
            this@PasscodeModel.view!!.setSaveEnabled(preferences.usePasscode)

            showMessage(
                if (preferences.usePasscode)
                    resources.getString(R.string.passcode_activated)
                else
                    resources.getString(R.string.passcode_deactivated)
            )
        }
    }

    @UiThread
    fun onChangeClicked(saveButton: View?) {
        val passcode = preferences.smartPhonePasscode

        // Without a stored passcode the change screen opens whatever usePasscode holds. With one,
        // it opens only while the passcode is switched on.
        if (passcode.isNullOrEmpty()) {
            // No passcode yet: go straight on to setting one
            view!!.showProgress()
        } else {
            if (!preferences.usePasscode) {
                showMessage(resources.getString(R.string.passcode_choose_enable_click))
                return
            }

            view!!.showProgress()
        }
    }

    /**
     * Uses activatedOrUnset, so controls stay enabled when no passcode exists yet, letting the
     * user set one.
     */
    fun refresh() {
        view?.onPasscodeSaved()
        view?.setSaveEnabled(activatedOrUnset)
    }

    @get:Bindable
    val savedPasscode: String?
        get() = preferences.companyName

    /**
     * Shared by the titleText binding and onPasscodeSaved, so both show the same set or change
     * string.
     */
    fun resolveTitleText(): String {
        val passcode = preferences.smartPhonePasscode

        return if (passcode.isNullOrEmpty())
            resources.getString(R.string.settings_set_passcode)
        else
            resources.getString(R.string.settings_change_passcode)
    }

    @get:Bindable
    val titleText: String
        get() = resolveTitleText()

    @get:Bindable
    val passcodeValue: String?
        get() = preferences.userFullName

    fun refreshFingerprintState() {
        view?.setSaveEnabled(activated)
    }

    @get:Bindable
    val activatedOrUnset: Boolean
        get() {
            val passcode = preferences.smartPhonePasscode

            return passcode.isNullOrEmpty() || preferences.usePasscode
        }

    @get:Bindable
    val activated: Boolean
        get() {
            val passcode = preferences.smartPhonePasscode

            return !passcode.isNullOrEmpty() && preferences.usePasscode
        }
}
