/*
 * Keeps the row's two text views in step with an AccountInfoItemViewModel. setViewModel,
 * invalidateAll and the model's property notifications set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings then takes and clears the bits and rewrites only the views
 * whose mask matches. The title and the description each have their own bit, so a change to one
 * leaves the other view untouched. A null model writes null into both views.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drararo.streamline3admin.BR;

/**
 * Binds an AccountInfoItemViewModel to this row: the title goes into accountText and the
 * description into mboundView2. The dirty bits are 0x1 for the view model, 0x2 for the title, 0x4
 * for the description and 0x8 for a full invalidate.
 */
public class RowAccountInfoBindingImpl extends RowAccountInfoBinding  {

    /**
     * There are no included layouts and no id-only views, so every mapped view is found by its
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many views mapBindings collects. Slot 0 is the root layout, slot 1 is
        // accountText and slot 2 is the description TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The view model is the only one, at index
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The description view stays in this class because the parent has no field for it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags that mapBindings used to locate the views.
        this.rootLayout.setTag(null);
        this.accountText.setTag(null);
        // Links this binding to the root view.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass, so both views are written
        // once even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because bit 0x8 is part of every mask in
                // executeBindings and so already covers every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts true because mDirtyFlags begins with every bit set. It becomes false
            // only once executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted; any other id returns false and changes nothing. An
        // object of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel ViewModel) {
        // Registering the view model as local field 0 is what routes its later property changes to
        // onChangeAccount.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending title, description or invalidate bits for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change under the viewModel id, and then the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0, the view model registered in setViewModel, is observed.
            case 0 :
                return onChangeAccount((com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel Object, int fieldId) {
        // Field id 0 means any property may have changed, so the whole view-model bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A value notification sets 0x4, the bit that executeBindings uses for the description.
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown properties return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        android.text.SpannableString description = null;
        // Read once, so both views are filled from the same model in this pass.
        com.drararo.streamline3admin.features.settings.s3account.AccountInfoItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, so the title is reread on a full invalidate, a new view model
            // or a title change, but not when only the description changes. With no view model,
            // null is written.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.getTitle();
                    }
            }
            // 0xd = 0x8 | 0x4 | 0x1. For example, a title-only change gives flags 0x2; 0x2 & 0xd
            // is 0, so the description is neither reread nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        description = viewModel.getDescription();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The description is passed as a CharSequence, so any spans it carries go to the view
            // along with its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same 0xb mask as the read above, so the title is written only in a pass
            // that also recomputed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): null
    flag mapping end*/
}
