/*
 * Declares the abstract binding for one user list row. The avatar, row layout, name text and
 * chevron are stored from the constructor in that order, and mUserViewModel holds the bindable row
 * model. A subclass implements setUserViewModel and the binding itself.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.users.UserRowViewModel;

/**
 * A single user row: avatar, name, chevron and the row layout. The row model may be null, and a
 * subclass fills in the views.
 */
public abstract class RowUsersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout userRow;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView chevron;

  /**
   * Null until setUserViewModel is called; protected so that the subclass can store and read it.
   */
  @Bindable
  protected UserRowViewModel mUserViewModel;

  protected RowUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout userRow, TextView nameText, ImageView chevron) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.userRow = userRow;
    this.nameText = nameText;
    this.chevron = chevron;
  }

  public abstract void setUserViewModel(@Nullable UserRowViewModel mUserViewModel);
}
