/*
 * Declares the fields that a context menu row binding fills in: the label TextView and container
 * RelativeLayout taken from the inflated layout, plus the bindable row model that a subclass
 * stores in setContextMenu. The constructor passes only the component, root and observed-field
 * count to ViewDataBinding and keeps the two views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuRowViewModel;

/**
 * Abstract base for one row of the pending admin mobile context menu. The row model may be null,
 * and only the label and container are exposed.
 */
public abstract class RowMobilePendingAdminContextMenuBinding extends ViewDataBinding {

    @Bindable
    protected MobilePendingAdminContextMenuRowViewModel contextMenu;

    public abstract void setContextMenu(@Nullable MobilePendingAdminContextMenuRowViewModel contextMenu);

    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout container;

    /**
     * _localFieldCount is the number of observable objects that the subclass will register.
     */
    protected RowMobilePendingAdminContextMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.container = container;
    }
}
