/*
 * Abstract base for the reports paging row. It exposes the five views the subclass locates as
 * public final fields and keeps the current PageNavigationModel. The concrete subclass registers
 * the model, tracks dirty bits and writes the views; this class only stores what it is handed.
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

import com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel;

/**
 * Binding with back and save buttons, a label, a spinner and a container, bound to a page
 * navigation model.
 */
public abstract class RowNotificationsAdminReportsPagingBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Set by the subclass setter and read at the start of each binding pass. Changes are announced
   * under the shared view-model id.
   */
  @Bindable
  protected PageNavigationModel mReportsItem;

  /**
   * The two ImageButtons share a type. Swapping them still compiles but wires back and save to the
   * wrong views.
   */
  protected RowNotificationsAdminReportsPagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton saveButton, TextView label,
      Spinner spinner, ConstraintLayout container, TextView textView4) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass passes 1,
    // for its single model.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.label = label;
    this.spinner = spinner;
    // textView4 is accepted but never stored, so that view has no field on this class.
    this.container = container;
  }

  /**
   * Null is accepted for reportsItem.
   */
  public abstract void setReportsItem(@Nullable PageNavigationModel mReportsItem);
}
