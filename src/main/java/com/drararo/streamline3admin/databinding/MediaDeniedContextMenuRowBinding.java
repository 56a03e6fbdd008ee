/*
 * Declares the two views a context menu row exposes, its title label and its layout, plus the
 * bindable item model that a subclass binds to them.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.denied.contextmenu.MediaDeniedContextMenuItemViewModel;

/**
 * Bound to a single menu item view model, not to the menu as a whole.
 */
public abstract class MediaDeniedContextMenuRowBinding extends ViewDataBinding {
  /**
   * Null until setContextMenu is first called. The subclass reads it in each binding pass.
   */
  @Bindable
  protected MediaDeniedContextMenuItemViewModel mContextMenu;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RelativeLayout menuLayout;

  protected MediaDeniedContextMenuRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, RelativeLayout layoutHeader) {
    // The local field count sizes the base class's observed-object slots, and the subclass passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    // titleLabel holds tvTitle and menuLayout holds layoutHeader, so the field names do not match
    // the argument names.
    this.titleLabel = tvTitle;
    this.menuLayout = layoutHeader;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind.
   */
  public abstract void setContextMenu(@Nullable MediaDeniedContextMenuItemViewModel contextMenu);
}
