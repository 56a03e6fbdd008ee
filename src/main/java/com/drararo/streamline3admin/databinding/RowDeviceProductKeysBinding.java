/*
 * Holds the four views of a product key row and a ProductKeyRowViewModel slot. The subclass passes
 * the views in from its mapped array and implements setViewModel, and getViewModel returns the
 * value that setViewModel stored.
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

import com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel;

/**
 * Base of a product key row: the copy icon, the key and product texts, and the row layout.
 */
public abstract class RowDeviceProductKeysBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Null until setViewModel runs. The subclass writes it and reads it back in its binding pass.
   */
  @Bindable
  protected ProductKeyRowViewModel viewModel;

  protected RowDeviceProductKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView firstText, TextView secondText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations observe the new model and schedule a rebind of the row.
   */
  public abstract void setViewModel(@Nullable ProductKeyRowViewModel viewModel);

  /**
   * May return null, either before any model is set or after null is passed.
   */
  @Nullable
  public ProductKeyRowViewModel getViewModel() {
    return viewModel;
  }
}
