/*
 * Binds a WebCommonRowViewModel's status text into the row's single bound TextView. setViewModel,
 * directly or through setVariable, registers the model and sets 0x1, and a message change on the
 * model sets 0x2. invalidateAll sets 0x4. executeBindings takes and clears the flag word under the
 * lock; if any of the three bits is set, it reads getStatusText and writes the result, passing
 * null when no model is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class RowWebEmptyStateBindingImpl extends RowWebEmptyStateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // noRequestsBody has an id but no binding expression, so it is located through this map in
        // slot 2. It is passed up as acquireLayout, which the base class does not store.
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.noRequestsBody, 2);
    }
    /**
     * The base class does not expose this view, and only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowWebEmptyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the list layout at 0, the text at 1 and noRequestsBody at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowWebEmptyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // This text view is held here rather than in the superclass and is found by its tag at
        // index 1. Index 2 comes from sViewsWithIds.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.listLayout.setTag(null);
        setRootTag(root);
        // Runs after the tags are cleared, so the first pass finds every view ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone still matches the 0x7 mask, so the text is rebound. It also
                // replaces the all-ones initial value during construction.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // Null passes the cast and clears the text on the next pass. An object of another type
            // throws ClassCastException.
            setViewModel((com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel ViewModel) {
        // Slot 0 is the only observed field and matches case 0 in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules the pass. The text changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel ViewModel, int fieldId) {
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a callback that arrives while the
            // text is being set sets its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel viewModel = mViewModel;

        // 0x7 spans all three flags, so a new view model, a text change or invalidateAll all
        // re-read the text. A null view model yields null text.
        if ((dirtyFlags & 0x7L) != 0) {


                // getStatusText is read whichever of the three bits fired.
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getStatusText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model the adapter receives null, leaving the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
