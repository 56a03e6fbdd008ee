/*
 * Binds an EmptyStateModel's text to a TextView that this class keeps itself. setUser, and
 * property events from the observed model, mark dirty bits and request a rebind. executeBindings
 * then snapshots and clears those bits. All three bits fall inside the one 0x7 mask, so any of
 * them rewrites the text.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drararo.streamline3admin.BR;

/**
 * Shows the text of an EmptyStateModel in a single TextView inside the container.
 */
public class RowUsersListEmptyStateBindingImpl extends RowUsersListEmptyStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * No views are found by id; both slots come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RowUsersListEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container and 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private RowUsersListEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            );
        // Slot 1 is kept in this class because only the container at slot 0 is passed to the
        // superclass.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit for this binding, and the 0x7 masks below include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass clears the 0x4 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only accepted variable id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setUser((com.drararo.streamline3admin.features.users.EmptyStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.drararo.streamline3admin.features.users.EmptyStateModel User) {
        // Moves the observer in slot 0 to the new model; with null the old model is no longer
        // observed and the text clears on the next pass.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is inside the 0x7 mask, so a new model always rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        // Reported under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field.
                return onItemFieldChanged((com.drararo.streamline3admin.features.users.EmptyStateModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.users.EmptyStateModel User, int fieldId) {
        // Field id 0 means all properties changed.
        if (fieldId == BR._all) {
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
            // Clearing under the lock keeps any bit set during the pass for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        com.drararo.streamline3admin.features.users.EmptyStateModel user = mUser;

        // 0x7 covers the model, its text and invalidate-all, so any of these rewrites the text. A
        // null model writes null text.
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after setUser(null) the flags are 0x1, so the mask matches, user is
                // null and itemText stays null, which clears the text view.
                if (user != null) {
                    // read user.text
                    itemText = user.getText();
                }
        }
        // Uses the same mask as above, so the view is written only in a pass that just read the
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.text
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
