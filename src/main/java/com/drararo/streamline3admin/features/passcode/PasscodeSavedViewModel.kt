/*
 * Backs the screen shown after a passcode is saved. It reads and writes the stored biometrics
 * flag. It derives the biometrics switch visibility, the button style and the subtitle from
 * whether the device offers biometrics. The continue handler records the click, dismisses the view
 * and then hands over to the base close handling. The biometrics handler lets the view flip the
 * switch first and then announces the flag as stored.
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

open class PasscodeSavedViewModel(displayView: PasscodeSetupView, modelState: PasscodeSavedModelState) : WeakViewModel<PasscodeSetupView, PasscodeSavedModelState>(displayView, modelState) {

    @Bindable
    fun isBiometricsEnabled(): Boolean = sharedPreferencesContainer.useFingerprint

    fun setBiometricsEnabled(enabled: Boolean) {
        sharedPreferencesContainer.useFingerprint = enabled
    }

    /**
     * Queried anew on every call, so the three bindable properties below follow the device state
     * at the moment they are read.
     */
    fun isBiometricsAvailable(): Boolean {
        return BiometricHelper.isBiometricAvailable(Streamline3AdminApplication.getInstance())
    }

    /**
     * Re-evaluated on each binding read; without biometrics the switch is GONE, the button takes
     * the primary selector and the plain subtitle is used.
     */
    @get:Bindable
    val biometricsVisibility: Int
        get() = if (isBiometricsAvailable()) View.VISIBLE else View.GONE

    @get:Bindable
    val buttonBackground: Int
        get() = if (isBiometricsAvailable()) R.drawable.secondary_button_selector else R.drawable.primary_button_selector

    @get:Bindable
    val subtitle: String
        get() = if (isBiometricsAvailable()) {
            resources.getString(R.string.passcode_biometrics_saved_subtitle)
        } else {
            resources.getString(R.string.passcode_saved_subtitle)
        }

    // UI event handling
    @UiThread
    fun onContinueClicked(view: View?) {
        PasscodeTracker.trackContinueClicked()
        displayView.dismiss()
        onCloseClicked()
    }

    @UiThread
    fun onBiometricsToggled(view: View) {
        PasscodeTracker.trackBiometricsToggled()
        displayView.toggleBiometricsSwitch()

        // Reports the stored flag after the view has toggled the switch and stored its state.
        if (sharedPreferencesContainer.useFingerprint) {
            showMessage(resources.getString(R.string.passcode_biometrics_authentication_activated))
        } else {
            showMessage(resources.getString(R.string.passcode_biometrics_authentication_deactivated))
        }
    }

    /**
     * Has to run before any getter or handler here, since reading either lateinit field while
     * unassigned throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
    }

    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider
}
