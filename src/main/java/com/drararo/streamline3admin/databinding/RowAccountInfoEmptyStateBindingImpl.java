/*
 * Shows an EmptyStateViewModel's title in a single text view inside the container. setS3Account,
 * invalidateAll and the model's notifications set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits and rewrites the text when any of the three
 * bits is set. Only one value is bound, so every bit leads to the same write.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class RowAccountInfoEmptyStateBindingImpl extends RowAccountInfoEmptyStateBinding {

    /**
     * There are no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mText;

    // 0x1: variable replaced, 0x2: title changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public RowAccountInfoEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 is the container, 1 the text view. Both are found by binding
        // tag, since there is no include or id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowAccountInfoEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        // The text view is kept here because the parent exposes only the container.
        this.mText = (android.widget.TextView) bindings[1];
        this.mText.setTag(null);
        // The tags are cleared once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the title even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing. Bit 4 is inside the 0x7 mask, so it alone rewrites
            // the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts true because mDirtyFlags begins at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id accepted. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setS3Account((com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setS3Account(@Nullable com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel s3Account) {
        // Slot 0 tracks the current model. Its property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, s3Account);
        this.s3Account = s3Account;
        synchronized(this) {
            // OR-ing keeps a pending invalidate or title bit.
            mDirtyFlags |= 1L;
        }
        // Reports the change under the viewModel id, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered.
        switch (localFieldId) {
            case 0 :
                return onChangeS3Account((com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeS3Account(com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel S3Account, int fieldId) {
        // Field id 0 reports that all properties changed and marks the variable bit. Id 219 marks
        // only the title bit. Other ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            // A message notification sets 0x2, and the next pass then rereads getTitle, the only
            // value this binding reads.
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that lands during this pass
            // sets fresh bits and asks for another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String s3accountTitle = null;
        // Read once, so the pass works from one model.
        com.drararo.streamline3admin.features.settings.s3account.EmptyStateViewModel s3Account = this.s3Account;
        // Mask 0x7 covers variable replaced, title changed and invalidate all, so any of them
        // re-reads the title. A null model shows null text.
        if ((dirtyFlags & 0x7L) != 0) {
            s3accountTitle = ((s3Account) != null) ? s3Account.getTitle() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the text is written only in a pass that
            // recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText, s3accountTitle);
        }
    }
}
