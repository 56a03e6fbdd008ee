/*
 * Backs the fingerprint settings screen: it reads the biometric flag and two labels from user
 * preferences for data binding. When the switch changes, it stores the new flag and shows an
 * activated or deactivated message. initialize must run before any getter or click handler,
 * because both dependencies are lateinit.
 */
package com.drararo.streamline3admin.features.settings.fingerprint

import android.view.View
import android.widget.CompoundButton

import androidx.annotation.UiThread
import androidx.databinding.Bindable

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

class ConfigureFingerprintViewModel(byView: ConfigureFingerprintView, modelState: ConfigureFingerprintModelState): WeakViewModel<ConfigureFingerprintView, ConfigureFingerprintModelState>(byView, modelState) {

    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider

    /**
     * Until this runs, any access to the two fields throws UninitializedPropertyAccessException.
     */
    override fun initialize() {
        sharedPreferencesContainer = UserPreferences()
        resources = AppResourceResolver()
    }

    private fun setBiometricEnabled(enabled: Boolean) {
        sharedPreferencesContainer.useFingerprint = enabled
    }

    @Bindable
    fun getFingerprintKey(): String? {
        // The bound fingerprint key is the stored company name.
        return this.sharedPreferencesContainer.companyName
    }

    @Bindable
    fun getFingerprintLabel(): String? {
        return this.sharedPreferencesContainer.userFullName
    }

    @Bindable
    fun isBiometricEnabled(): Boolean {
        return this.sharedPreferencesContainer.useFingerprint
    }

    @UiThread
    fun onCheckedChanged(view: View) {
        // The view is assumed to be a CompoundButton; the cast fails for any other view.
        setBiometricEnabled((view as CompoundButton).isChecked)
        // The flag is read back from preferences after writing, so the message matches the stored
        // value.
        if (sharedPreferencesContainer.useFingerprint) {
            showMessage(resources.getString(R.string.passcode_biometrics_authentication_activated))
        } else {
            showMessage(resources.getString(R.string.passcode_biometrics_authentication_deactivated))
        }
    }
}
