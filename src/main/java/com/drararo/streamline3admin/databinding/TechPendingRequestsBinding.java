/*
 * Holds the views of a screen that lists pending tech requests: a search bar from an included
 * layout, a recycler list, empty and count texts, a progress overlay, a swipe-to-refresh wrapper
 * and a coordinator panel for snackbars. A subclass binds a WebPendingTechListViewModel through
 * setTechRequest, and getTechRequest returns whatever was last stored in mTechRequest.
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

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListViewModel;

public abstract class TechPendingRequestsBinding extends ViewDataBinding {

    @Bindable
    protected WebPendingTechListViewModel mTechRequest;

    public abstract void setTechRequest(@Nullable WebPendingTechListViewModel techRequest);

    @NonNull
    public final ConstraintLayout constraintRoot;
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

    /**
     * Receives every view in the layout, including four guidelines and a linear search bar, but
     * keeps only the nine it exposes. Several views are stored under other names: includedToolbar
     * becomes includeSearch, frameContent becomes openSearchCard, recyclerList becomes
     * recyclerView and coordinatorRoot becomes snackbarPanel.
     */
    protected TechPendingRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline bottomGuideline, Guideline leadingGuideline, Guideline topGuideline, Guideline trailingGuideline, ConstraintLayout constraintRoot, SearchViewLayoutBinding includedToolbar, LinearLayout linearSearchBar, FrameLayout frameContent, ProgressOverlay progressOverlay, RecyclerView recyclerList, TextView emptyText, TextView countText, CoordinatorLayout coordinatorRoot, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.includeSearch = includedToolbar;
        // Links the included search binding to this one as its containing binding, so the two are
        // handled as parent and child.
        setContainedBinding(this.includeSearch);
        this.openSearchCard = frameContent;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerList;
        this.emptyText = emptyText;
        this.countText = countText;
        this.snackbarPanel = coordinatorRoot;
        this.swipeRefreshLayout = swipeRefresh;
    }

  /**
   * Returns null until setTechRequest has stored a model.
   */
  @Nullable
  public WebPendingTechListViewModel getTechRequest() {
    return mTechRequest;
  }
}
