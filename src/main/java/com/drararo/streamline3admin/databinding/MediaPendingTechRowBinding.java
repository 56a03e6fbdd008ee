/*
 * Holds the nine views of a tech-side pending media row and the mTechState slot that the generated
 * subclass reads in its binding passes. The final fields are set only in the constructor, so the
 * subclass's argument order decides which layout view each field refers to. Three of the views
 * passed in are used only for the call and are not kept.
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

import com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel;

/**
 * Binding for a media pending row on the tech side, bound to a MediaPendingTechRowViewModel.
 */
public abstract class MediaPendingTechRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView techIcon;

    @NonNull
    public final TextView techTitle;

    @NonNull
    public final ImageView playButton;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final ImageView stopButton;

    @NonNull
    public final RelativeLayout techContainer;

    @NonNull
    public final ImageView techImage;

    @NonNull
    public final TextView techStatus;

    @NonNull
    public final TextView techAction;

    /**
     * Written by the subclass's setTechState, which first registers the row for property
     * notifications, and read by the subclass's executeBindings.
     */
    @Bindable
    protected MediaPendingTechRowViewModel mTechState;

    /**
     * root, divider and footerLayout are accepted but not stored. The ImageView parameters share
     * one type, so only order decides which field each lands in.
     */
    protected MediaPendingTechRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView techIcon, TextView techTitle, ConstraintLayout root, ImageView logoImage,
        ImageView navigationIcon, ImageView actionImage, View divider, RelativeLayout techContainer,
        ImageView techImage, TextView techStatus, ConstraintLayout footerLayout, TextView techAction) {
        // _localFieldCount sizes the observer slots that ViewDataBinding keeps; the subclass
        // passes 1, the slot used by the row model.
        super(_bindingComponent, _root, _localFieldCount);
        this.techIcon = techIcon;
        this.techTitle = techTitle;
        // Field names differ from parameter names. playButton gets the view passed as logoImage,
        // pauseButton the one passed as navigationIcon, and stopButton the one passed as
        // actionImage. Go by position, not by name.
        this.playButton = logoImage;
        this.pauseButton = navigationIcon;
        this.stopButton = actionImage;
        // In the subclass, techContainer is slot 0, the root of the row layout.
        this.techContainer = techContainer;
        this.techImage = techImage;
        this.techStatus = techStatus;
        this.techAction = techAction;
    }

    /**
     * Null is accepted as the row model.
     */
    public abstract void setTechState(@Nullable MediaPendingTechRowViewModel techState);
}
