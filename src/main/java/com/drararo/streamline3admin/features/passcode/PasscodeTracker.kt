/*
 * Sends two analytics events through AnalyticsLogger, each with "Passcode" as the first argument
 * and the action name as the second.
 */
package com.drararo.streamline3admin.features.passcode

import com.drararo.streamline3admin.core.analytics.AnalyticsLogger
import com.drararo.streamline3admin.core.analytics.BaseAnalyticsTracker

/**
 * Reports the actions taken on the passcode saved screen.
 */
object PasscodeTracker : BaseAnalyticsTracker() {
    fun trackContinueClicked() = AnalyticsLogger.logEvent("Passcode", "Continue")

    fun trackBiometricsToggled() = AnalyticsLogger.logEvent("Passcode", "Biometrics_Toggled")
}
