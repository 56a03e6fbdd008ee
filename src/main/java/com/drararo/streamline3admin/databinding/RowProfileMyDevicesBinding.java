/*
 * Declares the abstract data-binding base for a device row: it holds the observable profileInfo
 * model and the two views that a subclass gets from the layout. The subclass supplies
 * setProfileInfo and the binding work. The four Guideline arguments are taken by the constructor
 * but are never stored.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.MyDeviceItemViewModel;

/**
 * Abstract base for a profile device row. The MyDeviceItemViewModel is set through setProfileInfo
 * and may be null. Only the root and name text are kept.
 */
public abstract class RowProfileMyDevicesBinding extends ViewDataBinding {

    @Bindable
    protected MyDeviceItemViewModel profileInfo;
    /**
     * Returns whatever setProfileInfo last stored, which is null before the first call.
     */
    public MyDeviceItemViewModel getProfileInfo() { return profileInfo; }

    public abstract void setProfileInfo(@Nullable MyDeviceItemViewModel profileInfo);

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Views arrive in a fixed order: four guidelines, then the root layout, then the name text.
     */
    protected RowProfileMyDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline bottomGuideline, Guideline leadingGuideline, Guideline topGuideline, Guideline trailingGuideline, ConstraintLayout rootLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
