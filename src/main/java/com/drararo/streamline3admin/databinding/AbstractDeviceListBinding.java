/*
 * Declares the binding base for a device-list screen. The constructor receives every inflated view
 * in a fixed order and keeps six of them, plus the included search layout's binding, as final
 * fields. Setting the presenter is left to a concrete subclass, and the included search binding is
 * registered as this binding's child.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.DevicesListPresenter;

public abstract class AbstractDeviceListBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected DevicesListPresenter mDevice;
    public abstract void setDevice(@Nullable DevicesListPresenter Device);

    // views
    @NonNull
public final MaterialButton actionButton;

    @NonNull
public final RecyclerView deviceList;

    @NonNull
public final TextView emptyText;

    @NonNull
public final FrameLayout frameContainer;

    @NonNull
public final MovableFrameLayout movableContainer;

    @NonNull
public final ProgressOverlay progressOverlay;

    @NonNull
public final SearchViewLayoutBinding includeSearch;

    protected AbstractDeviceListBinding(Object bindingComponent, View root, int localFieldCount
        , Guideline leftGuideline
, TextView emptyText
, MaterialButton actionButton
, RecyclerView deviceList
, MovableFrameLayout movableContainer
, Guideline topGuideline
, Guideline rightGuideline
, Guideline bottomGuideline
, Guideline centerGuideline
, ConstraintLayout toolbarLayout
, SearchViewLayoutBinding includeSearch
, FrameLayout frameContainer
, ConstraintLayout titleLayout
, ProgressOverlay progressOverlay
, CoordinatorLayout coordinatorLayout
, TextView deviceName7
, TextView deviceUser8
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
this.actionButton = actionButton;
this.deviceList = deviceList;
this.movableContainer = movableContainer;
this.includeSearch = includeSearch;
            // Marks this binding as the container of the search layout's binding, so a rebind the
            // included layout requests is routed through this parent instead of being scheduled on
            // its own.
            setContainedBinding(includeSearch);
this.frameContainer = frameContainer;
this.progressOverlay = progressOverlay;
    }
}
