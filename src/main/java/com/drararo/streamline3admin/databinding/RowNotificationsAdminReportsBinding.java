/*
 * Declares the abstract binding for one admin reports notification row: a ConstraintLayout
 * container holding a CheckBox and a TextView label, all public final, plus the
 * ReportsUserRowModel field a subclass observes and binds through setReports. The constructor
 * passes component, root and observed-slot count to ViewDataBinding and keeps the views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.admins.reports.ReportsUserRowModel;

/**
 * Row binding with a checkbox and a label inside a container, fed by a ReportsUserRowModel through
 * setReports.
 */
public abstract class RowNotificationsAdminReportsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView labelText;

  /**
   * Stays null until setReports assigns it.
   */
  @Bindable
  protected ReportsUserRowModel mReports;

  /**
   * Views are stored in argument order; checkBox and labelText must not be null.
   */
  protected RowNotificationsAdminReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout itemLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    // The parameter named itemLayout is stored as container.
    this.container = itemLayout;
    this.labelText = labelText;
  }

  /**
   * Null is accepted.
   */
  public abstract void setReports(@Nullable ReportsUserRowModel mReports);
}
