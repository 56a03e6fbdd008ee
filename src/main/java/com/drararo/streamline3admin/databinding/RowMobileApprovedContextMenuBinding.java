/*
 * Declares the context-menu action binding's two view fields and its model slot; the setter is
 * implemented by the generated subclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuItemViewModel;

/**
 * A single context-menu action: its label and its container. The item model is optional, and the
 * setter accepts null.
 */
public abstract class RowMobileApprovedContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RelativeLayout actionContainer;

  /**
   * Written by setContextMenuViewModel in the subclass and read at the start of each binding pass.
   */
  @Bindable
  protected MobileApprovedContextMenuItemViewModel mContextMenuViewModel;

  /**
   * actionText and actionContainer are stored in that order; the subclass passes bindings[1] and
   * bindings[0] respectively.
   */
  protected RowMobileApprovedContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionText, RelativeLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.actionContainer = actionContainer;
  }

  public abstract void setContextMenuViewModel(
      @Nullable MobileApprovedContextMenuItemViewModel mContextMenuViewModel);
}
