/*
 * Defines the binding contract for one notification-frequency row. It keeps the picker and three
 * checkable views handed in by the subclass constructor, and holds the bound
 * UserMobileFrequencyViewModel in mUser. setUser is left abstract, so the subclass decides how a
 * new model is registered and marked for rebinding.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserMobileFrequencyViewModel;

public abstract class UserMobileFrequencyBinding extends ViewDataBinding {

    @NonNull
    public final NumberPicker numberPicker;
    @NonNull
    public final CheckedTextView emailCheck;
    @NonNull
    public final CheckedTextView pushCheck;
    @NonNull
    public final CheckedTextView smsCheck;
    /**
     * Written only by the subclass's setUser and read by executeBindings as the source of every
     * bound value.
     */
    @Bindable
    protected UserMobileFrequencyViewModel mUser;

    /**
     * Arguments are positional, so their order must match the order used by the subclass's super
     * call.
     */
    protected UserMobileFrequencyBinding(Object object,View view,int layout,NumberPicker numberPicker,CheckedTextView emailCheck,CheckedTextView pushCheck,CheckedTextView smsCheck,TextView title){
        super(object, view, layout);

        this.numberPicker = numberPicker;
        this.emailCheck = emailCheck;
        this.pushCheck = pushCheck;
        this.smsCheck = smsCheck;
    }

    public abstract void setUser(@Nullable UserMobileFrequencyViewModel shadesList);
}
