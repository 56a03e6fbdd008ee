/*
 * Gives typed access to the views of a denied media requests list (add button, search card with an
 * included search section, recycler list, empty and count texts, progress overlay, refresh layout
 * and snackbar host) and holds the MediaDeniedListViewModel they show. Construction stores these
 * views and links the included SearchViewLayoutBinding as a child binding. The model comes later
 * through setViewModel, which a subclass implements. No getter is offered, so the protected model
 * field can be read only from subclasses or from the same package.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
import com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedListViewModel;

public abstract class DeniedRequestsListBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final ConstraintLayout openSearchCard;
    @NonNull
    public final SearchViewLayoutBinding includeSearch;
    @NonNull
    public final FrameLayout containerLayout;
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
    protected MediaDeniedListViewModel viewModel;
    // endregion

    // region Initialization

    protected DeniedRequestsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline visibleGuideline
        , androidx.constraintlayout.widget.Guideline topGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , ConstraintLayout openSearchCard
        , SearchViewLayoutBinding includeSearch
        , android.widget.LinearLayout innerLayout
        , FrameLayout containerLayout
        , ProgressOverlay progressOverlay
        , RecyclerView recyclerView
        , TextView emptyText
        , TextView countText
        , CoordinatorLayout snackbarPanel
        , SwipeRefreshLayout swipeRefreshLayout
    ) {
        // Runs before the assignments, as Java requires. The four guidelines and innerLayout are
        // accepted but not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.openSearchCard = openSearchCard;
        this.includeSearch = includeSearch;
        // Makes includeSearch a child of this binding, so executing this binding's pending
        // bindings also executes the search section's. It relies on the field having been set on
        // the line before.
        setContainedBinding(this.includeSearch);
        this.containerLayout = containerLayout;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.snackbarPanel = snackbarPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MediaDeniedListViewModel viewModel);
    // endregion
}
