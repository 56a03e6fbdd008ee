/*
 * Keeps typed references to eleven views of one layout, among them a permission RecyclerView, two
 * update actions, a message text, two images, a progress overlay and a snackbar panel, and binds a
 * MachineDeviceDetailsConfigurationViewModel to them. Callers reach the views only through the
 * public final fields, filled once in the constructor, while the concrete subclass implements
 * setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.machine.configuration.MachineDeviceDetailsConfigurationViewModel;

public abstract class MachineConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * This action and updateConfigurationButton are both typed as TextView, not Button, so callers
   * handle them through the plain TextView and View API.
   */
  @NonNull
  public final TextView cancelUpdateConfigurationButton;

  @NonNull
  public final TextView deviceTypeName;

  @NonNull
  public final RecyclerView devicePermissionList;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final TextView updateConfigMessage;

  @NonNull
  public final TextView updateConfigurationButton;

  @Bindable
  protected MachineDeviceDetailsConfigurationViewModel viewModel;

  protected MachineConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIcon, ConstraintLayout bottomPanel, TextView cancelUpdateConfigurationButton, TextView deviceTypeName,
      RecyclerView devicePermissionList, TextView locationText, ImageView firstImage, ImageView secondImage,
      TextView thirdText, ProgressOverlay progressOverlay, CoordinatorLayout snackbarPanel,
      TextView updateConfigMessage, TextView updateConfigurationButton) {
    // Fourteen views arrive by position: addIcon and thirdText are dropped and the other eleven
    // are stored under their own parameter names.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.cancelUpdateConfigurationButton = cancelUpdateConfigurationButton;
    this.deviceTypeName = deviceTypeName;
    this.devicePermissionList = devicePermissionList;
    this.locationText = locationText;
    // firstImage and secondImage are adjacent ImageViews, so swapping them at the call site still
    // compiles but wires each field to the other view.
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.progressOverlay = progressOverlay;
    this.snackbarPanel = snackbarPanel;
    this.updateConfigMessage = updateConfigMessage;
    this.updateConfigurationButton = updateConfigurationButton;
  }

  /**
   * Null is permitted by the annotation.
   */
  public abstract void setViewModel(@Nullable MachineDeviceDetailsConfigurationViewModel viewModel);
}
