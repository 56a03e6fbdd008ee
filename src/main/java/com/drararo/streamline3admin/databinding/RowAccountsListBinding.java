/*
 * Declares the views of a dashboard account row and a bindable slot for its AccountRowModel. A
 * concrete binding finds the views and passes them in. It then fills text, icon, background and
 * clicks from the model given to setDashboardViewModel, and getDashboardViewModel returns
 * whichever model was last set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel;

/**
 * Holds the dashboard header views, bound to an AccountRowModel that is stored in
 * dashboardViewModel.
 */
public abstract class RowAccountsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written only by the subclass's setter and read back by getDashboardViewModel.
   */
  @Bindable
  protected AccountRowModel mDashboardViewModel;

  /**
   * Views arrive by position. The four guidelines fill their slots but are not stored.
   */
  protected RowAccountsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline guideline3, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, ImageView iconImage, TextView subtitleText) {
    // The local field count tells the base class how many observable objects the subclass
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  /**
   * A null model is permitted.
   */
  @Nullable
  public AccountRowModel getDashboardViewModel() {
      // Returns the stored reference, which is null until a model is set.
      return mDashboardViewModel;
  }

  public abstract void setDashboardViewModel(@Nullable AccountRowModel mDashboardViewModel);
}
