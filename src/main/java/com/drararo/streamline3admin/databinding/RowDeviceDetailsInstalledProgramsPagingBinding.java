/*
 * Declares the paging row's view references and its PagingModel.
 * RowDeviceDetailsInstalledProgramsPagingBindingImpl maps the views and stores the model through
 * setAppsViewModel. It then renders the page text, the spinner selection and the button states
 * from that model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.apps.PagingModel;

/**
 * Holds a row with add and remove buttons, a label and an app spinner, bound to a PagingModel.
 */
public abstract class RowDeviceDetailsInstalledProgramsPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner appSpinner;

  /**
   * In the concrete binding this is the view at index 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Set only by the concrete setAppsViewModel, and read back by getAppsViewModel and
   * executeBindings.
   */
  @Bindable
  protected PagingModel mAppsViewModel;

  /**
   * The argument order must match the fields above, with subtitle last. Subtitle is taken but not
   * kept as a field.
   */
  protected RowDeviceDetailsInstalledProgramsPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addButton, ImageButton removeButton, TextView label, Spinner appSpinner,
      ConstraintLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.label = label;
    this.appSpinner = appSpinner;
    this.container = container;
  }

  /**
   * The implementation registers the model for property changes and schedules a refresh of every
   * bound view.
   */
  public abstract void setAppsViewModel(@Nullable PagingModel mAppsViewModel);

  /**
   * Returns the last model stored, which is null until one is set.
   */
  @Nullable
  public PagingModel getAppsViewModel() {
    return mAppsViewModel;
  }
}
