/*
 * Defines the abstract binding for the device filter dialog, which a subclass builds from inflated
 * views. The constructor takes ten views in a fixed order but keeps only four as public fields.
 * The view model lives in the bindable mFilter field, and storing it is left to each subclass's
 * setFilter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.features.devices.filter.FilterDevicesDialogViewModel;

/**
 * This is the base binding for the device filter dialog. It exposes the close and apply buttons,
 * the list and the coordinator.
 */
public abstract class FragmentFilterDevicesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView devicesTypeFilterList;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  /**
   * This holds the view model given to setFilter and stays null until that call.
   */
  @Bindable
  protected FilterDevicesDialogViewModel mFilter;

  /**
   * The six views not kept must still arrive in their declared positions. A subclass that shifts
   * one of them would pass the wrong object to a kept field.
   */
  protected FragmentFilterDevicesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView devicesTypeFilterList, View yesCheck, MovableFrameLayout removeLayout,
      MaterialButton applyButton, TextView removeText, CoordinatorLayout snackbarPanel,
      TextView headerText) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track. The Impl passes
    // 1, for its single view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.devicesTypeFilterList = devicesTypeFilterList;
    this.applyButton = applyButton;
    this.snackbarPanel = snackbarPanel;
  }

  public abstract void setFilter(@Nullable FilterDevicesDialogViewModel mFilter);
}
