/*
 * Declares the view fields and the single bindable model slot for a paging row, and leaves
 * dirty-flag tracking and view updates to a concrete subclass. The constructor stores five views
 * handed to it in a fixed order. Callers use setNotificationChannelViewModel to attach or clear
 * the PagingViewModel that the subclass binds to those views.
 */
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
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final TextView pageText;

  /**
   * Assigned from the constructor's pageSpinner parameter. The subclass writes the model's current
   * page index to it and attaches the page-selection listener to it.
   */
  @NonNull
  public final Spinner channelSpinner;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Holds the model last passed to setNotificationChannelViewModel. The subclass reads this field
   * at bind time rather than capturing it, so a replaced model takes effect on the next pass.
   */
  @Bindable
  protected PagingViewModel notificationChannelViewModel;

  /**
   * Views are positional. The trailing subtitle is accepted but not kept, and the first five map
   * one to one onto the fields.
   */
  protected RowNotificationsUsersMobileAndEmailPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton nextButton, ImageButton previousButton, TextView pageText, Spinner pageSpinner,
      ConstraintLayout container, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.pageText = pageText;
    this.channelSpinner = pageSpinner;
    this.container = container;
  }

  /**
   * Null is accepted as the model.
   */
  public abstract void setNotificationChannelViewModel(@Nullable PagingViewModel notificationChannelViewModel);
}
