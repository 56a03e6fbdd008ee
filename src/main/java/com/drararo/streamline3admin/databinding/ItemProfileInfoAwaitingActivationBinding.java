/*
 * Declares the abstract binding for the awaiting-activation item. It holds the layout's button as
 * a public final field and the bound ProfileInfoViewModel in a protected field that the subclass's
 * setViewModel writes.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Base binding that exposes only actionButton. The ProfileInfoViewModel is set through
 * setViewModel and may be null.
 */
public abstract class ItemProfileInfoAwaitingActivationBinding extends ViewDataBinding {
  /**
   * Gets the click listener that calls the model's onResendActivationClick.
   */
  @NonNull
  public final Button actionButton;

  @Bindable
  protected ProfileInfoViewModel mViewModel;

  /**
   * Stores the single button passed after the three base arguments.
   */
  protected ItemProfileInfoAwaitingActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    // The subclass passes 1 as the local field count, for its single observed model.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable ProfileInfoViewModel viewModel);
}
