/*
 * Declares the abstract binding for one approved web request context-menu row. It keeps the title
 * text and container layout that a subclass passes to the constructor, and holds the bound row
 * model in a bindable field that the subclass assigns. The root view and the observable slot count
 * go straight to ViewDataBinding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuRowViewModel;

/**
 * Context-menu row for approved web requests. It matches the pending media menu row in views but
 * binds a WebApprovedContextMenuRowViewModel.
 */
public abstract class RowWebApprovedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected WebApprovedContextMenuRowViewModel contextMenu;

  protected RowWebApprovedContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
  }

  /**
   * Null is accepted by the signature. The subclass decides what a null row shows.
   */
  public abstract void setContextMenu(@Nullable WebApprovedContextMenuRowViewModel contextMenu);

  @Nullable
  public WebApprovedContextMenuRowViewModel getContextMenu() {
    // Returns the field as it is. It stays null until a subclass assigns it, and can be null again
    // after a null model is set.
    return contextMenu;
  }
}
