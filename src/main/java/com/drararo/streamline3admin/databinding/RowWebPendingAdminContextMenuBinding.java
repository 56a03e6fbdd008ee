/*
 * Declares the typed binding for one context-menu action row, holding its text view, its container
 * and the current row view model. The concrete subclass supplies the setter that stores and
 * observes the model, and the getter returns whatever was last stored, null included.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel;

/**
 * A single pending-request action: its label and its container. The row model is optional, and the
 * setter accepts null.
 */
public abstract class RowWebPendingAdminContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout actionContainer;

  @Bindable
  protected WebPendingAdminContextMenuRowViewModel pendingRequestViewModel;

  /**
   * The subclass passes in the views it pulled from the inflated layout. The local field count
   * goes to the base binding as the number of observable slots it tracks.
   */
  protected RowWebPendingAdminContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, RelativeLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionContainer = actionContainer;
  }

  public abstract void setPendingRequestViewModel(
      @Nullable WebPendingAdminContextMenuRowViewModel pendingRequestViewModel);

  @Nullable
  public WebPendingAdminContextMenuRowViewModel getPendingRequestViewModel() {
    return pendingRequestViewModel;
  }
}
