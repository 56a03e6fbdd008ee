/*
 * Declares the three view references and the observable row-model slot for one context menu row,
 * while a generated subclass supplies setContextMenu and all binding logic. The constructor only
 * stores the views it is handed, so the subclass's argument order alone decides which layout view
 * each field refers to.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuRowViewModel;

/**
 * Abstract base for one row of the pending tech media context menu, with an icon, a label and a
 * container. setContextMenu accepts a null row model.
 */
public abstract class MediaPendingTechContextMenuRowBinding extends ViewDataBinding {

    /**
     * Holds the current row model. The subclass's setContextMenu writes it, and its binding pass
     * reads it.
     */
    @Bindable
    protected MediaPendingTechContextMenuRowViewModel contextMenu;

    public abstract void setContextMenu(@Nullable MediaPendingTechContextMenuRowViewModel contextMenu);

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout container;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes its observer slots; the subclass
     * passes 1, for the single row model.
     */
    protected MediaPendingTechContextMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView labelText, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
        this.container = container;
    }
}
