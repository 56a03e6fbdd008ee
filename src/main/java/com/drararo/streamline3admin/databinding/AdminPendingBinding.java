/*
 * Gives typed access to one screen's views (a RecyclerView, a SwipeRefreshLayout, count and title
 * TextViews, a search card with an included search layout, a ProgressOverlay and a
 * CoordinatorLayout snackbar panel) and holds one bindable PendingAdminPresenter. The constructor
 * takes the layout's views in a fixed order, keeps those that have fields and links the included
 * search binding as a child. The presenter arrives later through setAdminPending.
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
import com.drararo.streamline3admin.features.requests.mobile.pending.admin.PendingAdminPresenter;

public abstract class AdminPendingBinding extends ViewDataBinding {

    /**
     * Nothing in the constructor assigns it, so it is null until setAdminPending supplies a
     * presenter.
     */
    @Bindable
    protected PendingAdminPresenter adminPending;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final CoordinatorLayout snackbarPanel;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout openSearchCard;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout guidelineBottom;

    @NonNull
    public final SearchViewLayoutBinding includeSearch;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected AdminPendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline bottomGuideline, Guideline endGuideline, Guideline startGuideline, ConstraintLayout guidelineBottom, SearchViewLayoutBinding searchBar, LinearLayout bottomBar, FrameLayout container, ProgressOverlay progressOverlay,
        RecyclerView recyclerView, TextView countText,
        TextView titleText, CoordinatorLayout snackbarPanel, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.includeSearch = searchBar;
        // Reads this.includeSearch, so it must follow the assignment above; it makes the search
        // layout's binding contained by this one.
        setContainedBinding(this.includeSearch);
        this.openSearchCard = container;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.titleText = titleText;
        this.snackbarPanel = snackbarPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Accepts null per its annotation; being abstract, its body is supplied by a concrete
     * subclass.
     */
    public abstract void setAdminPending(@Nullable PendingAdminPresenter adminPending);
}
