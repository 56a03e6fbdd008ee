/*
 * Abstract base for the mobile-and-email pagination row. It exposes the five views the subclass
 * locates as public final fields and keeps the current PaginationViewModel in item. The concrete
 * subclass registers the model, tracks dirty bits and writes views; this class only holds the
 * references.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.PaginationViewModel;

/**
 * Binding for the pagination controls in the admin notifications list: add and remove buttons, a
 * label and a type spinner, bound to a PaginationViewModel.
 */
public abstract class RowNotificationsMobileAndEmailPagingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final Spinner typeSpinner;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Named item but filled through setViewModel. The subclass announces changes under the shared
   * view-model id and reads this field at the start of each binding pass.
   */
  @Bindable
  protected PaginationViewModel item;

  /**
   * addButton and removeButton share a type, so swapping them compiles but reverses their roles.
   * totalItems is accepted but not stored.
   */
  protected RowNotificationsMobileAndEmailPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addButton, ImageButton removeButton, TextView labelText, Spinner typeSpinner,
      ConstraintLayout rootLayout, TextView totalItems) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 1,
    // for its single model.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.removeButton = removeButton;
    this.labelText = labelText;
    this.typeSpinner = typeSpinner;
    // Only these five views are kept; the final text view argument is dropped here.
    this.rootLayout = rootLayout;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable PaginationViewModel viewModel);
}
