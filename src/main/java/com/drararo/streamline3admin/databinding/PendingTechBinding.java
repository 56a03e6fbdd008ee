/*
 * Declares an abstract data-binding class for a pending tech requests screen that also holds the
 * binding of an included search layout. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, stores the views in public final fields and links the
 * included binding to this one. A subclass implements setPendingTech to accept the
 * PendingTechViewModel. Callers reach the list, refresh and empty-state views through the fields.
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

public abstract class PendingTechBinding extends ViewDataBinding {

    @Bindable
    protected com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel mPendingTech;


    protected PendingTechBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline actionCloseGuide, Guideline containerGuide, Guideline actionIconGuide, Guideline infoIconGuide, ConstraintLayout constLayoutSearch, SearchViewLayoutBinding includeSearch, LinearLayout headerLayout, FrameLayout openSearchCard, ProgressOverlay progressOverlay, RecyclerView recyclerView, TextView mainBodyPanelEmpty, TextView mainBodyPanelEmpty1, CoordinatorLayout snackbarPanel, SwipeRefreshLayout swipeRefreshLayout) {
        // Runs first, as Java requires, so the root view and the listener slots for
        // _localFieldCount observed fields exist before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.constLayoutSearch = constLayoutSearch;
        this.includeSearch = includeSearch;
        // Must follow the assignment above because it passes the field. It marks this binding as
        // the container of includeSearch, so the included layout's rebind requests and pending
        // bindings run through this binding instead of on their own.
        setContainedBinding(this.includeSearch);
        this.openSearchCard = openSearchCard;
        this.progressOverlay = progressOverlay;
        this.recyclerView = recyclerView;
        this.mainBodyPanelEmpty = mainBodyPanelEmpty;
        this.mainBodyPanelEmpty1 = mainBodyPanelEmpty1;
        this.snackbarPanel = snackbarPanel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Null is accepted; the subclass decides how the views respond to it.
     */
    public abstract void setPendingTech(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.tech.PendingTechViewModel pendingTech);

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constLayoutSearch;
    @NonNull
    public final com.drararo.streamline3admin.databinding.SearchViewLayoutBinding includeSearch;
    @NonNull
    public final android.widget.FrameLayout openSearchCard;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView mainBodyPanelEmpty;
    @NonNull
    public final android.widget.TextView mainBodyPanelEmpty1;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout snackbarPanel;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

}
