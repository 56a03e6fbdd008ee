package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter;

/**
 * Mobile device information screen. Four included layouts are each bound by their own child
 * binding, next to a few directly held views.
 */
public abstract class FragmentDeviceDetailsMobileInformationBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final DeviceInfoBinding headerSection;
    @NonNull
    public final DeviceInformationBinding2 detailsSection;
    @NonNull
    public final DeviceInformationTabsBinding tabsSection;
    @NonNull
    public final MobileInformationBinding footerSection;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final CoordinatorLayout rootCoordinator;
    /**
     * The same presenter type is bound by the contained DeviceInformationTabsBinding, which
     * receives its own value.
     */
    @Bindable
    protected MobileDeviceInformationPresenter viewModel;
    // endregion

    // region Initialization

    protected FragmentDeviceDetailsMobileInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView powerImage
        , DeviceInfoBinding headerSection
        , DeviceInformationBinding2 detailsSection
        , DeviceInformationTabsBinding tabsSection
        , MobileInformationBinding footerSection
        , TextView nameText
        , TextView valueText
        , ImageView iconImage
        , ProgressOverlay progressOverlay
        , CoordinatorLayout rootCoordinator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSection = headerSection;
        // Each included binding is registered as contained, so it is handled together with this
        // one. A section assigned without this call would not be.
        setContainedBinding(this.headerSection);
        this.detailsSection = detailsSection;
        setContainedBinding(this.detailsSection);
        this.tabsSection = tabsSection;
        setContainedBinding(this.tabsSection);
        this.footerSection = footerSection;
        setContainedBinding(this.footerSection);
        this.nameText = nameText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.progressOverlay = progressOverlay;
        // powerImage is accepted but is not kept as a field.
        this.rootCoordinator = rootCoordinator;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MobileDeviceInformationPresenter viewModel);
    // endregion
}
