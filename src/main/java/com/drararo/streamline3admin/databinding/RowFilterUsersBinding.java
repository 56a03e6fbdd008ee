/*
 * Declares the abstract binding for one row of the user filter list. It holds the option's
 * checkbox, its label and the row container, plus a bindable FilterUserItemViewModel that a
 * concrete subclass stores through setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel;

/**
 * Row binding for one user filter option: a checkbox, its label and the row container.
 */
public abstract class RowFilterUsersBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected FilterUserItemViewModel viewModel;

  /**
   * The divider is accepted but no field keeps it, so this binding offers no handle to it.
   */
  protected RowFilterUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox filterCheckBox, ConstraintLayout rootLayout, TextView labelText,
      LinearLayout divider) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // The three handles are kept exactly as passed, in the argument order.
    this.filterCheckBox = filterCheckBox;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable FilterUserItemViewModel viewModel);
}
