/*
 * Declares the abstract binding for a failed-delivery row, holding four views and the bindable
 * item model mUser, with setUser left to a subclass. The constructor takes six views after the
 * base arguments but stores only four: the ExpansionLayout container and badgeIcon are assigned to
 * no field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.users.FailedEmailDeliveryItemViewModel;

/**
 * Row binding for a failed email delivery item; it keeps the avatar, name, details layout and
 * expand icon, and takes the item through setUser.
 */
public abstract class RowUsersFailedEmailDeliveryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Null until setUser is called; the subclass both stores the model here and observes it.
   */
  @Bindable
  protected FailedEmailDeliveryItemViewModel mUser;

  /**
   * Arguments are positional; avatarView, expandIcon and badgeIcon share a type, so a swap
   * compiles silently.
   */
  protected RowUsersFailedEmailDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpansionLayout _container, ImageView avatarView, LinearLayout detailsLayout,
      TextView nameText, ImageView expandIcon, ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.detailsLayout = detailsLayout;
    this.nameText = nameText;
    // expandIcon is taken from the fifth view argument, not the sixth, which is badgeIcon.
    this.expandIcon = expandIcon;
  }

  /**
   * Null is accepted.
   */
  public abstract void setUser(@Nullable FailedEmailDeliveryItemViewModel mUser);
}
