/*
 * Binds a layout with a LinearLayout root and one button, saveButton, to a ProfileInfoViewModel.
 * Setting the view model or a full change on it marks the binding dirty. executeBindings then
 * attaches a listener that calls onReactivateClick on that view model, or removes the listener
 * when the view model is null.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class ItemProfileInfoReactivateAccountBinding extends ProfileInfoReactivateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have ids without expressions, so the 2 slots come only from the root in slot 0
        // and saveButton in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The listener is created on the first bind with a non-null view model. Later binds reuse it
     * and only swap the view model it calls.
     */
    private ProfileInfoClickListener clickListener;

    public ItemProfileInfoReactivateAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemProfileInfoReactivateAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only the view model at slot 0 is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and mask 0x3 in executeBindings includes it, so a
                // rebind reattaches the listener.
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
        // Observation moves to the new view model at slot 0, and bit 0x1 makes the next
        // executeBindings replace the listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a change to all properties marks the binding dirty, because the listener is the
            // only bound value. Other property ids return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change reported during the
            // write below sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.databinding.ItemProfileInfoReactivateAccountBinding.ProfileInfoClickListener viewModelOnReactivateClickAndroidViewViewViewModelCom = null;
        com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel viewModel = this.viewModel;

        // With a null view model the listener stays null, so setOnClickListener clears any handler
        // on saveButton.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelOnReactivateClickAndroidViewViewViewModelCom = ((clickListener == null) ? (clickListener = new com.drararo.streamline3admin.databinding.ItemProfileInfoReactivateAccountBinding.ProfileInfoClickListener()) : clickListener).setProfileInfo(viewModel);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.saveButton.setOnClickListener(viewModelOnReactivateClickAndroidViewViewViewModelCom);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public static class ProfileInfoClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value;
        public ProfileInfoClickListener setProfileInfo(com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the result can be passed straight to
            // setOnClickListener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setProfileInfo only with a non-null view model before
            // attaching this listener, so value is set when a click arrives through it.
            this.value.onReactivateClick(arg0);
        }
    }
}
