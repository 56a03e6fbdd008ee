/*
 * Declares the views of a paging row and one bindable model slot. A concrete subclass passes the
 * views in through the protected constructor, keeps the model in userState and refreshes the views
 * from it.
 */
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

import com.drararo.streamline3admin.features.users.PagingViewModel;

/**
 * Holds email and status text, a role spinner, add and remove buttons and the PagingViewModel.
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
  public final Spinner pageSpinner;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected PagingViewModel userState;

  protected RowUsersListPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstButton, ImageButton secondButton, TextView nameText, Spinner pageSpinner,
      ConstraintLayout container, TextView statusText) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding, and
    // the view fields are assigned after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.nameText = nameText;
    this.pageSpinner = pageSpinner;
    this.container = container;
    this.statusText = statusText;
  }

  /**
   * The annotation allows null.
   */
  public abstract void setUserState(@Nullable PagingViewModel userState);
}
