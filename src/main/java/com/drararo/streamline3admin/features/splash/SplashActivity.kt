/*
 * Supplies the splash hooks: it compares the stored onboarding version with "4.5" to decide on
 * onboarding and opens it through OnboardingActivity.start.
 */
package com.drararo.streamline3admin.features.splash

import com.drararo.streamline3admin.features.splash.onboarding.OnboardingActivity

class SplashActivity: BaseSplashActivity() {
    // Onboarding is shown only once per onboarding version
    override fun needsVersionMigration(): Boolean = when {
        "4.5" == session.getLastOnboardingVersion() -> false
        "4.6.1".startsWith("4.5") -> {
            session.setLastOnboardingVersion("4.5")
            true
        }
        else -> false
    }

    /**
     * Only starts the activity. BaseSplashActivity finishes the splash right after this call.
     */
    override fun openOnboarding() {
        OnboardingActivity.start(this@SplashActivity)
    }
}
