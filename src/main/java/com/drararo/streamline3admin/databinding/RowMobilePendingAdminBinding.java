/*
 * Holds the views of a pending admin row and the MobilePendingAdminRow they show. Binding the row
 * is left to a subclass, through setAdminState. The constructor receives every view of the layout
 * but keeps only the seven that callers reach through public fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminRow;

/**
 * Binding for a mobile pending row on the admin side, bound to a MobilePendingAdminRow.
 */
public abstract class RowMobilePendingAdminBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adminAvatar;

    @NonNull
    public final ImageView adminBadge;

    @NonNull
    public final ImageView adminIcon;

    @NonNull
    public final TextView adminName;

    @NonNull
    public final RelativeLayout adminContainer;

    @NonNull
    public final TextView adminRole;

    @NonNull
    public final TextView adminStatus;

    /**
     * No getter is declared, and nothing in this class assigns the field.
     */
    @Bindable
    protected MobilePendingAdminRow mAdminState;

    /**
     * titleLayout, textLayout, teamImage, divider and adminLayout are accepted but not stored.
     * Four ImageView parameters make position the only thing that tells them apart.
     */
    protected RowMobilePendingAdminBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView adminAvatar, LinearLayout titleLayout, LinearLayout textLayout, ImageView trailingIcon,
        ImageView leadingIcon, ImageView teamImage, TextView adminTitle, View divider,
        RelativeLayout adminContainer, TextView adminRole, ConstraintLayout adminLayout, TextView adminStatus) {
        // The view arguments are only stored. _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Several parameters share a type, so a subclass that passes views in the wrong order
        // would still compile but would put the wrong views in these fields.
        this.adminAvatar = adminAvatar;
        // Field names differ from parameter names. adminBadge gets trailingIcon, adminIcon gets
        // leadingIcon, and adminName gets adminTitle.
        this.adminBadge = trailingIcon;
        this.adminIcon = leadingIcon;
        this.adminName = adminTitle;
        this.adminContainer = adminContainer;
        this.adminRole = adminRole;
        this.adminStatus = adminStatus;
    }

    /**
     * Null is accepted as the row model.
     */
    public abstract void setAdminState(@Nullable MobilePendingAdminRow adminState);
}
