/*
 * Supplies the text, visibility and switch state for the passcode choice screen and handles its
 * clicks, reading and writing the fingerprint preference through UserPreferences. Title and
 * subtitle switch to biometric wording when BiometricHelper reports biometrics are available.
 * Changes to the screen itself are delegated to the PasscodeConfirmView it was built with.
 */
package com.drararo.streamline3admin.features.passcode

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.utilities.BiometricHelper
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

open class PasscodeChoiceViewModel(displayView: PasscodeConfirmView, modelState: PasscodeChoiceModelState):
    WeakViewModel<PasscodeConfirmView, PasscodeChoiceModelState>(displayView, modelState) {

    /**
     * Both fields are lateinit and assigned only in initialize, so every method that uses them
     * needs initialize to have run first.
     */
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider

    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
    }

    @UiThread
    fun onBiometricsToggle(view: View) {
        // With PasscodeChoiceFragment as the view, this flips the switch and stores the new value
        // through setBiometricsEnabled. That means useFingerprint on the next line already
        // reflects this tap and selects the matching message.
        displayView.toggleBiometricsSwitch()
        showMessage(resources.getString(if (sharedPreferencesContainer.useFingerprint) R.string.passcode_biometrics_authentication_activated else R.string.passcode_biometrics_authentication_deactivated))
    }

    @UiThread
    fun onCancelClick(view: View) {
        displayView.showEnterPasscode()
    }

    @Bindable
    fun getBiometricsVisibility() = if (isBiometricsAvailable) View.VISIBLE else View.GONE

    /**
     * Queried again on every read, so title, subtitle and visibility follow the device state at
     * the moment binding asks.
     */
    val isBiometricsAvailable get() = BiometricHelper.isBiometricAvailable(Streamline3AdminApplication.getInstance())

    @Bindable
    fun getSubtitleText(): String {
        return if (isBiometricsAvailable)
            resources.getString(R.string.passcode_or_biometrics_choice_subtitle)
        else resources.getString(R.string.passcode_choice_subtitle)
    }

    @Bindable
    fun getTitleText(): String {
        return if (isBiometricsAvailable)
            resources.getString(R.string.passcode_activate_biometrics_choice_title)
        else resources.getString(R.string.passcode_choice_title)
    }

    @UiThread
    fun onContinueClick(view: View) {
        // Records the first-time passcode as deferred before the view is dismissed and the base
        // close handler runs.
        sharedPreferencesContainer.setFirstTimePasscodeDeferred(true)
        displayView.dismiss()
        onCloseClicked()
    }

    @Bindable
    fun getIsBiometricsEnabled(): Boolean {
        return sharedPreferencesContainer.useFingerprint
    }

    fun setBiometricsEnabled(isChecked: Boolean) {
        sharedPreferencesContainer.useFingerprint = isChecked
    }
}
