/*
 * Holds the root, a TabLayout and a TabViewPagerNoSlide from an inflated layout through the
 * Android data binding library; no values are bound from any presenter. mapBindings fills three
 * slots (root at 0, tabStrip at 1, tabPager at 2), and the constructor passes them to the base
 * class. Each rebind only clears the dirty flags.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class FragmentRequestsMobileBinding extends RequestsMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tabStrip and tabPager are found by id. Slot 0, the root, is found by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabStrip, 1);
        sViewsWithIds.put(R.id.tabPager, 2);
    }
    // runtime
    private long dirtyFlags = -1L;

    public FragmentRequestsMobileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRequestsMobileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.drararo.streamline3admin.common.views.TabViewPagerNoSlide) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // The root is the only tagged view, so its tag is the only one cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Since executeBindings writes no view, its only effect
                // is a scheduled pass that resets the flags.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. A value that is not a MobileCommonPresenter throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds nothing from the view model
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonPresenter ViewModel, int fieldId) {
        // BR._all sets bit 0x1 and returns true, which asks the base class for a rebind. Any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings returns false after the
        // first rebind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
