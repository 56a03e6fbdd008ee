/*
 * Gives typed access to a list screen's views (a RecyclerView, a SwipeRefreshLayout, count and
 * title TextViews, a FrameLayout container, a search card with an included search layout, a
 * ProgressOverlay and a snackbar panel) and holds one bindable MediaPendingTechListViewModel set
 * through setTechMedia. It shares AdminPendingBinding's shape, but here openSearchCard is a
 * ConstraintLayout passed directly, the FrameLayout is kept separately as container, and a
 * topGuideline argument is added.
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
import com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechListViewModel;

public abstract class TechMediaBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout snackbarPanel;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ProgressOverlay progressOverlay;

    @NonNull
    public final ConstraintLayout openSearchCard;

    @NonNull
    public final SearchViewLayoutBinding includeSearch;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Unassigned by the constructor, so null until setTechMedia supplies a view model.
     */
    @Bindable
    protected MediaPendingTechListViewModel techMedia;

    /**
     * Positional arguments with no null checks; the four guidelines and bottomBar get no fields.
     */
    protected TechMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline bottomGuideline, Guideline endGuideline, Guideline startGuideline,
        Guideline topGuideline, ConstraintLayout openSearchCard, SearchViewLayoutBinding includeSearch,
        LinearLayout bottomBar, FrameLayout container, ProgressOverlay progressOverlay,
        RecyclerView recyclerView, TextView countText,
        TextView titleText, CoordinatorLayout snackbarPanel, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.openSearchCard = openSearchCard;
        this.includeSearch = includeSearch;
        // Must run after includeSearch is assigned because it reads that field; it registers the
        // search layout's binding as contained by this one.
        setContainedBinding(this.includeSearch);
        this.container = container;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.titleText = titleText;
        this.snackbarPanel = snackbarPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Accepts null; a concrete subclass provides the body.
     */
    public abstract void setTechMedia(@Nullable MediaPendingTechListViewModel techMedia);
}
