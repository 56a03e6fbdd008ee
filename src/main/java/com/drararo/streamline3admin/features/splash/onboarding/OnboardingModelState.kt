package com.drararo.streamline3admin.features.splash.onboarding

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class OnboardingModelState(
    var pageNumber: Int = 1,
    var pageMax: Int = 1
) {
    /**
     * With the defaults of 1 and 1 this stays true until pageMax is raised.
     */
    val isLastPage: Boolean get() = pageNumber == pageMax

    // Derived value; the setter only exists so the parcel can be restored
    fun setLastPage(@Suppress("UNUSED_PARAMETER") value: Boolean) {}
}
