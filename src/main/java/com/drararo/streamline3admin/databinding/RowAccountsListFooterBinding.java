/*
 * Declares the abstract binding for a row whose only kept view is titleText and whose bound
 * variable is a ListFooterModel. The concrete subclass decides how setDashboardItem updates the
 * views. getDashboardItem returns whatever the last setDashboardItem stored, and null before the
 * first call.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.dashboard.accounts.ListFooterModel;

/**
 * Header row bound to a ListFooterModel through setDashboardItem.
 */
public abstract class RowAccountsListFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @Bindable
    protected ListFooterModel mDashboardItem;

    /**
     * divider and iconImage are accepted, but only titleText is kept as a field.
     */
    protected RowAccountsListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @Nullable

    public ListFooterModel getDashboardItem() {

        return mDashboardItem;

    }


    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setDashboardItem(@Nullable ListFooterModel dashboardItem);
}
