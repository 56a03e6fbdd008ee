/*
 * Wires a keypad layout's twelve key views and its root into typed fields, with no data to bind.
 * The constructor has mapBindings collect the views into a 13-slot array using the id-to-slot
 * table, hands them to the base class and marks the binding dirty. The rebind that follows only
 * clears the single dirty bit, because no variables or observed fields exist.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;

public class KeypadBinding extends KeypadBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 through 12 come from these ids. Slot 0 holds the root view, which is why the
        // array size passed below is 13.
        sViewsWithIds.put(R.id.key1, 1);
        sViewsWithIds.put(R.id.key2, 2);
        sViewsWithIds.put(R.id.key3, 3);
        sViewsWithIds.put(R.id.key4, 4);
        sViewsWithIds.put(R.id.key5, 5);
        sViewsWithIds.put(R.id.key6, 6);
        sViewsWithIds.put(R.id.key7, 7);
        sViewsWithIds.put(R.id.key8, 8);
        sViewsWithIds.put(R.id.key9, 9);
        sViewsWithIds.put(R.id.keyClear, 10);
        sViewsWithIds.put(R.id.key0, 11);
        sViewsWithIds.put(R.id.keyBackspace, 12);
    }

    public KeypadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The view order is set by the base constructor, not by
        // slot number: key0 from slot 11 comes first and the root from slot 0 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.keypadLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change callback is ignored and reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
