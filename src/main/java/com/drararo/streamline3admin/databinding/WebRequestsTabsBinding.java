/*
 * Binds the tabs layout of the web-requests screen, which has a LinearLayout container, a
 * TabLayout strip and a TabViewPagerNoSlide pager. The viewModel variable is accepted but drives
 * no view, so binding passes only clear the dirty flags.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebPresenter;

public class WebRequestsTabsBinding extends TabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the tagged container; the strip and pager are found by id in slots 1 and 2 of
        // the 3-entry array.
        sViewsWithIds.put(R.id.tabStrip, 1);
        sViewsWithIds.put(R.id.tabPager, 2);
    }

    public WebRequestsTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebRequestsTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.drararo.streamline3admin.common.views.TabViewPagerNoSlide) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        // The container is the only tagged view, so it is the only tag cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for a whole-object change of the view
                // model.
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
        // Reports success for viewModel even though setViewModel stores nothing and registers no
        // observer.
        if (BR.viewModel == variableId) {
            setViewModel((RequestsWebPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the layout binds no expression to this variable, so it is not kept
    public void setViewModel(@Nullable RequestsWebPresenter ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((RequestsWebPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change is recognised; any other field id is ignored.
     */
    private boolean onViewModelChanged(RequestsWebPresenter Object, int fieldId) {
        // field id 0 stands for a change of the whole object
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
        // No view depends on a variable, so a pass only resets the flags and hasPendingBindings
        // then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
