/*
 * Holds typed handles to seven views of one layout and the AccountLogoEditViewModel bound to it,
 * on top of the ViewDataBinding base; a concrete subclass implements setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel;

public abstract class AccountLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Bindable
  protected AccountLogoEditViewModel viewModel;

  protected AccountLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acquireEndDate, ImageView acquireIcon, TextView acquireText, TextView acquireTitle,
      TextView deviceAddress, TextView deviceAddressLabel, Button logoImage, ImageView nameText,
      View gradient, ProgressOverlay progressOverlay, TextView titleText,
      CoordinatorLayout snackbarPanel, TextView reportStartDate, TextView reportStartDateLabel,
      ConstraintLayout sectionTwo, View verticalSpace4Dp, View verticalSpace8Dp) {
    // The base records the binding component, the layout's root view and how many local fields it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take the views named below, not same-named parameters: acquireIcon becomes logoImage,
    // acquireTitle becomes nameText, the Button parameter logoImage becomes actionButton and the
    // ImageView parameter nameText becomes editImage; the other ten views passed in are not kept.
    this.logoImage = acquireIcon;
    this.nameText = acquireTitle;
    this.actionButton = logoImage;
    this.editImage = nameText;
    this.progressOverlay = progressOverlay;
    this.titleText = titleText;
    this.coordinatorLayout = snackbarPanel;
  }

  public abstract void setViewModel(@Nullable AccountLogoEditViewModel viewModel);
}
