/*
 * Declares the typed view handles and the bindable view model for one context menu row, which a
 * concrete subclass then binds. The constructor only stores the views it is handed. Storing the
 * model, listening to it and writing the views are left to the subclass's setViewModel and binding
 * pass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.ContextMenuRowViewModel;

/**
 * Row binding for one context menu entry: an icon and a label inside a LinearLayout, bound to a
 * ContextMenuRowViewModel.
 */
public abstract class RowWebPendingTechContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout menuLayout;

  @Bindable
  protected ContextMenuRowViewModel viewModel;

  /**
   * All three views are stored, and each field is marked non-null.
   */
  protected RowWebPendingTechContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText, LinearLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.menuLayout = menuLayout;
  }

  /**
   * This is abstract so the subclass can register the model for change callbacks, mark it dirty
   * and schedule a rebind along with storing it.
   */
  public abstract void setViewModel(@Nullable ContextMenuRowViewModel viewModel);
}
