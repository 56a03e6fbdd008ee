/*
 * Declares the abstract binding for a layout with a single label inside a constraint layout root.
 * The displayed string is supplied through setText into the bindable text field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Null until setText is called with a value, since nothing assigns it in the constructor.
   */
  @Bindable
  protected String text;

  protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.root = root;
  }

  public abstract void setText(@Nullable String text);
}
