/*
 * Base binding for the account layout: a concrete subclass passes in the content layout and title
 * text view, which stay exposed as final fields, and supplies setAccount to store the bindable
 * account details view model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsViewModel;

public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected AccountDetailsViewModel account;

  /**
   * Hands the component, root view and local field count to ViewDataBinding before keeping the two
   * views.
   */
  protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setAccount(@Nullable AccountDetailsViewModel account);
}
