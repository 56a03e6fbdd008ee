/*
 * Declares the binding contract for an empty-state row. It holds a single typed view reference,
 * panel, and a bindable view-model slot. The concrete binding supplies panel through the
 * constructor and implements setNotificationSettings, which stores the model and schedules a
 * rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.SearchEmptyStateViewModel;

/**
 * Exposes only the panel view. The SearchEmptyStateViewModel set through setNotificationSettings
 * lands in mNotificationSettings.
 */
public abstract class RowNotificationsUsersEmtpyStateBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the same LinearLayout for the
   * binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout panel;

  /**
   * Holds whatever the setter last received, null included, and executeBindings reads it through
   * the subclass.
   */
  @Bindable
  protected SearchEmptyStateViewModel mNotificationSettings;

  /**
   * Only panel is handed over, so the other views stay reachable only through the root.
   */
  protected RowNotificationsUsersEmtpyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
  }

  public abstract void setNotificationSettings(
      @Nullable SearchEmptyStateViewModel notificationSettings);
}
