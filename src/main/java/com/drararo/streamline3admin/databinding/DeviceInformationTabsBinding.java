/*
 * Keeps typed references to a device information layout: three cards, a pager whose height follows
 * its content, a tab layout and several value texts, along with the
 * MobileDeviceInformationPresenter they bind to. The protected constructor receives the layout's
 * views as arguments and keeps twelve of them as final fields. Barriers, the space, drawables, the
 * divider, label texts and the caption card are accepted but not stored. The presenter is attached
 * later through setViewModel, which a subclass implements.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.common.views.WrapContentHeightViewPager;
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

/**
 * Device information cards with a wrap-height pager and tabs, bound to
 * MobileDeviceInformationPresenter. It is used as the tabs section of FragmentDeviceDetailsMobileInformationBinding.
 */
public abstract class DeviceInformationTabsBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialCardView summaryCard;
    /**
     * Nothing in this class gives the pager an adapter or connects it to tabLayout. Any such
     * pairing is done by code holding this binding.
     */
    @NonNull
    public final WrapContentHeightViewPager pager;
    @NonNull
    public final MaterialCardView detailsCard;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialCardView tabsCard;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView hintText;
    @Bindable
    protected MobileDeviceInformationPresenter viewModel;
    // endregion

    // region Initialization

    protected DeviceInformationTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText1
        , TextView titleText
        , Barrier summaryBarrier
        , MaterialCardView summaryCard
        , WrapContentHeightViewPager pager
        , MaterialCardView detailsCard
        , TextView statusLabel
        , TextView statusText
        , Space space
        , Barrier statusBarrier
        , TextView valueLabel
        , TextView valueText
        , Barrier valueBarrier
        , View drawableBottomRight
        , TextView footerLabel
        , TextView footerText
        , Barrier captionBarrier
        , View drawableBottomLeft
        , MaterialCardView captionCard
        , TextView captionText
        , TextView nameText2
        , View tabsDivider
        , TabLayout tabLayout
        , MaterialCardView tabsCard
        , TextView badgeLabel
        , TextView badgeText
        , TextView hintText
    ) {
        // Must come first. _localFieldCount sets how many observable fields ViewDataBinding
        // watches for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Only the twelve exposed views are stored. nameText1, nameText2, the label texts,
        // barriers, space, the two drawable views, tabsDivider and captionCard stay reachable only
        // through the view tree under _root.
        this.titleText = titleText;
        this.summaryCard = summaryCard;
        this.pager = pager;
        this.detailsCard = detailsCard;
        this.statusText = statusText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.tabLayout = tabLayout;
        this.tabsCard = tabsCard;
        this.badgeText = badgeText;
        this.hintText = hintText;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MobileDeviceInformationPresenter viewModel);
    // endregion
}
