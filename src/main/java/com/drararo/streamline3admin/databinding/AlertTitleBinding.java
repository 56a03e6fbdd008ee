/*
 * Declares the view fields and the bindable AlertRowViewModel for one alert list row, and leaves
 * setAlert to AlertTitleBindingImpl. That class registers the model and pushes its values into
 * these views. The constructor only stores the views it is given; the implementation finds them in
 * the inflated layout and passes them in.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.dashboard.alerts.AlertRowViewModel;

/**
 * Row binding for one alert: a container, a divider and two text lines, fed by an
 * AlertRowViewModel.
 */
public abstract class AlertTitleBinding extends ViewDataBinding {
  /**
   * Protected so the implementation can assign it in setAlert; getAlert returns it as is.
   */
  @Bindable
  protected AlertRowViewModel alert;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Arguments are positional and ordered differently from the fields; swapping primaryText and
   * secondaryText still compiles but shows each line in the other's place.
   */
  protected AlertTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, ConstraintLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.container = container;
    this.divider = divider;
  }

  @Nullable
  public AlertRowViewModel getAlert() {
    return alert;
  }

  public abstract void setAlert(@Nullable AlertRowViewModel alert);
}
