/*
 * Abstract data binding base for a list layout. It exposes an add button, a search card with an
 * included search bar binding, a recycler view with empty and count texts, a progress overlay, a
 * snackbar panel and a swipe refresh layout. It also holds a MediaApprovedListViewModel, which a
 * concrete subclass sets through the abstract setViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ApprovedMediaListBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListViewModel mViewModel;

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout openSearchCard;
    /**
     * This is a binding object rather than a view, so the search bar's own views are reached
     * through its fields, not through this class.
     */
    @NonNull
    public final SearchViewLayoutBinding includeSearch;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The four guidelines and the filter button are accepted but not stored, so they are not
     * reachable through this binding's fields. The remaining views are each assigned once to a
     * final field.
     */
    protected ApprovedMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , androidx.constraintlayout.widget.Guideline guideline12
        , androidx.constraintlayout.widget.Guideline guideline13
        , androidx.constraintlayout.widget.Guideline guideline14
        , androidx.constraintlayout.widget.Guideline guideline16
        , androidx.constraintlayout.widget.ConstraintLayout openSearchCard
        , SearchViewLayoutBinding includeSearch
        , LinearLayout filterButton
        , android.widget.FrameLayout container
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , TextView emptyText
        , TextView countText
        , androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.openSearchCard = openSearchCard;
        this.includeSearch = includeSearch;
        // This must follow the assignment above, since it passes this.includeSearch. It links the
        // included search bar binding to this one, so its pending bindings run along with this
        // binding's.
        setContainedBinding(this.includeSearch);
        this.container = container;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.snackbarPanel = snackbarPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListViewModel ViewModel);
}
