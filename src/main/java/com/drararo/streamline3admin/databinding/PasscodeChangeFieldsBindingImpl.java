/*
 * Binds the passcode-change layout without any variables. sViewsWithIds maps the four field ids to
 * slots 1 to 4, and mapBindings fills a five-slot array whose slot 0 is the root. The constructor
 * passes these to the base class, and invalidateAll sets the single dirty bit. executeBindings
 * only clears that bit, so hasPendingBindings goes from true to false after the first pass and
 * stays false until invalidateAll runs again.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.R;

/**
 * Binds no expressions. The four passcode fields and their LinearLayout are only located by id, so
 * the binding has no observed fields and a single dirty bit.
 */
public class PasscodeChangeFieldsBindingImpl extends PasscodeChangeFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The fields take slots 1 to 4 and the root layout takes slot 0, hence the count of 5
        // given to mapBindings.
        sViewsWithIds.put(R.id.passcodeField1, 1);
        sViewsWithIds.put(R.id.passcodeField2, 2);
        sViewsWithIds.put(R.id.passcodeField3, 3);
        sViewsWithIds.put(R.id.passcodeField4, 4);
    }

    public PasscodeChangeFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each id in sViewsWithIds is looked up under the root, and its view lands in the slot
        // paired with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PasscodeChangeFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // formLayout is the root view taken from slot 0. Its tag is cleared before setRootTag
        // links the root to this binding.
        this.formLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // The rebind request leads to executeBindings, which is the only place the flag is
        // cleared.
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
        // Accepts any id and any value while storing nothing, so every setVariable call reports
        // success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            // Without a pending bit, hasPendingBindings returns false from this point.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
