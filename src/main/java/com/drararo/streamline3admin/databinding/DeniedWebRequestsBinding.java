/*
 * Declares the abstract binding for the denied web requests list screen. It holds the add button,
 * the list, the empty and count labels, a progress overlay, a snackbar panel, a pull-to-refresh
 * layout and an included search bar binding. The constructor maps chosen view arguments onto final
 * fields once. The list model is set through a subclass's setDeniedRequest and read back with
 * getDeniedRequest.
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
import com.drararo.streamline3admin.features.requests.web.denied.list.WebDeniedListViewModel;

public abstract class DeniedWebRequestsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SearchViewLayoutBinding includeSearch;

  @NonNull
  public final FrameLayout openSearchCard;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected WebDeniedListViewModel mDeniedRequest;

  protected DeniedWebRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, Guideline contentEndGuide, Guideline contentStartGuide,
      Guideline contentTopGuide, Guideline contentBottomGuide, ConstraintLayout contentLayout,
      SearchViewLayoutBinding toolbarHeader, LinearLayout emptyListContainer, FrameLayout emptyContainer,
      ProgressOverlay progressOverlay, RecyclerView recyclerView, TextView emptyText,
      TextView countText, CoordinatorLayout snackbarPanel, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.contentLayout = contentLayout;
    this.includeSearch = toolbarHeader;
    // Registers the included search binding as contained by this one, so that when this binding
    // runs its pending bindings the nested search layout is updated along with it. It comes after
    // the field assignment because it takes the field's value.
    setContainedBinding(this.includeSearch);
    // openSearchCard holds the view passed as emptyContainer, a FrameLayout.
    this.openSearchCard = emptyContainer;
    this.progressOverlay = progressOverlay;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
    this.snackbarPanel = snackbarPanel;
    this.swipeRefreshLayout = refreshLayout;
  }

  public abstract void setDeniedRequest(@Nullable WebDeniedListViewModel mDeniedRequest);

  @Nullable
  public WebDeniedListViewModel getDeniedRequest() {
    return mDeniedRequest;
  }
}
