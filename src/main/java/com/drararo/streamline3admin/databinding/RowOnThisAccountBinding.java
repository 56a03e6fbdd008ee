/*
 * Declares the three card views and the bindable row model for one account entry, and leaves flag
 * tracking and view updates to the concrete subclass. The constructor receives views in a fixed
 * order and stores all of them except the guideline. Callers use setS3Account to attach or clear
 * the AccountRowViewModel.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel;

/**
 * Binding for one account card in settings, bound through setS3Account.
 */
public abstract class RowOnThisAccountBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView accountCard;

    @NonNull
    public final TextView accountTitle;

    @NonNull
    public final TextView accountSubtitle;

    /**
     * Holds the row last passed to setS3Account. The subclass reads it at bind time, so a replaced
     * row takes effect on the next pass.
     */
    @Bindable
    protected AccountRowViewModel mS3Account;

    /**
     * guideline is accepted but not stored. accountTitle and accountSubtitle are both TextView, so
     * swapping them compiles but exchanges the texts.
     */
    protected RowOnThisAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView accountCard, TextView accountTitle, Guideline guideline,
        TextView accountSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountCard = accountCard;
        this.accountTitle = accountTitle;
        this.accountSubtitle = accountSubtitle;
    }

    /**
     * Null is accepted as the row model.
     */
    public abstract void setS3Account(@Nullable AccountRowViewModel s3Account);
}
