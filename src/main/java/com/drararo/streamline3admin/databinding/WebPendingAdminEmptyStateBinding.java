/*
 * Declares the empty-state binding. The protected constructor keeps title and container as fields.
 * The bound EmptyStateViewModel is held in mPendingAdmin, set through the abstract setPendingAdmin
 * and read back through getPendingAdmin.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel;

/**
 * Empty-state binding with a title and a container view.
 */
public abstract class WebPendingAdminEmptyStateBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected EmptyStateViewModel mPendingAdmin;

  /**
   * buttonLayout is accepted but not stored, so no field exposes it.
   */
  protected WebPendingAdminEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout buttonLayout, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  /**
   * Null is permitted, so readers of pendingAdmin must allow for it.
   */
  public abstract void setPendingAdmin(@Nullable EmptyStateViewModel mPendingAdmin);

  @Nullable
  public EmptyStateViewModel getPendingAdmin() {
    // Returns the model last set, or null if none has been set.
    return mPendingAdmin;
  }
}
