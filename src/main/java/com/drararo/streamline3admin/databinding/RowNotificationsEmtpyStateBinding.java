/*
 * Abstract base for the empty-state notification row. It holds the container view and the current
 * StringResourceViewModel, and leaves registering the model and writing the views to its concrete
 * subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.StringResourceViewModel;

/**
 * Exposes only container. The notification settings model reaches the layout solely through
 * setNotificationSettings, which accepts null.
 */
public abstract class RowNotificationsEmtpyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Written by the subclass setter and read at the start of each binding pass. Changes are
   * announced under the shared view-model id.
   */
  @Bindable
  protected StringResourceViewModel notificationSettings;

  protected RowNotificationsEmtpyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    // _localFieldCount is passed straight through; the subclass uses 1, for its single observed
    // model.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setNotificationSettings(@Nullable StringResourceViewModel notificationSettings);
}
