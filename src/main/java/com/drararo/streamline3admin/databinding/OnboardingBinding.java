/*
 * Gives typed access to a paged screen's views (a ViewPager2 with a TabLayout, title, subtitle and
 * page-number TextViews, a skip Button and the root ConstraintLayout) and holds one bindable
 * OnboardingViewModel, supplied through setOnboardingPage after construction. The guideline views
 * passed to the constructor get no fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.features.splash.onboarding.OnboardingViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {

    /**
     * Null until setOnboardingPage runs, since the constructor leaves it unset.
     */
    @Bindable
    protected OnboardingViewModel onboardingPage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewPager2 slideViewPager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Positional arguments: pager becomes slideViewPager and indicator becomes tabLayout, and of
     * the two trailing TextViews only the last becomes pageNumber, so swapping them still compiles
     * yet binds the wrong view.
     */
    protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Button skipButton, Guideline bottomGuideline,
        Guideline endGuideline, Guideline startGuideline, Guideline topGuideline,
        Guideline horizontalGuideline, TextView titleText, TextView subtitleText, ViewPager2 pager,
        TabLayout indicator,
        TextView pageNumberText, TextView pageNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.skipButton = skipButton;
        this.titleText = titleText;
        this.pageNumber = pageNumber;
        this.subtitleText = subtitleText;
        this.slideViewPager = pager;
        this.tabLayout = indicator;
    }

    public abstract void setOnboardingPage(@Nullable OnboardingViewModel onboardingPage);
}
