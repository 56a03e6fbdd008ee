/*
 * Declares the abstract binding for one denied web request context-menu row. It keeps the title
 * text and root RelativeLayout that the subclass passes in, plus a bindable model field that
 * setDeniedContextMenuViewModel fills.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel;

/**
 * Holds one entry of the web denied context menu: a deny text inside a RelativeLayout, bound to a
 * WebDeniedContextMenuItemViewModel.
 */
public abstract class RowWebDeniedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout menuLayout;

  @Bindable
  protected WebDeniedContextMenuItemViewModel deniedContextMenuViewModel;

  /**
   * denyText comes before menuLayout in the arguments.
   */
  protected RowWebDeniedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    // RowWebDeniedContextMenuBindingImpl passes bindings[0], the root view, as rootLayout, and it
    // is kept under the name menuLayout.
    this.menuLayout = rootLayout;
  }

  public abstract void setDeniedContextMenuViewModel(@Nullable WebDeniedContextMenuItemViewModel deniedContextMenuViewModel);
}
