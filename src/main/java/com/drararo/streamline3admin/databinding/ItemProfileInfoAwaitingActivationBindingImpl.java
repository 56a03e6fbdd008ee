/*
 * Connects a ProfileInfoViewModel to one button inside a LinearLayout root and sends taps to the
 * model's onResendActivationClick. Setting the model, or a whole-object change the model reports,
 * sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then takes the flags under
 * the lock and installs or removes the cached ClickListener. No property of the model is read, so
 * notifications about single properties never cause work.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binds a ProfileInfoViewModel to a layout with a single button; the click listener is the only
 * thing bound.
 */
public class ItemProfileInfoAwaitingActivationBindingImpl extends ItemProfileInfoAwaitingActivationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first pass that has a model, then pointed at each later model.
     */
    private ItemProfileInfoAwaitingActivationBindingImpl.ClickListener clickListener;

    public ItemProfileInfoAwaitingActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the button at 1. No id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileInfoAwaitingActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        // The root comes from slot 0; it is kept and its tag cleared, but nothing is bound to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The 0x3 mask in executeBindings covers it together
                // with the view model bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // this layout does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ViewModel) {
        // Registers the view model as observed field 0 so whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in the 0x3 mask, so the next pass works out the listener again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bound variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the model registered in setViewModel, is observed.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel object, int fieldId) {
        // Only id 0, meaning the whole object changed, triggers a rebind. Other property
        // notifications return false because no view here reads a property.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once into a local keeps one model for the whole pass.
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelClickListener = null;

        // For example, setViewModel(null) leaves dirtyFlags at 0x1; 0x1 & 0x3 = 0x1, so this block
        // runs but skips the null-guarded inner block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // The listener is created once and reused. Without a view model the local
                    // stays null, and the button's click handler is removed.
                    viewModelClickListener = ((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).setValue(viewModel);
                }
        }
        // This is the same mask as above, so the listener worked out there, even when it is null,
        // is always applied with it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(viewModelClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value;
        public ClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button never gets a listener with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this listener is attached, because setValue returns null
            // for a null model and the button then gets no listener.
            value.onResendActivationClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    */
}
