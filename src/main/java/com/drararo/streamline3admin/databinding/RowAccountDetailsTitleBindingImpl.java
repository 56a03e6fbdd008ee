/*
 * Keeps a row's title text and its click handler in step with an AccountDetailsTitleViewModel.
 * setS3AccountViewModel and the model's property notifications set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears those bits, then decides for each
 * view whether to rewrite it. The title is rewritten on any bit, while the click listener is
 * rebuilt only when the model itself changes or everything is invalidated. One
 * AccountClickListener instance is reused across passes and forwards clicks to the model's
 * onClick.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drararo.streamline3admin.BR;

/**
 * Binds an AccountDetailsTitleViewModel: its title goes into nameText and its onClick is attached
 * to clickableView.
 */
public class RowAccountDetailsTitleBindingImpl extends RowAccountDetailsTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no include table and no id-only views, mapBindings finds every slot through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView clickableView;
    // listeners
    @Nullable
    private com.drararo.streamline3admin.databinding.RowAccountDetailsTitleBindingImpl.AccountClickListener mAccountClickListener;

    public RowAccountDetailsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, nameText at 1 and clickableView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowAccountDetailsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by updateRegistration(0, ...) in setS3AccountViewModel.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
        );
        // nameText and clickableView are kept here, not in the parent, because only this class
        // binds them.
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.clickableView = (android.widget.TextView) bindings[2];
        this.clickableView.setTag(null);
        // The tags on all three views are cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass, so both views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidate bit, above 0x1 (new or whole model) and 0x2 (property
            // 383); 0x7 covers all three.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered account model, is observed.
        switch (localFieldId) {
            case 0:
                return onChangeAccount((com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAccount(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel Account, int fieldId) {
        // A whole-object notification sets the model bit 0x1, which refreshes both the title and
        // the listener.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            // A title notification sets only 0x2, so executeBindings rewrites nameText but leaves
            // the listener as it was.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties return false and schedule nothing, because nothing here reads them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountTitle = null;
        // The model is read once into a local, so the whole pass works from the same object.
        com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel account = mAccount;
        com.drararo.streamline3admin.databinding.RowAccountDetailsTitleBindingImpl.AccountClickListener AccountAccountOnClickViewOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click listener depends only on which model is bound. It is rebuilt on 0x5 (new
            // model or full invalidate), not on property 383 alone.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With no model the listener stays null. Otherwise the single cached instance
                    // is created on first use and repointed after that.
                    if (account != null) {
                        // read account::onClick
                        AccountAccountOnClickViewOnClick = (mAccountClickListener == null) ? (mAccountClickListener = new com.drararo.streamline3admin.databinding.RowAccountDetailsTitleBindingImpl.AccountClickListener()) : mAccountClickListener;
                        AccountAccountOnClickViewOnClick = AccountAccountOnClickViewOnClick.withAccount(account);
                    }
            }
                // read account.title
            if (account != null) {
                // The title is re-read on any of the three bits. A null model leaves it null,
                // which clears nameText.
                accountTitle = account.getTitle();
            }
        }
        // For example, a title-only change gives flags 0x2. Since 0x2 & 0x7 is nonzero the text is
        // set, but 0x2 & 0x5 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, accountTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null model leaves the listener null, which removes any click handler from
            // clickableView.
            this.clickableView.setOnClickListener(AccountAccountOnClickViewOnClick);
        }
    }
    // callback impls
    public static class AccountClickListener implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to.
         */
        private com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel value;

        public AccountClickListener withAccount(com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller attaches no listener instead of one
            // with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because withAccount returns
            // null for a null model and that null is what gets attached.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setS3AccountViewModel(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel S3AccountViewModel) {
        // Slot 0 routes this model's property changes to onChangeAccount.
        updateRegistration(0, S3AccountViewModel);
        this.mAccount = S3AccountViewModel;
        synchronized (this) {
            // OR-ing keeps any pending title or invalidate bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the viewModel id, the same id that setVariable accepts, and
        // then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setS3AccountViewModel((com.drararo.streamline3admin.features.settings.s3account.AccountDetailsTitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
