/*
 * Declares the abstract binding for one tech context menu row: two public final views, the
 * RelativeLayout menuLayout and the TextView titleLabel, plus one observable item field that a
 * subclass fills through setTechContextMenu. The constructor only passes the binding component,
 * root and observed-slot count to ViewDataBinding and stores the two views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem;

/**
 * Bound to a single menu item under the name techContextMenu. A null item is accepted by the
 * setter.
 */
public abstract class RowMobilePendingTechContextMenuBinding extends ViewDataBinding {
  /**
   * Read by the subclass at the start of each binding pass; it stays null until an item is set.
   */
  @Bindable
  protected MobilePendingTechContextMenuItem mTechContextMenu;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final RelativeLayout menuLayout;

  protected RowMobilePendingTechContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMobilePendingTechTitle,
      RelativeLayout layoutMobilePendingTechItemHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    // titleLabel holds tvMobilePendingTechTitle and menuLayout holds
    // layoutMobilePendingTechItemHeader. The field names are shorter than the argument names.
    this.titleLabel = tvMobilePendingTechTitle;
    this.menuLayout = layoutMobilePendingTechItemHeader;
  }

  public abstract void setTechContextMenu(@Nullable MobilePendingTechContextMenuItem techContextMenu);
}
