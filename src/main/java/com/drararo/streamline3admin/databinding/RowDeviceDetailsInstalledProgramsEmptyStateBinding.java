/*
 * Declares the binding for the installed-programs empty-state row; it exposes only its
 * ConstraintLayout and leaves storing the EmptyStateModel to a subclass's setApps.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.apps.EmptyStateModel;

/**
 * Binding for the apps section. Only the outer ConstraintLayout is exposed, and the
 * EmptyStateModel is set through setApps.
 */
public abstract class RowDeviceDetailsInstalledProgramsEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appsLayout;

  /**
   * Kept for subclasses. Nothing in this class reads or writes it beyond declaring it bindable.
   */
  @Bindable
  protected EmptyStateModel mApps;

  /**
   * The layout passed in is stored as appsLayout, and the other arguments go straight to
   * ViewDataBinding.
   */
  protected RowDeviceDetailsInstalledProgramsEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appsLayout = appsLayout;
  }

  /**
   * Null is accepted, and the concrete binding defines the result.
   */
  public abstract void setApps(@Nullable EmptyStateModel apps);
}
