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

/**
 * Base for the pending-tech screen binding. It keeps the list, refresh and overlay views, the
 * included search layout binding and the bindable PendingTechViewModel.
 */
public abstract class PendingTechBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel mPendingTech;


    protected PendingTechBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline actionCloseGuide, Guideline containerGuide, Guideline actionIconGuide, Guideline infoIconGuide, ConstraintLayout rootLayout, SearchViewLayoutBinding includedLayout, LinearLayout headerLayout, FrameLayout contentFrame, ProgressOverlay progressOverlay, RecyclerView recyclerView, TextView emptyText, TextView countText, CoordinatorLayout coordinatorLayout, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
        // Registers the included search layout binding with this one, so it is rebound as part of
        // this binding's pass rather than on its own.
        setContainedBinding(this.includedLayout);
        this.contentFrame = contentFrame;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.coordinatorLayout = coordinatorLayout;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setPendingTech(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel pendingTech);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A binding object rather than a view: its own views are reached through it.
     */
    @NonNull
    public final com.drararo.streamline3admin.databinding.SearchViewLayoutBinding includedLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

}
