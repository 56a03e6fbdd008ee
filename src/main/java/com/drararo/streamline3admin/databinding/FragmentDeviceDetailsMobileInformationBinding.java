/*
 * Declares the mobile device information screen's views, four included section bindings and the
 * MobileDeviceInformationPresenter variable. The constructor stores each view, and for every
 * included binding it stores the field and then links it to this binding. The subclass's
 * setViewModel sets the presenter, and getViewModel reads it back.
 */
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
 * Base of the mobile device information tab: the header, status tabs, system and SIM card sections
 * are included layouts, each with its own binding.
 */
public abstract class FragmentDeviceDetailsMobileInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final DeviceInfoBinding headerSection;

  @NonNull
  public final ItemDeviceDetailsMobileSimCardInformationBinding detailsSection;

  @NonNull
  public final DeviceInformationTabsBinding tabsSection;

  @NonNull
  public final ItemDeviceDetailsMobileSystemInformationBinding footerSection;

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

  @Bindable
  protected MobileDeviceInformationPresenter viewModel;

  protected FragmentDeviceDetailsMobileInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImageView, DeviceInfoBinding headerSection,
      ItemDeviceDetailsMobileSimCardInformationBinding detailsSection, DeviceInformationTabsBinding tabsSection,
      ItemDeviceDetailsMobileSystemInformationBinding footerSection, TextView nameText, TextView valueText,
      ImageView iconImage, ProgressOverlay progressOverlay, CoordinatorLayout rootCoordinator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImageView = bannerImageView;
    this.headerSection = headerSection;
    // setContainedBinding marks each included binding as contained in this one, so it is driven
    // through this parent rather than on its own. Each call comes right after the field it
    // registers is assigned.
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
    this.rootCoordinator = rootCoordinator;
  }

  public abstract void setViewModel(@Nullable MobileDeviceInformationPresenter viewModel);

  @Nullable
  public MobileDeviceInformationPresenter getViewModel() {
    // Returns null before setViewModel has been called, or after null is passed to it.
    return viewModel;
  }
}
