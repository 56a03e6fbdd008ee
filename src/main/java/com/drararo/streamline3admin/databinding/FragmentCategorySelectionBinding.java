/*
 * Declares the typed view fields and the bindable category view model for the category selection
 * layout, for a concrete subclass to fill in. The subclass passes the mapped views to the
 * constructor, which stores nine of them in public final fields. The subclass also implements
 * setCategory, the one way the view model comes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * Base binding for the category selection screen. Callers reach the views through these public
 * final fields, and the view model comes in through setCategory.
 */
public abstract class FragmentCategorySelectionBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so callers see the same view
     * for the binding's whole lifetime.
     */
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;
    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel mCategory;
    
    /**
     * Arguments are positional, and several share a type (TextView, ImageView, ConstraintLayout).
     * A swapped pair still compiles but wires the wrong view to a field.
     */
    protected FragmentCategorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView headerText
        , ConstraintLayout headerLayout
        , RecyclerView itemList
        , RelativeLayout contentLayout
        , View rowDivider
        , TextView subtitleText
        , ImageView backButton
        , ConstraintLayout bodyLayout
        , ImageView closeButton
        , ProgressOverlay progressOverlay
        , ImageView iconImage
        , TextView footerText
        , ConstraintLayout footerLayout
        , TextView actionText
        ) {
        // The local field count tells the base class how many observable slots to reserve for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.progressOverlay = progressOverlay;
        this.iconImage = iconImage;
        this.footerText = footerText;
        this.actionText = actionText;
    }
    /**
     * This is the only bindable input, and it may be null.
     */
    public abstract void setCategory(@Nullable com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel Category);

}
