/*
 * Holds an icon view and a text label for a layout that shows an icon with a title and subtitle.
 * The three @Bindable fields carry those values, and a concrete subclass implements the abstract
 * setters that store them and refresh the views.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mSubtitle;

    public abstract void setTitle(@Nullable String title);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setSubtitle(@Nullable String text);

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;

    /**
     * Both views are final, so they stay fixed for the binding's life and only the bound values
     * can change.
     */
    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
