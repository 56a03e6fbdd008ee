/*
 * What onboarding asks of its host: finish onboarding or close.
 */
package com.drararo.streamline3admin.features.splash.onboarding;

/**
 * Implemented by the activity hosting OnboardingFragment.
 */
public interface OnboardingNavigator {
    void onOnboardingFinished();

    void close();
}
