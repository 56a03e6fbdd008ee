/*
 * Declares the views of a pending-admin row and its bindable WebPendingAdminRowViewModel.
 * RowWebPendingAdminBindingImpl fills the views from mapped layout slots and implements
 * setPendingAdmin. detailTextLayout, badgeIconLayout and subtitleTextLayout reach the constructor
 * but are not stored. extraIcon is kept under the name statusIcon.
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

import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel;

/**
 * Row binding for a pending admin on the web requests list; it exposes ten views and a
 * WebPendingAdminRowViewModel variable.
 */
public abstract class RowWebPendingAdminBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView subtitleText;

  /**
   * Written by setPendingAdmin in the subclass and read by executeBindings. It may be null.
   */
  @Bindable
  protected WebPendingAdminRowViewModel mPendingAdmin;

  /**
   * Arguments are positional and most are ImageView or ConstraintLayout; swapping two of the same
   * type compiles but binds the wrong view, so keep this order with every caller.
   */
  protected RowWebPendingAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView detailText, ConstraintLayout detailTextLayout,
      ImageView badgeIcon, ImageView closeIcon, ImageView actionIcon, ImageView extraIcon,
      View badgeIconLayout, ConstraintLayout itemLayout, ImageView avatarView,
      TextView subtitleText, ConstraintLayout subtitleTextLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.badgeIcon = badgeIcon;
    this.closeIcon = closeIcon;
    this.detailText = detailText;
    // The subclass attaches the review click listener to this view.
    this.statusIcon = extraIcon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.actionIcon = actionIcon;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is accepted; the subclass handles it.
   */
  public abstract void setPendingAdmin(@Nullable WebPendingAdminRowViewModel mPendingAdmin);

  @Nullable
  public WebPendingAdminRowViewModel getPendingAdmin() {
    // Returns the last value given to setPendingAdmin, which may be null even after the views have
    // been bound.
    return mPendingAdmin;
  }
}
