/*
 * Declares the views and the bindable presenter for the web pending admin context menu layout, and
 * leaves the binding logic to a subclass. The constructor receives every view of the layout in a
 * fixed order. It keeps a subset as public final fields and hands the first three arguments to
 * ViewDataBinding. Callers attach data through setContextMenuItem. The subclass implements it by
 * storing the presenter in contextMenuItem and scheduling a rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter;

public abstract class FragmentWebPendingAdminContextMenuBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView detailLabel;
    @NonNull
    public final TextView footerLabel;
    /**
     * Holds the presenter whose getters feed the views. It is null until a presenter is set, and
     * it can be set back to null.
     */
    @Bindable
    protected WebPendingAdminContextMenuPresenter contextMenuItem;

    /**
     * The barrier, display, subtitle icon, title value, badge display, expansion layout and senary
     * views are accepted but not stored.
     */
    protected FragmentWebPendingAdminContextMenuBinding(Object object,View view,int layout,ImageView leadingIcon,Barrier guide,ImageView trailingIcon,TextView titleLabel,View display,ImageView actionIcon,ImageView expandIcon,RecyclerView itemList,ImageView subtitleIcon,ConstraintLayout itemContainer,TextView subtitleLabel,TextView titleValue,ImageView badgeIcon,ConstraintLayout badgeDisplay,TextView almostBadgeLabel,ExpansionLayout expandLayout,ImageView senaryImage,TextView senaryLabel,TextView footerLabel){
        // The layout argument reaches ViewDataBinding as its count of local observable fields, not
        // as a layout id.
        super(object, view, layout);
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleLabel = titleLabel;
        this.actionIcon = actionIcon;
        this.expandIcon = expandIcon;
        this.itemList = itemList;
        this.itemContainer = itemContainer;
        this.subtitleLabel = subtitleLabel;
        this.badgeIcon = badgeIcon;
        // detailLabel is filled from the almostBadgeLabel argument, not from a parameter of the
        // same name.
        this.detailLabel = almostBadgeLabel;
        this.footerLabel = footerLabel;
    }

    /**
     * Passing null is allowed. The implementation then clears the observed presenter and resets
     * every bound view.
     */
    public abstract void setContextMenuItem(@Nullable WebPendingAdminContextMenuPresenter contextMenuItem);
}
