/*
 * Binds one app row: it keeps the row's title view and root layout, plus an AppRowModel that a
 * concrete subclass supplies through setAppItem.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.devices.details.machine.apps.AppRowModel;

public abstract class AppItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected AppRowModel mAppItem;

  protected AppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, ConstraintLayout rootLayout) {
    // The superclass receives the binding component, root view and local field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.rootLayout = rootLayout;
  }

  public abstract void setAppItem(@Nullable AppRowModel appItem);
}
