/*
 * Declares the view fields and the bound click-handler variable for one row of the mobile approved
 * requests list. A subclass builds it from the inflated views and implements setApprovedItem,
 * which observes the handler and refreshes the row. The constructor passes the component, root and
 * observed field count to ViewDataBinding and keeps seven of the twelve views it receives as
 * public final fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler;

/**
 * Row binding with avatar, status and action icons plus name, status and time text. The bound item
 * is a click handler rather than a plain data model.
 */
public abstract class RowMobileApprovedListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * Only subclasses write this. The Impl setter assigns it after registering for its property
   * changes, and each binding pass reads it once.
   */
  @Bindable
  protected MobileApprovedRowClickHandler mApprovedItem;

  /**
   * Arguments are positional and several share a type. Passing the views in a different order
   * still compiles but binds fields to the wrong views.
   */
  protected RowMobileApprovedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout avatarLayout, ImageView statusIcon, ImageView actionIcon,
      ImageView actionLayout, TextView name, LinearLayout parentLayout, View mainlayout,
      RelativeLayout container, TextView status, ConstraintLayout section,
      TextView time) {
    // avatarLayout, actionLayout, parentLayout, mainlayout and section are accepted but not
    // stored, so no field exposes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.actionIcon = actionIcon;
    this.name = name;
    this.container = container;
    this.status = status;
    this.time = time;
  }

  /**
   * Null is accepted, so readers of approvedItem must check for it.
   */
  public abstract void setApprovedItem(@Nullable MobileApprovedRowClickHandler mApprovedItem);
}
