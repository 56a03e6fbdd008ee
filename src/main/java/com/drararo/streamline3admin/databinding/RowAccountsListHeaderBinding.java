/*
 * Declares the abstract header-row binding: no view fields, and one SelectRowModel variable whose
 * setter subclasses supply. The getter returns the last stored value, or null before any set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.dashboard.accounts.SelectRowModel;

/**
 * Abstract base with no view fields. The only bound value is the SelectRowModel given to
 * setDashboardItem, which may be null.
 */
public abstract class RowAccountsListHeaderBinding extends ViewDataBinding {

    @Bindable
    protected SelectRowModel mDashboardItem;

    @Nullable

    public SelectRowModel getDashboardItem() {

        return mDashboardItem;

    }


    public abstract void setDashboardItem(@Nullable SelectRowModel selectRowModel);

    /**
     * Passes the observed-slot count straight to the base; the subclass uses 1.
     */
    protected RowAccountsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
