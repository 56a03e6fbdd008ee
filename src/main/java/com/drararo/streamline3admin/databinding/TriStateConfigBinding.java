/*
 * Holds typed references to a tri-state card's three text views and the bindable mAdminCommon
 * slot. A subclass passes the located views up through the protected constructor. It also
 * implements setAdminCommon, which stores the model and drives each view's text, background color
 * and click handling.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel;

public abstract class TriStateConfigBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected TriStateConfigViewModel mAdminCommon;
    /**
     * Accepts null, in which case the subclass's next pass clears every text and click handler on
     * the three views.
     */
    public abstract void setAdminCommon(@Nullable TriStateConfigViewModel AdminCommon);

    // views
    @NonNull
public final TextView detailText;

    @NonNull
public final TextView subtitleText;

    @NonNull
public final TextView titleText;

    protected TriStateConfigBinding(Object bindingComponent, View root, int localFieldCount
        , CardView container
, TextView detailText
, TextView subtitleText
, TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detailText = detailText;
this.subtitleText = subtitleText;
this.titleText = titleText;
    }
}
