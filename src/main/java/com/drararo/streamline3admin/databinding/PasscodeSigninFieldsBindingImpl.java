/*
 * Binds the sign-in passcode layout, which has no variables. The static block maps the four
 * passcode field ids to slots 1 to 4. The constructor reads them back from the five-slot array and
 * passes slot 0, the root, as formLayout. invalidateAll sets dirty bit 0x1, and executeBindings
 * only clears it. The binding therefore reports pending work from construction until the first
 * pass and from each invalidateAll until the next one.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Has no variables and observes no fields. It only exposes the four passcode EditTexts and
 * formLayout, and its single dirty bit is cleared without binding anything.
 */
public class PasscodeSigninFieldsBindingImpl extends PasscodeSigninFieldsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance, because the id-to-slot table is
        // the same for each inflation.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are the passcode fields, and slot 0 is the root LinearLayout, making 5 in
        // all.
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.passcodeField1, 1);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.passcodeField2, 2);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.passcodeField3, 3);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.passcodeField4, 4);
    }

    public PasscodeSigninFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches below the root for each id in the table and stores the found view
        // at that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasscodeSigninFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // formLayout is the root itself, so clearing its tag leaves room for setRootTag to attach
        // this binding to the root.
        this.formLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the single flag, because no other bit exists.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The zero slot count given to the base class means no observable can report a change
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so binding only clears the pending state.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
