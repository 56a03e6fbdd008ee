/*
 * Binds a layout that holds a TabLayout strip and a TabViewPagerNoSlide pager and has no binding
 * expressions. A MediaRequestsPresenter can be passed as the viewModel variable, but
 * setMediaRequest keeps nothing. As a result, executeBindings only resets the dirty flags.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class TabPagerBindingImpl extends TabViewPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes; the strip and the pager are mapped by id to slots 1 and 2, and
        // the root LinearLayout takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabStrip, 1);
        sViewsWithIds.put(R.id.tabPager, 2);
    }

    public TabPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.drararo.streamline3admin.common.views.TabViewPagerNoSlide) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; with no expressions, it only makes hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The viewModel id is accepted and true is returned, even though the value is not stored.
        if (BR.viewModel == variableId) {
            setMediaRequest((com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaRequest(@Nullable com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPresenter MediaRequest) {
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediaRequest((com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaRequest(com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPresenter MediaRequest, int fieldId) {
        // A full change of the presenter at slot 0 sets 0x1 and asks for a rebind; no view reads
        // that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so a pass only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
