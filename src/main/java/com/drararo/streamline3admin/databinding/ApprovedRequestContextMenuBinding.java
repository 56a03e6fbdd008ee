/*
 * Holds fixed references to the views of an approved-request context menu (header icons, title,
 * close and expand controls, progress overlay, list and detail texts), so callers can reach them
 * without view lookups. It also carries the list view model behind the menu: a concrete subclass
 * implements setContextMenu, and getContextMenu reads the protected field back.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuListViewModel;

public abstract class ApprovedRequestContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @Bindable
  protected WebApprovedContextMenuListViewModel mContextMenu;

  /**
   * Each public final view field is assigned exactly once in this constructor, so its reference
   * stays the same for the binding's whole life.
   */
  protected ApprovedRequestContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarView, Barrier badgeBarrier, ImageView iconView,
      TextView titleView, View headerSpacer, ImageView closeIcon, ExpansionLayout root,
      ImageView headerBackground, TextView titleView1, ImageView expandIcon,
      ProgressOverlay progressOverlay, RecyclerView recyclerView, ImageView thumbnail,
      ConstraintLayout container, TextView primaryText, TextView titleView2, TextView secondaryText,
      ImageView thumbnail1, ConstraintLayout expandedHeaderContainer, TextView statusText,
      TextView timeText, TextView countText) {
    // ViewDataBinding keeps the root view and sizes its change tracking from _localFieldCount, the
    // number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.closeIcon = closeIcon;
    this.expandIcon = expandIcon;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.container = container;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.thumbnail = thumbnail1;
    this.statusText = statusText;
    this.timeText = timeText;
    this.countText = countText;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views; null is accepted.
   */
  public abstract void setContextMenu(
      @Nullable WebApprovedContextMenuListViewModel mContextMenu);

  /**
   * Returns the current field value, which may be null before a model is set.
   */
  @Nullable
  public WebApprovedContextMenuListViewModel getContextMenu() {
    return mContextMenu;
  }
}
