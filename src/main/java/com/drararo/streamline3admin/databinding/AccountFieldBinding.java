/*
 * Keeps a title text and a value text in step with an observable AccountDetailsViewModel. Changes
 * come in two ways: the model is replaced through setVariable or setAccount, or the model fires
 * property events that reach onFieldChange. Either way the code only sets bits in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits
 * and rewrites only the views that the bits select.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.settings.s3account.AccountDetailsViewModel;

/**
 * Dirty bits: 0x1 is set for a new model or an all-properties event, 0x2 for BR.title, 0x4 for
 * BR.value and 0x8 by invalidateAll. mDirtyFlags starts at -1, so the first pass rebinds both
 * views.
 */
public class AccountFieldBinding extends AccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = null;
    }
    // views
    @NonNull
    private final android.widget.TextView valueText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AccountFieldBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS,
                VIEW_ID_MAP));
    }
    private AccountFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, slot 0, which setAccount registers the
        // model in. bindings[0] is the root layout and bindings[1] is the title view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;

        // 421 is the binding id of the account variable
        if (BR.viewModel == variableId) {
            setAccount((AccountDetailsViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable AccountDetailsViewModel Account) {
        // Moves the change subscription in slot 0 from the previous model to this one. A null
        // model leaves the slot empty, and both texts are then set to null.
        updateRegistration(0, Account);
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((AccountDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(AccountDetailsViewModel Account, int fieldId) {
        // Returning true makes the base class schedule a rebind. An unrecognised property id
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change flagged while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountTitle = null;
        com.drararo.streamline3admin.features.settings.s3account.AccountDetailsViewModel Account = account;
        java.lang.String accountSubtitle = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers 0x1, 0x2 and 0x8. For example, a BR.title event sets 0x2, which passes
            // here but fails the 0xd test below, so only the title text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Account != null) {
                    // read account.title
                    accountTitle = Account.getTitle();
                }
            }
            // 0xd covers 0x1, 0x4 and 0x8, so a BR.value event refreshes valueText, which is
            // filled from getSubtitle.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Account != null) {
                    // read account.subtitle
                    accountSubtitle = Account.getSubtitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, accountSubtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.titleText, accountTitle);
        }
    }
}
