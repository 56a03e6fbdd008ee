/*
 * Declares the row binding for a warning description: it keeps the root as a ViewGroup and one
 * message TextView, and leaves the DescriptionViewModel setter to its generated subclass, which
 * stores the model in mWarningScreen.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.DescriptionViewModel;

public abstract class RowMobileApprovalWarningDescriptionBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setWarningScreen; the subclass reads it during executeBindings.
   */
  @Bindable
  protected DescriptionViewModel mWarningScreen;

  @NonNull
  public final android.view.ViewGroup container;

  @NonNull
  public final TextView messageLabel;

  protected RowMobileApprovalWarningDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customIcon, TextView customTitle, ConstraintLayout root, TextView customMessage,
      TextView customAction) {
    // Only two views are stored: container holds the row's root view (the holder's item view) and
    // messageLabel holds customMessage. customIcon, customTitle, root and customAction are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = (android.view.ViewGroup) _root;
    this.messageLabel = customMessage;
  }

  /**
   * Implementations register the model for change callbacks and schedule a rebind.
   */
  public abstract void setWarningScreen(@Nullable DescriptionViewModel warningScreen);
}
