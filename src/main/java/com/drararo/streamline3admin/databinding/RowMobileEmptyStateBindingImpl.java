/*
 * Shows the text of a RequestsMobileItemViewModel in a TextView. setCommonItem observes the item
 * in slot 0 and sets 0x1, a BR.message notification from that item sets 0x2, and invalidateAll
 * sets 0x4. Each of these only marks bits and requests a rebind. executeBindings then snapshots
 * and clears the bits and, if any of the three is set, reads getText and writes it to titleText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Puts the common request item's text into titleText. titleText is held here, while the body and
 * the root go to the superclass.
 */
public class RowMobileEmptyStateBindingImpl extends RowMobileEmptyStateBinding {

    /**
     * No layouts are included, so only tagged views and the one id-mapped view are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // noRequestsBody is located by id into slot 2, which is why mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.noRequestsBody, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView titleText;

    // 0x1 = item, 0x2 = item text, 0x4 = full rebind
    private long mDirtyFlags = -1L;

    public RowMobileEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root, 1 is titleText and 2 is the body found by its id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMobileEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the body layout and slot 0 is the root. Slot 1, titleText, is kept in this
        // class instead.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
        );
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // listLayout here is the root view, passed to the superclass as bindings[0].
        this.listLayout.setTag(null);
        setRootTag(root);
        // Forces the full-rebind bit 0x4, so the text is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Runs after the lock is released, and it only schedules the pass.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only variable 421 is recognised, and it is cast to RequestsMobileItemViewModel.
            setCommonItem((com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only slot 0 is registered, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel item, int fieldId) {
        // BR._all sets 0x1, which leads to the same reread as a newly set item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            // BR.message sets 0x2. The pass then rereads getText, which is the only getter this
            // binding calls.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Unknown field ids return false and request no rebind.
        return false;
    }





    @Override
    public void setCommonItem(@Nullable com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel CommonItem) {
        // Observing the new item before storing it means the old item's notifications stop
        // dirtying this binding.
        updateRegistration(0, CommonItem);
        this.mCommonItem = CommonItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a pass. The view updates later in executeBindings, not inside this call.
        super.requestRebind();
    }

    /**
     * Example: after setCommonItem(null) the flags are 0x1. Since 0x1 & 0x7 is nonzero, the pass
     * skips getText because the item is null, and titleText gets null text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear together under the lock, so no dirty bit is lost between the read
            // and the reset.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemText = null;
        // Read once, so the pass uses a single item even if setCommonItem runs meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileItemViewModel commonItem = mCommonItem;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves the text null, and titleText is cleared.
                if (commonItem != null) {
                    // read commonItem.text
                    androidxDatabindingViewDataBindingSafeUnboxItemText = commonItem.getText();
                }
        }
        // Both blocks use the 0x7 mask, so a pass with no bit set writes nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemText);
        }
    }
}
