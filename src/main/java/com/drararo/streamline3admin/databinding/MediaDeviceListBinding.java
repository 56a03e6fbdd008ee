/*
 * Declares the typed data-binding holder for a media device list screen: a subclass of
 * ViewDataBinding that exposes its header, icons, progress overlay, recycler list and name and
 * count texts as public non-null fields. A concrete subclass builds it with these views and later
 * receives a MediaDeviceShowListPresenter through setState, which it keeps in the bindable
 * mediaDeviceState field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MediaDeviceListBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView headerText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView refreshIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchIcon;
    @androidx.annotation.NonNull
    public final com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView mediaList;
    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView filterIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView countText;
    // variables
    @androidx.databinding.Bindable
    protected com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter mediaDeviceState;

    /**
     * Calls the ViewDataBinding constructor with the component, root and local field count before
     * any field is set, then copies the view arguments into the final fields by position.
     */
    protected MediaDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerText1
        , android.widget.ImageView refreshIcon1
        , android.widget.ImageView searchIcon1
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , androidx.recyclerview.widget.RecyclerView mediaList1
        , android.widget.ImageView backIcon1
        , android.widget.ImageView filterIcon1
        , android.widget.TextView nameText1
        , androidx.constraintlayout.widget.ConstraintLayout selectedLayout
        , android.widget.TextView countText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText1;
        this.refreshIcon = refreshIcon1;
        this.searchIcon = searchIcon1;
        // The progressOverlay parameter has the same name as the field, so the this qualifier is
        // what points the assignment at the final field; without it the field would stay
        // unassigned and the class would not compile.
        this.progressOverlay = progressOverlay;
        this.mediaList = mediaList1;
        this.backIcon = backIcon1;
        this.filterIcon = filterIcon1;
        this.nameText = nameText1;
        this.countText = countText1;
    }
    /**
     * Concrete subclasses implement this to hold the presenter in mediaDeviceState, which is
     * annotated Bindable; a null argument is allowed by the Nullable annotation.
     */
    public abstract void setState(@Nullable com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter MediaDeviceState);
}
