/*
 * Declares the abstract pending-admin empty-state binding. It holds the title text, the list
 * layout and the EmptyStateViewModel field, while a subclass supplies setPendingAdmin and the
 * binding logic.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.pending.admin.EmptyStateViewModel;

/**
 * Uses the pending admin package's EmptyStateViewModel, which is distinct from the configuration
 * class of the same simple name.
 */
public abstract class PendingMediaAdminEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout listLayout;

  @Bindable
  protected EmptyStateViewModel mPendingAdmin;

  /**
   * emptyLayout is received but not kept, so only titleText and listLayout are reachable.
   */
  protected PendingMediaAdminEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout emptyLayout, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.listLayout = listLayout;
  }

  public abstract void setPendingAdmin(@Nullable EmptyStateViewModel pendingAdmin);
}
