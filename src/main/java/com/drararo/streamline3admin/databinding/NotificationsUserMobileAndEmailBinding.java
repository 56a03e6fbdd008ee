/*
 * Declares the abstract data binding for a notification settings screen built on ViewDataBinding.
 * The protected constructor receives every view of the layout in one fixed order. It keeps sixteen
 * of them as public final fields and passes the binding component, root view and observed-field
 * count up to the superclass. One MobileAndEmailUserSettings model is held in a bindable field.
 * Setting it is left to a subclass through setItem, which in the shown subclass also registers the
 * model for change notifications and schedules a rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TriStateView;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.MobileAndEmailUserSettings;

/**
 * Base binding for the mobile and email user notification settings screen. It holds two tri-state
 * toggles, a search field, a result list with its empty text, a web view and a save button.
 */
public abstract class NotificationsUserMobileAndEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from the constructor argument named descriptionWebView.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TriStateView firstToggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TriStateView secondToggle;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout header;

  /**
   * Filled from the snackbarPanel argument.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView emptyText;

  /**
   * Filled from the usersList argument.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Holds the model passed to setItem, which may be null.
   */
  @Bindable
  protected MobileAndEmailUserSettings viewModel;

  /**
   * The argument order is fixed by the concrete subclass, which casts each slot of its bindings
   * array. Reordering here without matching that order puts views into the wrong fields or makes a
   * cast fail.
   */
  protected NotificationsUserMobileAndEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button saveButton, TextView textView7, ConstraintLayout rootLayout,
      ImageView closeIcon, ImageView imageView8, TextView textView4, LinearLayout linearLayout,
      WebView descriptionWebView, TriStateView firstToggle, TextView titleText,
      TextView textView3, ImageView imageView, ExpansionLayout expansionLayout,
      TextView subtitleText, TextView textView6, TriStateView secondToggle, NestedScrollView nestedScrollView2,
      ProgressOverlay progressOverlay, ConstraintLayout constraintLayout2, FrameLayout frame,
      ImageView infoIcon, EditText searchInput, RelativeLayout header,
      CoordinatorLayout snackbarPanel, TextView emptyText, View view, TextView textView8,
      ConstraintLayout constraintLayout4, RecyclerView usersList) {
    // The super call has to come first. The count passed here sizes the superclass's table of
    // observed objects, and the slot numbers given to updateRegistration index into that table.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.webView = descriptionWebView;
    this.firstToggle = firstToggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondToggle = secondToggle;
    this.progressOverlay = progressOverlay;
    this.frame = frame;
    this.infoIcon = infoIcon;
    this.searchInput = searchInput;
    this.header = header;
    this.coordinator = snackbarPanel;
    this.emptyText = emptyText;
    this.list = usersList;
  }

  /**
   * Null is accepted. The shown subclass then writes default values to every bound view and gives
   * the views null click listeners.
   */
  public abstract void setItem(@Nullable MobileAndEmailUserSettings viewModel);
}
