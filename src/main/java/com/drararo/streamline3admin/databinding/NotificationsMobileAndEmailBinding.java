/*
 * Declares the view references and the bindable model slot for the admin mobile and email
 * notification screen, and a subclass fills them from the inflated layout through this
 * constructor. Of the twenty-four views passed in, ten are kept as public final fields that
 * callers use directly, and the rest are dropped once the constructor returns. The model reaches
 * mViewModel only through the abstract setter, so each concrete subclass decides how a new model
 * is observed and how the views are rebound.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TriStateView;

/**
 * Binding for the admin notification settings screen. It exposes the admin list, the two tri-state
 * toggles, the web view and the save button.
 */
public abstract class NotificationsMobileAndEmailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView adminList;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TriStateView mobileToggle;
    @NonNull
    public final TextView mobileLabel;
    @NonNull
    public final TriStateView emailToggle;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final View divider;
    /**
     * Bindable property. It stays null until setAdminNotifications is called.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsMobileAndEmailViewModel mViewModel;

    /**
     * Twenty-four views arrive by position. Many share a type (TextView, ImageView, TriStateView),
     * so a reordered call compiles but binds the wrong view. Only the fields declared above are
     * kept.
     */
    protected NotificationsMobileAndEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView adminsUsersList, Button saveButton, ConstraintLayout contentLayout, LinearLayout buttonsLayout, WebView descriptionWebView, TextView titleText, TextView webText, TriStateView mobileToggle, ImageView msImage, TextView mobileLabel, TextView headerText, TriStateView emailToggle, ExpansionLayout expansionLayout, ImageView emailImage, TextView emailText, NestedScrollView _nestedScrollView, ProgressOverlay progressOverlay, TextView footerText, TextView footerBoldText, TextView emailLabel, View divider) {
        // The superclass must be built first with the root view and the count of observable slots.
        // The assignments that follow only store references and change no view.
        super(_bindingComponent, _root, _localFieldCount);
        this.adminList = adminsUsersList;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        // webView is taken from the descriptionWebView argument, so it is not matched by name like
        // most of the other fields.
        this.webView = descriptionWebView;
        this.mobileToggle = mobileToggle;
        this.mobileLabel = mobileLabel;
        this.emailToggle = emailToggle;
        this.progressOverlay = progressOverlay;
        this.emailLabel = emailLabel;
        this.divider = divider;
    }

    /**
     * An implementation stores the model in mViewModel and asks for a rebind. A null model is
     * allowed, and then the binding writes the default values chosen in its executeBindings.
     */
    public abstract void setAdminNotifications(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsMobileAndEmailViewModel mViewModel);

}
