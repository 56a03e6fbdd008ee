/*
 * Stores the views of a warning screen row as final fields, alongside a bindable WarningRowModel
 * that subclasses set through setWarningScreen. The constructor takes eleven views in a fixed
 * order and keeps nine of them, so the set of views cannot change for the life of the binding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.common.warning.screen.WarningRowModel;

/**
 * Binding for a media warning screen row, bound to a WarningRowModel.
 */
public abstract class MediaApprovalWarningRequestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final TextView warningTitle;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final RelativeLayout warningContainer;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView warningMessage;

    @NonNull
    public final TextView actionText;

    @Bindable
    protected WarningRowModel warningScreen;

    /**
     * root and footerLayout are accepted but not stored. Several ImageView parameters share one
     * type, so order decides each assignment.
     */
    protected MediaApprovalWarningRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView warningIcon, TextView warningTitle, ConstraintLayout root, ImageView logoImage,
        ImageView navigationIcon, ImageView actionImage, RelativeLayout warningContainer,
        ImageView infoIcon, TextView warningMessage, ConstraintLayout footerLayout, TextView actionText) {
        // Only the root and slot count go to ViewDataBinding; every view field is assigned after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.warningIcon = warningIcon;
        this.warningTitle = warningTitle;
        // Field names differ from parameter names. closeButton gets the view passed as logoImage,
        // backButton the one passed as navigationIcon, and shareButton the one passed as
        // actionImage. Go by position when changing either side.
        this.closeButton = logoImage;
        this.backButton = navigationIcon;
        this.shareButton = actionImage;
        // After the three renamed buttons, the remaining stored parameters map one to one by name.
        this.warningContainer = warningContainer;
        this.infoIcon = infoIcon;
        this.warningMessage = warningMessage;
        this.actionText = actionText;
    }

    /**
     * Null is accepted as the bound model.
     */
    public abstract void setWarningScreen(@Nullable WarningRowModel warningScreen);
}
