/*
 * Declares the abstract binding for the users-list empty state. It exposes only the container view
 * and leaves setUser, which stores and observes the EmptyStateModel, to a subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.users.EmptyStateModel;

/**
 * Binding that exposes only one container view. The empty-state model in user is the only state it
 * holds.
 */
public abstract class RowUsersListEmptyStateBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected EmptyStateModel mUser;

  /**
   * localFieldCount comes from the subclass and sets how many observed slots the base keeps.
   */
  protected RowUsersListEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Null is accepted for user.
   */
  public abstract void setUser(@Nullable EmptyStateModel mUser);
}
