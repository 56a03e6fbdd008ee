/*
 * Exposes the views of an approved-requests list screen (add button, search card, recycler list,
 * empty and count texts, progress overlay, swipe-to-refresh layout and a CoordinatorLayout
 * snackbar host) and carries the WebApprovedListViewModel bound to them. During construction a
 * nested SearchViewLayoutBinding is linked as a child of this binding, so it is refreshed along
 * with the parent. The model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListViewModel;

public abstract class ApprovedRequestsListBinding extends ViewDataBinding {

    // region Class Variables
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
    protected WebApprovedListViewModel viewModel;
    // endregion

    // region Initialization

    protected ApprovedRequestsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline visibleGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , ConstraintLayout contentLayout
        , SearchViewLayoutBinding emptyStateSection
        , LinearLayout innerLayout
        , FrameLayout containerLayout
        , ProgressOverlay progressOverlay
        , RecyclerView recyclerList
        , TextView emptyText
        , TextView countText
        , CoordinatorLayout rootCoordinator
        , SwipeRefreshLayout refreshLayout
    ) {
        // Must come first. The four guidelines and innerLayout passed after it are not stored, so
        // only the view tree keeps them.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.contentLayout = contentLayout;
        this.includeSearch = emptyStateSection;
        // setContainedBinding registers the included search binding as a child, so executing this
        // binding's pending bindings also executes the child's. It has to follow the assignment
        // above, because it is passed the field.
        setContainedBinding(this.includeSearch);
        this.openSearchCard = containerLayout;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerList;
        this.emptyText = emptyText;
        this.countText = countText;
        this.snackbarPanel = rootCoordinator;
        this.swipeRefreshLayout = refreshLayout;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable WebApprovedListViewModel viewModel);
    // endregion

  @Nullable
  public WebApprovedListViewModel getViewModel() {
    // Returns whatever is currently stored in viewModel. Before any model is set this is null,
    // which the @Nullable annotation tells callers to expect.
    return viewModel;
  }
}
