/*
 * Declares the binding contract for a user row: two check boxes, a layout, a label and a bindable
 * UserItemViewModel. The implementation hands the views to the constructor in a fixed order and
 * implements setNotifications to store and observe the item.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel;

public abstract class RowNotificationsUsersMobileAndEmailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Holds the item last passed to setNotifications, possibly null, and the implementation reads it
   * in executeBindings.
   */
  @Bindable
  protected UserItemViewModel mNotifications;

  /**
   * Field and parameter names differ: firstCheckBox is emailCheck, secondCheckBox is smsCheck and
   * labelText is titleText. Keep this mapping if arguments are reordered.
   */
  protected RowNotificationsUsersMobileAndEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox emailCheck, CheckBox smsCheck, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = emailCheck;
    this.secondCheckBox = smsCheck;
    this.rootLayout = rootLayout;
    this.labelText = titleText;
  }

  /**
   * The implementation registers the item in observer slot 0 before storing it, so later property
   * callbacks reach its onFieldChange.
   */
  public abstract void setNotifications(@Nullable UserItemViewModel notifications);
}
