/*
 * Declares the title text view, the row container and the bound menu item model for one row of the
 * mobile denied context menu. The subclass builds the views and implements setContextMenu to
 * observe the model and refresh the row.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel;

/**
 * Keeps titleText and container alongside the context menu model. Constructor arguments follow the
 * same order as the fields.
 */
public abstract class RowMobileDeniedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  /**
   * The subclass setter writes this after registering for the model's changes. Null means no model
   * is bound.
   */
  @Bindable
  protected MobileDeniedContextMenuItemViewModel contextMenu;

  protected RowMobileDeniedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
  }

  public abstract void setContextMenu(@Nullable MobileDeniedContextMenuItemViewModel contextMenu);
}
