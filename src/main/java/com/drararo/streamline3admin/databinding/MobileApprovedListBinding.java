/*
 * Declares the abstract binding for the approved mobile request list. A generated subclass maps
 * the inflated layout and passes each view to the constructor, which keeps the views the screen
 * works with as public final fields. The included search bar arrives as its own binding and is
 * registered as contained, so it is rebound with this one. Callers then hand the view model to
 * setModel, whose implementation stores it in model and schedules a rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListViewModel;

/**
 * This is the base binding for the approved mobile request list. It exposes the add button, the
 * included search bar, the list with its refresh and empty text, and the progress overlay.
 */
public abstract class MobileApprovedListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout content;

  /**
   * This is the binding of the included search bar layout, not a plain view.
   */
  @NonNull
  public final SearchViewLayoutBinding includeSearch;

  @NonNull
  public final FrameLayout openSearchCard;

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
   * This holds the view model given to setModel and stays null until that call.
   */
  @Bindable
  protected MobileApprovedListViewModel model;

  /**
   * Parameter names differ from the fields they fill: header goes to includeSearch, container to
   * openSearchCard, recycler to recyclerView, coordinator to snackbarPanel and refresh to
   * swipeRefreshLayout.
   */
  protected MobileApprovedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, Guideline avatarStart, Guideline avatarTop,
      Guideline avatarEnd, Guideline adminLayout, ConstraintLayout content, SearchViewLayoutBinding header,
      LinearLayout fab, FrameLayout container, ProgressOverlay progress,
      RecyclerView recycler, TextView emptyText, TextView titleText, CoordinatorLayout coordinator,
      SwipeRefreshLayout refresh) {
    // The local field count sizes the slots a subclass may observe through updateRegistration, and
    // the implementation passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.content = content;
    this.includeSearch = header;
    // Registering the included binding as contained lets it be rebound along with this one. It
    // must follow the assignment because it reads the field.
    setContainedBinding(this.includeSearch);
    this.openSearchCard = container;
    this.progress = progress;
    this.recyclerView = recycler;
    this.emptyText = emptyText;
    this.titleText = titleText;
    this.snackbarPanel = coordinator;
    this.swipeRefreshLayout = refresh;
  }

  /**
   * A null model is accepted, and the implementation then leaves both texts null and both
   * visibilities at 0 on the next pass.
   */
  public abstract void setModel(@Nullable MobileApprovedListViewModel model);
}
