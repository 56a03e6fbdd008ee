/*
 * Declares the abstract binding for one row of the approved media context menu. It holds the label
 * and container views and a bindable row model, and a concrete subclass implements setContextMenu.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowViewModel;

/**
 * Abstract base for one row of the approved media context menu. The row model may be null, and the
 * label and container views are fixed at construction.
 */
public abstract class RowMediaApprovedContextMenuBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setContextMenu. It is null until a model is set.
     */
    @Bindable
    protected MediaApprovedContextMenuRowViewModel contextMenu;

    /**
     * Implementations store the row model and schedule a rebind. The annotation allows null.
     */
    public abstract void setContextMenu(@Nullable MediaApprovedContextMenuRowViewModel contextMenu);

    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout container;

    protected RowMediaApprovedContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, RelativeLayout container) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Both view handles are kept exactly as passed.
        this.labelText = labelText;
        this.container = container;
    }
}
