/*
 * Binds the notification-settings layout. Its root LinearLayout and the view with id content are
 * looked up once at construction, and a single long of dirty bits records whether a rebind is
 * pending. invalidateAll marks the binding dirty and requests a rebind, and a whole-object change
 * on the observed NotificationSettings sets bit 0x1. executeBindings only clears the bits, so no
 * view is updated from the model. Every read and write of the flags is synchronized on the
 * binding.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.notifications.NotificationSettings;

public class NotificationSettingsBinding extends AbstractNotificationSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 2L.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the content view in slot 1 of the bindings array; slot 0 holds the root.
    sViewsWithIds.put(R.id.content, 1);
  }

  public NotificationSettingsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Scans root for two views using the id map above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is observed: the view model, which onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (android.view.View) bindings[1]
        );
    this.mboundView0.setTag(null);
    // Associates this binding with the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted. Any other id returns false.
    if (BR.viewModel == variableId) {
      setNotificationSettings((NotificationSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationSettings(@Nullable NotificationSettings viewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelChanged((NotificationSettings) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(NotificationSettings ViewModel, int fieldId) {
    switch (fieldId) {
      // Only a whole-object notification marks the binding dirty. Specific property ids return
      // false and schedule nothing.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every bit, so hasPendingBindings returns false until the next invalidation or
        // change.
        mDirtyFlags = 0;
    }
  }
}
