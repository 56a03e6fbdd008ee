/*
 * Exposes the views of the deactivate user screen as typed fields and declares the view model
 * property that the layout binds to. A concrete subclass builds it with the inflated views and
 * implements setDeactivateUser. The setter's name does not follow the name of the viewModel field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;

public abstract class DeactivateUserBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextInputEditText reasonInput;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView confirmText;
    @Bindable
    protected com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel viewModel;

    /**
     * Seven views are stored. reasonLayout and rootLayout arrive as arguments but are not kept, so
     * code that needs them must reach them another way than through this binding.
     */
    protected DeactivateUserBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, TextView titleText, ImageView iconImage, TextView subtitleText, TextInputEditText reasonInput, TextInputLayout reasonLayout, ConstraintLayout rootLayout, ProgressOverlay progressOverlay, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.reasonInput = reasonInput;
        this.progressOverlay = progressOverlay;
        this.confirmText = confirmText;
    }

    /**
     * Left abstract for the implementing subclass; the annotation allows null.
     */
    public abstract void setDeactivateUser(@Nullable com.drararo.streamline3admin.features.users.deactivate.DeactivateUserViewModel viewModel);

}
