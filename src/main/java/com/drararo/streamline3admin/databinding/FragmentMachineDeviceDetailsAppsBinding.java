/*
 * Declares the views and the bindable view model that the apps section binding exposes, leaving
 * setApps for a subclass to implement. A subclass maps the layout into an array, casts each slot
 * and hands the views to the constructor. The constructor passes the binding component, root and
 * observed field count to ViewDataBinding, then keeps eight of the views as final public fields
 * that callers reach directly.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;
import com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel;

/**
 * Base binding for the apps section of machine device details. The constructor receives views in
 * the concrete subclass's bindings order, so any reordering here must be mirrored there.
 */
public abstract class FragmentMachineDeviceDetailsAppsBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 9, which is found by resource id rather than by binding tag,
   * so nothing in executeBindings writes to it.
   */
  @NonNull
  public final TabViewPagerNoSlide appsInstallsViewPager;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView detailText;

  /**
   * Holds the model passed to setApps.
   */
  @Bindable
  protected MachineDeviceDetailsAppsViewModel mApps;

  /**
   * Arguments arrive in a fixed order matching the subclass's casts, and super must run first so
   * ViewDataBinding is set up before any field is assigned.
   */
  protected FragmentMachineDeviceDetailsAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabViewPagerNoSlide appsInstallsViewPager, ImageView appUninstallMenu, TextView nameText,
      TextView statusText, ImageView iconView, ImageView badgeIcon, ConstraintLayout itemLayout,
      View view, TextView countText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsInstallsViewPager = appsInstallsViewPager;
    this.nameText = nameText;
    this.statusText = statusText;
    this.iconView = iconView;
    this.badgeIcon = badgeIcon;
    this.itemLayout = itemLayout;
    this.countText = countText;
    this.detailText = detailText;
  }

  /**
   * The implementation registers for property changes on the new model, stores it in mApps, marks
   * it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setApps(@Nullable MachineDeviceDetailsAppsViewModel mApps);
}
