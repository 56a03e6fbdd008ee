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

import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel;

/**
 * Exposes back and save buttons, a channel title and a channel spinner, bound to a
 * PagingViewModel.
 */
public abstract class RowNotificationsUsersMobileAndEmailPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView channelTitle;

  @NonNull
  public final Spinner channelSpinner;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected PagingViewModel notificationChannelViewModel;

  /**
   * Views are positional. The trailing subtitle is accepted but not kept, and the first five map
   * one to one onto the fields.
   */
  protected RowNotificationsUsersMobileAndEmailPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton saveButton, TextView channelTitle, Spinner channelSpinner,
      ConstraintLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.channelTitle = channelTitle;
    this.channelSpinner = channelSpinner;
    this.container = container;
  }

  /**
   * Null is accepted as the model.
   */
  public abstract void setNotificationChannelViewModel(@Nullable PagingViewModel notificationChannelViewModel);
}
