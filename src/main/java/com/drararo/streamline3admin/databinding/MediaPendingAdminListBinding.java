/*
 * Declares the abstract binding for the pending-media admin list screen. The constructor stores
 * the view references it is given and hooks the included search bar binding into this one.
 * Attaching a MediaPendingAdminListViewModel through setAdmin is left to the implementing class.
 * Callers reach the list, the refresh control, the empty and title texts, the progress overlay and
 * the snackbar panel through the public final fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListViewModel;

/**
 * This is the base binding for the pending media admin list. It exposes the avatar, the included
 * search bar, the list with its refresh and empty text, and the progress overlay.
 */
public abstract class MediaPendingAdminListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout openSearchCard;

  /**
   * This is the binding of the included search bar layout, not a plain view.
   */
  @NonNull
  public final SearchViewLayoutBinding includeSearch;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressOverlay progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This holds the view model given to setAdmin and stays null until that call.
   */
  @Bindable
  protected MediaPendingAdminListViewModel admin;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the observable slots
   * a subclass can register. Each kept view is assigned exactly once here, and because the fields
   * are final they never change afterwards.
   */
  protected MediaPendingAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, Guideline avatarStart, Guideline avatarTop, Guideline avatarEnd,
      ConstraintLayout openSearchCard, SearchViewLayoutBinding includeSearch, RelativeLayout fab,
      FrameLayout container, ProgressOverlay progress, RecyclerView recyclerView,
      TextView emptyText, TextView titleText, CoordinatorLayout snackbarPanel,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.openSearchCard = openSearchCard;
    this.includeSearch = includeSearch;
    // Registering the included binding as contained lets it be rebound along with this one. It
    // must follow the assignment because it reads the field.
    setContainedBinding(this.includeSearch);
    this.container = container;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.snackbarPanel = snackbarPanel;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementing class decides how the view model reaches the views. This class only declares
   * the field and this setter.
   */
  public abstract void setAdmin(@Nullable MediaPendingAdminListViewModel admin);
}
