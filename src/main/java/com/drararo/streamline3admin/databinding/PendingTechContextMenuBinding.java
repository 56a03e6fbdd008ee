/*
 * Holds the views of the pending tech context menu layout: an expand icon, title, subtitle and
 * status texts, two further images, an item list with empty and count texts, and a footer, plus
 * the MobilePendingTechContextMenuPresenter they bind to. The constructor keeps ten of these views
 * as final fields. It drops the root ConstraintLayout, the ExpansionLayout, the header divider and
 * footerText2, which stay reachable only through the view tree.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

public abstract class PendingTechContextMenuBinding extends ViewDataBinding {

    // region Class Variables
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected MobilePendingTechContextMenuPresenter viewModel;
    // endregion

    // region Initialization

    protected PendingTechContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView expandIcon
        , TextView titleText
        , ImageView iconImage
        , TextView subtitleText
        , TextView statusText
        , ImageView arrowImage
        , RecyclerView itemList
        , TextView emptyText
        , ConstraintLayout rootLayout
        , TextView countText
        , ExpansionLayout itemExpansionLayout
        , ImageView headerDivider
        , TextView footerText2
        , TextView footerText
    ) {
        // Runs before the assignments, as Java requires. The ExpansionLayout passed in is not
        // kept, so code that needs it must find it under the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.arrowImage = arrowImage;
        this.itemList = itemList;
        this.emptyText = emptyText;
        this.countText = countText;
        this.footerText = footerText;
    }
    // endregion

    // region Setters
    public abstract void setViewModel(@Nullable MobilePendingTechContextMenuPresenter viewModel);
    // endregion
}
