/*
 * Declares the abstract data binding for the mobile denied list layout. It exposes the screen's
 * views as final fields and keeps the list view model in a bindable field. The constructor stores
 * the views it receives in one pass and attaches the included search bar binding, so the nested
 * layout is updated together with this one. The setDeniedList setter is left to the concrete
 * binding class.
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
import com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListViewModel;

public abstract class MobileDeniedListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This holds the binding of the included search bar layout, not a view, so the search bar's own
   * views are reached through this nested binding.
   */
  @NonNull
  public final SearchViewLayoutBinding includeSearch;

  @NonNull
  public final FrameLayout openSearchCard;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected MobileDeniedListViewModel deniedList;

  protected MobileDeniedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButton, Guideline guideline, Guideline guideline3,
      Guideline guideline2, Guideline guideline1, ConstraintLayout constraintLayout,
      SearchViewLayoutBinding toolbar, LinearLayout linearLayout, FrameLayout frameLayout,
      ProgressOverlay progressOverlay, RecyclerView list, TextView textView, TextView textView1,
      CoordinatorLayout coordinatorLayout, SwipeRefreshLayout swipeRefreshLayout) {
    // The super call has to come first because Java requires it, and the base class sets up the
    // root view before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = floatingActionButton;
    this.rootLayout = constraintLayout;
    // The search bar binding arrives under the parameter name toolbar.
    this.includeSearch = toolbar;
    // Makes this binding the container of the included search bar binding, so its pending bindings
    // run during this binding's pass. It must come after the field assignment because it reads
    // this.includeSearch.
    setContainedBinding(this.includeSearch);
    this.openSearchCard = frameLayout;
    this.progressOverlay = progressOverlay;
    this.recyclerView = list;
    this.titleText = textView;
    this.emptyText = textView1;
    this.coordinator = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * This accepts null as well as a view model, as the annotation allows.
   */
  public abstract void setDeniedList(@Nullable MobileDeniedListViewModel deniedList);
}
