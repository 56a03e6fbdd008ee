/*
 * Abstract data binding base that exposes three views of its layout as final fields: a
 * RecyclerView, a FrameLayout and a ProgressOverlay. It also holds an AlertsListViewModel, which a
 * concrete subclass assigns through setViewModel and getViewModel reads back.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AlertsListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView alertsList;
    @NonNull
    public final android.widget.FrameLayout frameBlockUi;
    @NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progress;

    /**
     * The CoordinatorLayout passed as root is not stored. Only the three views above are kept,
     * each set once here and never reassigned because the fields are final.
     */
    protected AlertsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView alertsList
        , android.widget.FrameLayout frameBlockUi
        , com.drararo.streamline3admin.common.views.ProgressOverlay progress
        , androidx.coordinatorlayout.widget.CoordinatorLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsList = alertsList;
        this.frameBlockUi = frameBlockUi;
        this.progress = progress;
    }

    @Nullable
    protected com.drararo.streamline3admin.features.dashboard.alerts.AlertsListViewModel mViewModel;

    @Nullable
    public com.drararo.streamline3admin.features.dashboard.alerts.AlertsListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.dashboard.alerts.AlertsListViewModel ViewModel);
}
