/*
 * Declares the abstract data binding for one notification settings row. The constructor stores a
 * mobile check box, an email check box, a root layout and a title text view in final fields. A
 * subclass implements setAdminSetting to hold the row model that the layout reads.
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

import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel;

public abstract class AdminNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mobileCheckBox;

  @NonNull
  public final CheckBox emailCheckBox;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NotificationsRowViewModel mAdminSetting;

  protected AdminNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox adminPushPermission, CheckBox adminEmailPermission, ConstraintLayout root,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The push-permission argument becomes mobileCheckBox and the email-permission argument
    // becomes emailCheckBox.
    this.mobileCheckBox = adminPushPermission;
    this.emailCheckBox = adminEmailPermission;
    this.root = root;
    this.titleText = titleText;
  }

  public abstract void setAdminSetting(@Nullable NotificationsRowViewModel mAdminSetting);
}
