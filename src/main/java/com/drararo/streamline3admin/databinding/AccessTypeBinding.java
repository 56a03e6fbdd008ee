/*
 * Declares the data binding type for a layout driven by a ChangeUserAccessTypeViewModel. The
 * bindable accessType field holds that view model, and subclasses must implement setAccessType to
 * supply it.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.users.access.type.ChangeUserAccessTypeViewModel;

public abstract class AccessTypeBinding extends ViewDataBinding {
  @Bindable
  protected ChangeUserAccessTypeViewModel accessType;

  protected AccessTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccessType(@Nullable ChangeUserAccessTypeViewModel accessType);
}
