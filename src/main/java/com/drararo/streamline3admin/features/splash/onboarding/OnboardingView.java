/*
 * Onboarding screen contract: finishing, the version text to show, and moving to a slide.
 */
package com.drararo.streamline3admin.features.splash.onboarding;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * What OnboardingViewModel asks of the onboarding screen.
 */
public interface OnboardingView extends ActivityView {
    void onOnboardingFinished();

    String getVersionText();

    /**
     * Takes a zero-based slide position.
     */
    void setCurrentSlide(int position);
}
