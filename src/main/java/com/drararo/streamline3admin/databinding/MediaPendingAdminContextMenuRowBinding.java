/*
 * Declares the abstract binding for one pending-media context menu row. It holds the row's title
 * TextView and its RelativeLayout container, both stored once by the constructor, along with the
 * bound row model. setContextMenu is left to the implementing class, which decides how that model
 * reaches the views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuRowViewModel;

/**
 * Context-menu row for pending media requests. It has the same view shape as the web approved menu
 * row but takes a different row model type.
 */
public abstract class MediaPendingAdminContextMenuRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout container;

  /**
   * Holds the last row model given to setContextMenu. It stays null until then, and the setter
   * accepts null.
   */
  @Bindable
  protected MediaPendingAdminContextMenuRowViewModel mContextMenu;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observables a
   * subclass can register.
   */
  protected MediaPendingAdminContextMenuRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  public abstract void setContextMenu(@Nullable MediaPendingAdminContextMenuRowViewModel contextMenu);
}
