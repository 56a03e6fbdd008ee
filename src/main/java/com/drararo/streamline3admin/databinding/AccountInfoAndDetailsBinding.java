/*
 * Declares the view fields and the bindable account presenter for the account settings layout,
 * while a subclass supplies view lookup and the setAccount logic. The subclass calls the
 * constructor with every view in a fixed order. The constructor forwards the binding component,
 * the root and the observed-field count to ViewDataBinding, then stores nine of the views in
 * public final fields. executeBindings in the subclass later reads the account field to fill those
 * views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsPresenter;

/**
 * Abstract base for the account settings layout. It exposes the listed views as final fields and
 * holds the bindable account presenter.
 */
public abstract class AccountInfoAndDetailsBinding extends ViewDataBinding {

    /**
     * Holds the presenter last passed to setAccount, and null is a legal value. executeBindings in
     * the subclass copies it into a local once per pass.
     */
    @Bindable
    protected AccountInfoAndDetailsPresenter account;

    @NonNull
    public final RecyclerView accountDetailsList;

    /**
     * Filled from the devicesList constructor argument, not from a parameter with this name.
     */
    @NonNull
    public final RecyclerView accountInfoList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Filled from the rolesList constructor argument.
     */
    @NonNull
    public final RecyclerView onThisAccountList;

    @NonNull
    public final ProgressOverlay progressOverlay;

    /**
     * Filled from the snackbarPanel constructor argument.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Filled from the rolesListUsers constructor argument.
     */
    @NonNull
    public final RecyclerView streamline3InfoList;

    @NonNull
    public final TextView titleText;

    /**
     * frameLayout, headerImage and overlayImage are accepted here but not stored in any field.
     * Because arguments match by position, the subclass must pass views in exactly this order.
     */
    protected AccountInfoAndDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView accountDetailsList, RecyclerView devicesList, TextView emptyText,
        View frameLayout, ImageView headerImage,
        NestedScrollView nestedScrollView, RecyclerView rolesList, ProgressOverlay progressOverlay,
        ImageView overlayImage, CoordinatorLayout snackbarPanel, RecyclerView rolesListUsers,
        TextView titleText) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsList = accountDetailsList;
        this.accountInfoList = devicesList;
        this.emptyText = emptyText;
        this.nestedScrollView = nestedScrollView;
        this.onThisAccountList = rolesList;
        this.progressOverlay = progressOverlay;
        this.coordinatorLayout = snackbarPanel;
        this.streamline3InfoList = rolesListUsers;
        this.titleText = titleText;
    }

    /**
     * Accepts null. The subclass decides how the views look without an account.
     */
    public abstract void setAccount(@Nullable AccountInfoAndDetailsPresenter account);
}
