/*
 * Keeps an account card in step with its AccountRowViewModel through a dirty-bit mask.
 * setS3Account and onChangeS3Account set bits under the lock, and executeBindings takes the mask,
 * reads only the affected row properties and writes them to the views. The constructor maps five
 * layout slots, passes four of them to the parent, keeps slot 2 as its own text view, clears the
 * tags and calls invalidateAll for the first full bind. A single ClickListener is reused and
 * forwards taps to the current row's onItemClick.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one AccountRowViewModel to an account card. Bit 0x1 stands for the row object, bits 0x2 to
 * 0x10 for single properties, and 0x20 for a full refresh.
 */
public class RowOnThisAccountBindingImpl extends RowOnThisAccountBinding  {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline takes slot 4, so the bindings array needs size 5.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * One cached listener is shared by the title and subtitle views and pointed at whichever row
     * is current.
     */
    private ClickListener clickListener;

    /**
     * 5 is the size of the bindings array: slots 0 to 3 hold tagged views and slot 4 holds the
     * guideline.
     */
    public RowOnThisAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's order: card from slot 0, accountTitle from
     * slot 1, guideline from slot 4 and accountSubtitle from slot 3. The 1 is the count of
     * observable local fields.
     */
    private RowOnThisAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared so a later tag lookup does not match these views again. The guideline,
        // found by id, keeps its tag.
        this.accountCard.setTag(null);
        this.accountTitle.setTag(null);
        // The parent binding has no field for this view, so this class takes it from slot 2
        // itself.
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.accountSubtitle.setTag(null);
        setRootTag(root);
        // Runs last, so the first full bind happens only after titleView and every other view
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this single bit refreshes every
                // view; for example, 0x20 & 0x23 != 0.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 left by invalidateAll until the
            // first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only accepted variable id; any other id returns false.
        if (BR.viewModel == variableId) {
            // A null variable passes the cast and clears the row.
            setS3Account((com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setS3Account(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel S3Account) {
        // Registers the row under local field id 0, which onFieldChange routes to
        // onChangeS3Account. A null row leaves every view at the defaults, including disabled,
        // because s3AccountEnabled starts false.
        updateRegistration(0, S3Account);
        this.mS3Account = S3Account;
        synchronized(this) {
            // 0x1 is in every mask, so a new row rereads every property and rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered, so other ids return false.
                return onChangeS3Account((com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeS3Account(com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel S3Account, int fieldId) {
        // fieldId 0 marks every property. Other listed ids set one bit each, and unknown ids
        // return false without a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.linkEnabled) {
            synchronized(this) {
                    // linkEnabled sets 0x2, which only the 0x23 mask holds, so only the enabled
                    // state of the two text views is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.devicesCounter) {
            synchronized(this) {
                    // devicesCounter sets 0x4, which only 0x25 holds; that mask rereads getCount
                    // and rewrites that text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // title sets 0x8, which only 0x29 holds; that mask rewrites titleView.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.viewButtonVisibility) {
            synchronized(this) {
                    // viewButtonVisibility sets 0x10, which only 0x31 holds; that mask reapplies
                    // the subtitle's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so concurrent changes are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults for a null row: visibility 0, which is View.VISIBLE, no listener,
        // null texts, and disabled.
        int s3AccountVisibility = 0;
        com.drararo.streamline3admin.databinding.RowOnThisAccountBindingImpl.ClickListener s3AccountOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String s3AccountCount = null;
        boolean s3AccountEnabled = false;
        // Copied into a local, so one pass works on a single row even if the field changes.
        com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel s3Account = mS3Account;
        java.lang.String s3AccountTitle = null;

        // 0x3f is the union of all six bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is property bit | 0x1 | 0x20. For example, 0x23 reads enabled when it
            // changed, when the row was replaced, or on a full refresh.
            if (((dirtyFlags & 0x23L) != 0) && (s3Account != null)) {
                // read s3Account.enabled
                s3AccountEnabled = s3Account.getCanManage();
            }
            if (((dirtyFlags & 0x31L) != 0) && (s3Account != null)) {
                // read s3Account.visibility
                s3AccountVisibility = s3Account.getViewState();
            }
            if (((dirtyFlags & 0x25L) != 0) && (s3Account != null)) {
                // read s3Account.count
                s3AccountCount = s3Account.getCount();
            }
            if (((dirtyFlags & 0x29L) != 0) && (s3Account != null)) {
                // read s3Account.title
                s3AccountTitle = s3Account.getTitle();
            }
            if (((dirtyFlags & 0x21L) != 0) && (s3Account != null)) {
                // read s3Account::onItemClick
                s3AccountOnItemClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.drararo.streamline3admin.databinding.RowOnThisAccountBindingImpl.ClickListener()) : clickListener).setValue(s3Account));
            }
        }
        // One enabled value drives both the title and the subtitle.
        if ((dirtyFlags & 0x23L) != 0) {
            this.accountTitle.setEnabled(s3AccountEnabled);
            this.accountSubtitle.setEnabled(s3AccountEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Both views share the same listener, so a tap on either one calls onItemClick.
            this.accountTitle.setOnClickListener(s3AccountOnItemClickAndroidViewViewOnClickListener);
            this.accountSubtitle.setOnClickListener(s3AccountOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The string from getCount is written to accountTitle under the 0x25 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTitle, s3AccountCount);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // titleView is the slot-2 view that this class holds itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, s3AccountTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.accountSubtitle.setVisibility(s3AccountVisibility);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Within this binding, setValue is only called with a non-null row, so onClick finds a row
         * to forward to.
         */
        private com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel value;
        public ClickListener setValue(com.drararo.streamline3admin.features.settings.s3account.AccountRowViewModel value) {
            this.value = value;
            // A null row yields a null listener, which clears the click handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): s3Account
        flag 1 (0x2L): s3Account.enabled
        flag 2 (0x4L): s3Account.count
        flag 3 (0x8L): s3Account.title
        flag 4 (0x10L): s3Account.visibility
        flag 5 (0x20L): null
    flag mapping end*/
}
