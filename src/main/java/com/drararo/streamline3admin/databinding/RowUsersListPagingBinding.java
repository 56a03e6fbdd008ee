package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.users.UserListViewModel;

/**
 * Holds email and status text, a role spinner, add and remove buttons and the UserListViewModel.
 * Every view argument is stored, in constructor order.
 */
public abstract class RowUsersListPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Spinner roleSpinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected UserListViewModel userState;

  protected RowUsersListPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstButton, ImageButton secondButton, TextView nameText, Spinner roleSpinner,
      ConstraintLayout rootLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.nameText = nameText;
    this.roleSpinner = roleSpinner;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setUserState(@Nullable UserListViewModel userState);
}
