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
 * Row binding bound to ProductKeyRowViewModel.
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

  @Bindable
  protected ProductKeyRowViewModel mViewModel;

  /**
   * Every argument after the base three is stored, in the same order as the fields: icon, two
   * texts, then the root layout.
   */
  protected RowDeviceProductKeysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView firstText, TextView secondText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is allowed.
   */
  public abstract void setViewModel(@Nullable ProductKeyRowViewModel viewModel);
}
