/*
 * Declares the abstract binding type for the admin reports notification screen. It holds final
 * references to the views that a generated subclass locates and passes to the protected
 * constructor, plus the bound view model. setReports is the only abstract entry point. An
 * implementation stores the model, marks it dirty and schedules a rebind, and that rebind pushes
 * the model's values into the views held here.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionHeader;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TriStateView;
import com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsViewModel;

/**
 * This is the base binding for the admin report notification settings. It exposes the report list,
 * the send and reset buttons, the period spinner, the state view and the progress overlay.
 */
public abstract class NotificationsAdminReportsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView reportList;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressOverlay progress;

  @NonNull
  public final TriStateView stateView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Spinner periodSpinner;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View divider;

  /**
   * This holds the view model given to setReports and stays null until that call.
   */
  @Bindable
  protected NotificationsAdminReportsViewModel mReports;

  /**
   * Only a subclass calls this, after it has located every view in the inflated hierarchy. The
   * arguments are assigned exactly as given, so the non-null annotations hold only if the caller
   * passes real views. _localFieldCount is forwarded to ViewDataBinding and sets how many observed
   * objects the binding can register.
   */
  protected NotificationsAdminReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView adminsUsersList, Button sendButton, TextView secondValue,
      ConstraintLayout content, TextView dateValue, ConstraintLayout errorPanelGroup,
      TextView errorTitle, ExpansionLayout errorPanel, ImageView expander,
      ExpansionHeader errorHeader, TextView errorSubtitle, LinearLayout errorButtons,
      ImageView errorIcon, TextView errorText, ConstraintLayout errorLayout,
      NestedScrollView errorContent, ProgressOverlay progressOverlay, TriStateView stateView,
      TextView summaryText, Button resetButton, Spinner sendOptionsSpinner,
      RelativeLayout optionsLayout, TextView emptyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields take arguments whose parameter names differ from the field names: reportList,
    // progress and periodSpinner. Reordering the parameters therefore means re-checking each
    // assignment, not just matching names.
    this.reportList = adminsUsersList;
    this.sendButton = sendButton;
    this.content = content;
    // titleText is set from the dateValue argument, not from a parameter of the same name.
    this.titleText = dateValue;
    this.progress = progressOverlay;
    this.stateView = stateView;
    this.summaryText = summaryText;
    this.resetButton = resetButton;
    this.periodSpinner = sendOptionsSpinner;
    this.emptyText = emptyText;
    this.divider = divider;
  }

  /**
   * Implementations must accept null, which detaches the current model from the views.
   */
  public abstract void setReports(@Nullable NotificationsAdminReportsViewModel mReports);
}
