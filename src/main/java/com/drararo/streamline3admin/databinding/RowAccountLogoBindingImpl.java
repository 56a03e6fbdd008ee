/*
 * Drives two views from one AccountLogoViewModel through a cycle of dirty bits. setViewModel,
 * invalidateAll and the model's property notifications set bits under the lock and request a
 * rebind, and executeBindings takes and clears them. The message and the image each have their own
 * bit, so a change to one leaves the other view alone, while a model swap or a full invalidation
 * refreshes both. The image data goes to the model class's static loadAccountImage together with
 * avatarImage.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.drararo.streamline3admin.BR;

/**
 * Shows an AccountLogoViewModel's empty message in mTextView and its image in avatarImage. Each
 * view is rewritten only when a bit that feeds it is set in mDirtyFlags.
 */
public class RowAccountLogoBindingImpl extends RowAccountLogoBinding {

    /**
     * There are no included layouts and no id-only views, so mapping uses binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.TextView mTextView;

    // bit 0x1: view model replaced, 0x2/0x4: single properties, 0x8: full invalidation
    private long mDirtyFlags = -1L;

    public RowAccountLogoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped into b, so indices 0..2 are the only valid ones below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowAccountLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] b) {
        // Slot 2 is passed as the avatar image and slot 0 as the root layout, which follows the
        // parent's parameter order, not the slot order.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) b[2], (ConstraintLayout) b[0]);
        this.avatarImage.setTag(null);
        // The message view belongs to this class alone, because the parent has no field for it.
        this.mTextView = (android.widget.TextView) b[1];
        this.mTextView.setTag(null);
        this.rootLayout.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // mDirtyFlags already starts at -1L (every bit set). Calling this still schedules the
        // first pass, which writes every view.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // This starts true because mDirtyFlags begins at -1L.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable id is accepted. Other ids return false, and an object of
        // another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel ViewModel) {
        // Slot 0 here is the localFieldId that onFieldChange switches on. Replacing the model
        // moves the listener from the old one to the new one.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending property or invalidate bits.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the viewModel id, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. 0x8 is in both masks, 0xb and 0xd, so it alone
                // rewrites both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, registered in setViewModel, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel Account, int fieldId) {
        // fieldId 0 reports that every property may have changed, so it is handled the same as
        // swapping the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.emptyStateMessage) {
            // An emptyStateMessage notification sets 0x2, the bit that makes the next pass reread
            // getEmptyMessage.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.accountImageBase64) {
            // An accountImageBase64 notification sets 0x4, the bit that makes the next pass reread
            // getImageData.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AvatarImage = null;
        java.lang.String Message = null;
        // Read once, so both views come from the same model in this pass.
        com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel Account = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb = 0x8|0x2|0x1, so the message is reread on a full invalidation, a model swap or
            // property 142. A change to property 5 alone leaves it untouched.
            if ((dirtyFlags & 0xbL) != 0) {
                // With no model, Message stays null and the text view is cleared.
                if (Account != null) {
                    Message = Account.getEmptyMessage();
                }
            }
            // 0xd = 0x8 | 0x4 | 0x1. For example, flags 0x4 after an image change give 0x4 & 0xd =
            // 0x4, so the image is reloaded, while 0x4 & 0xb = 0 leaves the message alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Account != null) {
                    AvatarImage = Account.getImageData();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This also runs with a null path when there is no model.
            com.drararo.streamline3admin.features.settings.s3account.AccountLogoViewModel.loadAccountImage(this.avatarImage, AvatarImage);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask as the message read, so the text is written only in a pass
            // that recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextView, Message);
        }
    }
}
