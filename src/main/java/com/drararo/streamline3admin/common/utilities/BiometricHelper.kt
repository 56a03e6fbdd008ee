/*
 * Reports two device capabilities from a Context: whether the biometric API says authentication
 * can succeed right now, and whether the compat fingerprint manager sees at least one enrolled
 * fingerprint.
 */
package com.drararo.streamline3admin.common.utilities

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

object BiometricHelper {
    @JvmStatic
    fun isBiometricAvailable(context: Context) : Boolean {
        val biometricManager = BiometricManager.from(context)
        return (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
    }

    fun hasFingerprintEnrolled(context: Context) : Boolean {
        return FingerprintManagerCompat.from(context).hasEnrolledFingerprints()
    }
}
