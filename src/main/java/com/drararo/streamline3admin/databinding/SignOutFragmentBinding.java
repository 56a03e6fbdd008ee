/*
 * Declares the typed data-binding holder for a sign-out screen: a subclass of ViewDataBinding that
 * exposes one message text view and receives a SignOutViewModel through setState into the bindable
 * signOutState field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.signout.SignOutViewModel;

public abstract class SignOutFragmentBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView messageView;
    // variables
    @androidx.databinding.Bindable
    protected SignOutViewModel signOutState;

    protected SignOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageView
        , com.drararo.streamline3admin.common.views.ProgressOverlay progressOverlay
        , android.widget.TextView messageView1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is filled from messageView1, the third argument, and not from the first
        // parameter messageView, whose name hides the field.
        this.messageView = messageView1;
    }
    /**
     * Concrete subclasses implement this to keep the view model in signOutState; a null argument
     * is allowed.
     */
    public abstract void setState(@Nullable SignOutViewModel SignOutState);
}
