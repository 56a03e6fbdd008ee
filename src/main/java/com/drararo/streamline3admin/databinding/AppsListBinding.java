/*
 * Gives typed access to a list screen's views (the appNamesList RecyclerView, a search box with
 * its EditText, clear and refresh ImageViews and a ProgressOverlay) and holds one bindable
 * MachineDeviceDetailsInstalledProgramsViewModel. The constructor stores each passed view that has
 * a field, and the view model is supplied afterwards through setApp.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsInstalledProgramsViewModel;

public abstract class AppsListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView appNamesList;

    @NonNull
    public final ImageView clearIcon;

    /**
     * Not assigned in the constructor, so it stays null until setApp runs.
     */
    @Bindable
    protected MachineDeviceDetailsInstalledProgramsViewModel app;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final ConstraintLayout searchBox;

    @NonNull
    public final EditText searchField;

    @NonNull
    public final ProgressOverlay progressOverlay;

    /**
     * Arguments are positional and unchecked; the trailing CoordinatorLayout gets no field, so
     * callers cannot reach it through this binding.
     */
    protected AppsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView appNamesList, ImageView clearIcon, ProgressOverlay progressOverlay,
        ImageView refreshIcon, ConstraintLayout searchBox, EditText searchField,
        CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNamesList = appNamesList;
        this.clearIcon = clearIcon;
        this.progressOverlay = progressOverlay;
        this.refreshIcon = refreshIcon;
        this.searchBox = searchBox;
        this.searchField = searchField;
    }

    /**
     * Accepts null; its body belongs to a concrete subclass.
     */
    public abstract void setApp(@Nullable MachineDeviceDetailsInstalledProgramsViewModel app);
}
