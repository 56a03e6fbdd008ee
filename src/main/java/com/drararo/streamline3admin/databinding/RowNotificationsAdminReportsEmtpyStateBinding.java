/*
 * Abstract base for the reports empty-state row binding. It keeps the container view that the
 * subclass passes up, along with the current ResourceTextObservable. The concrete subclass
 * registers the model, marks dirty bits and writes the views. This class only holds the references
 * that the subclass setter fills and its binding pass reads.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.admins.reports.ResourceTextObservable;

/**
 * Holds the reports notification container and an optional text observable. The setter accepts
 * null.
 */
public abstract class RowNotificationsAdminReportsEmtpyStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Written by the subclass setter before each rebind request and read at the start of every
   * binding pass. Its changes are announced under the shared view-model id, not under an id of
   * their own.
   */
  @Bindable
  protected ResourceTextObservable mReportsViewModel;

  protected RowNotificationsAdminReportsEmtpyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The same LinearLayout that the subclass later clears the tag on. Public and final, so
    // callers can reach the row's container directly.
    this.container = container;
  }

  public abstract void setReportsViewModel(@Nullable ResourceTextObservable mReportsViewModel);
}
