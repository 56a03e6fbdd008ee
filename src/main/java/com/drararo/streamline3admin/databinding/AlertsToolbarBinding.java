/*
 * Abstract data binding base that keeps only the Toolbar of its layout as a field and holds an
 * AlertsViewModel, which a concrete subclass assigns through setViewModel and getViewModel reads
 * back.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AlertsToolbarBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The FrameLayout passed as container is not kept in a field, so only the toolbar is reachable
     * through this binding.
     */
    protected AlertsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Nullable
    protected com.drararo.streamline3admin.features.dashboard.alerts.AlertsViewModel mViewModel;

    @Nullable
    public com.drararo.streamline3admin.features.dashboard.alerts.AlertsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.dashboard.alerts.AlertsViewModel ViewModel);
}
