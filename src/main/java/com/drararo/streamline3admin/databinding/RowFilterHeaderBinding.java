/*
 * Declares the abstract binding for a user filter header row. It exposes a ConstraintLayout
 * container, a title label and a bindable FilterUserItemViewModel that a subclass sets through
 * setFilter.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel;

public abstract class RowFilterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  /**
   * Set by the subclass's setFilter and read by its executeBindings to fill the label.
   */
  @Bindable
  protected FilterUserItemViewModel filter;

  protected RowFilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView label) {
    // _localFieldCount is the number of observable slots. The subclass passes 1 for the filter
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  /**
   * The annotation allows null, which the subclass shows as null label text.
   */
  public abstract void setFilter(@Nullable FilterUserItemViewModel filter);
}
