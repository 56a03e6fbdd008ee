/*
 * Holds the views of one show-list row, a text label inside a relative layout, along with the row
 * view model bound to them. A concrete subclass implements setShowListItem to push that model into
 * the views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListRowViewModel;

public abstract class DeviceShowlistItemBinding extends ViewDataBinding {

    /**
     * Filled by setShowListItem and read by the subclass when bindings run.
     */
    @Bindable
    protected DeviceShowListRowViewModel mShowListItem;

    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout container;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    protected DeviceShowlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.container = container;
    }

    public abstract void setShowListItem(@Nullable DeviceShowListRowViewModel deviceShowListRowViewModel);
}
