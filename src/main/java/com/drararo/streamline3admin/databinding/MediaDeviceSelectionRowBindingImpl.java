/*
 * Keeps one device row in step with its row model. setDeviceSelectionViewModel or setVariable
 * installs the model, onFieldChange turns its property callbacks into bits in mDirtyFlags, and
 * executeBindings reads only what those bits select before writing the views. mDirtyFlags is
 * shared between callers on any thread and the rebind pass, so every access holds the binding's
 * monitor. Two nested listener classes forward clicks on the checkbox and the container to the
 * model and are cached across passes.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binds one device row: the checkbox, the device name text and the container background all come
 * from one MediaDeviceSelectionRowViewModel, observed as local field 0.
 */
public class MediaDeviceSelectionRowBindingImpl extends MediaDeviceSelectionRowBinding {

    /**
     * Null because no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Null because all three slots are views the constructor binds, so no id-only views need extra
     * slots.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // listeners
    @Nullable
    private com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl.DetailClickListener mJavaLangObjectNullViewModel;
    /**
     * Both listener fields stay null until a pass sees a non-null model, and nothing sets them
     * back to null. A later null model only detaches them from the views.
     */
    @Nullable
    private com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl.ToggleClickListener mJavaLangObjectNullViewModelOne;
    // One bit per property that needs rebinding; 0x20 requests a full rebind
    private long mDirtyFlags = -1L;

    public MediaDeviceSelectionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array and must exceed the highest index read in the
        // private constructor (bindings[2]).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slot 2 becomes the checkbox, slot 1 the name text and slot 0 the container, in the
     * superclass parameter order.
     */
    private MediaDeviceSelectionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model at local id 0 is ever
        // registered.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Tags are needed only while mapBindings locates the views; clearing them afterwards frees
        // each view's tag.
        this.selectCheckBox.setTag(null);
        this.deviceNameText.setTag(null);
        this.itemContainer.setTag(null);
        // Marks the root with this binding, so the binding can be found again from the root view.
        this.setRootTag(root);
        // Start with a full rebind so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above all per-property bits and is in every mask tested by
            // executeBindings, so it refreshes every view.
            mDirtyFlags = 0x20L;
        }
        // Called outside the lock. executeBindings reads the flags again under the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means pending. After the constructor this holds 0x20 until the first
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the only variable id accepted. Any other id returns false and changes nothing; a
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setDeviceSelectionViewModel((com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceSelectionViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel DeviceSelectionViewModel) {
        // Moves observation from the previous model to this one and routes its change callbacks to
        // onFieldChange case 0.
        updateRegistration(0, DeviceSelectionViewModel);
        this.mDeviceSelectionViewModel = DeviceSelectionViewModel;
        synchronized (this) {
            // 0x1 is in every mask in executeBindings, so swapping the model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the binding's own viewModel property. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0 is ever registered, so any other id returns false. A true result makes
     * ViewDataBinding request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDeviceSelectionViewModel((com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means every property changed and shares bit 0x1 with a model swap. Other ids mark
     * one view: 44 -> 0x2 background, 119 -> 0x4 name text, 377 -> 0x8 text color, 65 -> 0x10
     * checked. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeDeviceSelectionViewModel(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel DeviceSelectionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.background) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.deviceModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.checked) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock; a change arriving during this pass sets bits
        // again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringDeviceModel = null;
        com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel DeviceSelectionViewModel = mDeviceSelectionViewModel;
        // These defaults reach the views when the model is null: unchecked, null text, color 0 and
        // no background.
        boolean deviceSelectionViewModelChecked = false;
        com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl.DetailClickListener javaLangObjectNullViewModel = null;
        com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl.ToggleClickListener javaLangObjectNullViewModelOne = null;
        int androidContentContextGetColorJavaLangObjectNullViewModelTextColorRes = 0;
        android.graphics.drawable.Drawable androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelBackgroundRes = null;
        int javaLangObjectNullViewModelTextColorRes = 0;
        int javaLangObjectNullViewModelBackgroundRes = 0;

        // 0x3f is all six bits; if none is set no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x20 full | 0x10 field 65 | 0x1 model, so checked is re-read only for those.
            // A null model leaves the box unchecked.
            if (((dirtyFlags & 0x31L) != 0) && DeviceSelectionViewModel != null) {
                // read deviceSelectionViewModel.checked
                deviceSelectionViewModelChecked = DeviceSelectionViewModel.isChecked();
            }
            // Example: a text color change alone sets 0x8. Since 0x8 & 0x29 is non-zero, the color
            // is resolved and set, and since 0x8 & 0x31, 0x23, 0x21 and 0x25 are all 0, the
            // checkbox, background, listeners and text are left alone.
            if (((dirtyFlags & 0x29L) != 0) && DeviceSelectionViewModel != null) {

                if (DeviceSelectionViewModel != null) {
                    // read deviceSelectionViewModel.textColorRes
                    javaLangObjectNullViewModelTextColorRes = DeviceSelectionViewModel.getTextColorRes();
                }


                // read ContextCompat.getColor(deviceSelectionViewModel.textColorRes)
                androidContentContextGetColorJavaLangObjectNullViewModelTextColorRes = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), javaLangObjectNullViewModelTextColorRes);
            }
            // 0x23 is 0x20 full, 0x2 background and 0x1 model. getDrawable is only called when the
            // model is non-null.
            if (((dirtyFlags & 0x23L) != 0) && DeviceSelectionViewModel != null) {

                if (DeviceSelectionViewModel != null) {
                    // read deviceSelectionViewModel.backgroundRes
                    javaLangObjectNullViewModelBackgroundRes = DeviceSelectionViewModel.getBackgroundRes();
                }


                // read ContextCompat.getDrawable(deviceSelectionViewModel.backgroundRes)
                androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelBackgroundRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), javaLangObjectNullViewModelBackgroundRes);
            }

            // Listeners depend only on the model reference, not on any property, so only a model
            // swap (0x1) or a full refresh (0x20) rebuilds them.
            if (((dirtyFlags & 0x21L) != 0)) {

                // Listeners are built only for a non-null model. Otherwise both stay null and the
                // calls below remove click handling. The cached instances are reused and only
                // retargeted.
                if (DeviceSelectionViewModel != null) {
                    // read (deviceSelectionViewModel)::onRowClick
                    javaLangObjectNullViewModelOne = (((mJavaLangObjectNullViewModelOne == null) ? (mJavaLangObjectNullViewModelOne = new com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl.ToggleClickListener()) : mJavaLangObjectNullViewModelOne).setValue(DeviceSelectionViewModel));
                    // read (deviceSelectionViewModel)::onCheckboxClick
                    javaLangObjectNullViewModel = (((mJavaLangObjectNullViewModel == null) ? (mJavaLangObjectNullViewModel = new com.drararo.streamline3admin.databinding.MediaDeviceSelectionRowBindingImpl.DetailClickListener()) : mJavaLangObjectNullViewModel).setValue(DeviceSelectionViewModel));
                }
            }
            // 0x25 is 0x20 full, 0x4 name and 0x1 model. A null model gives null text.
            if (((dirtyFlags & 0x25L) != 0)) {

                if (DeviceSelectionViewModel != null) {
                    // read deviceSelectionViewModel.deviceModel
                    javaLangStringDeviceModel = DeviceSelectionViewModel.getDeviceModel();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The adapter only calls setChecked when the value differs from the box's current
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, deviceSelectionViewModelChecked);
        }
        // The checkbox gets ToggleClickListener (calls onRowClick); the container gets
        // DetailClickListener (calls onCheckboxClick).
        if ((dirtyFlags & 0x21L) != 0) {

            this.selectCheckBox.setOnClickListener(javaLangObjectNullViewModelOne);
            this.itemContainer.setOnClickListener(javaLangObjectNullViewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, javaLangStringDeviceModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With a null model the block above is skipped, so the color written here stays 0.
            this.deviceNameText.setTextColor(androidContentContextGetColorJavaLangObjectNullViewModelTextColorRes);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null model leaves the drawable null, which removes the container's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemContainer, androidxCompatContentContextColorDrawableJavaLangObjectNullViewModelBackgroundRes);
        }
    }

    // Listener Stub Implementations
    public static class ToggleClickListener implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to. It is replaced on each pass that rebuilds
         * listeners.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel value;

        /**
         * Returns null for a null model so the result can go straight to setOnClickListener and
         * clear the handler. onClick dereferences value unchecked, so it relies on being attached
         * only after setValue returned this.
         */
        public ToggleClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowClick(arg0);
        }
    }

    public static class DetailClickListener implements android.view.View.OnClickListener {
        /**
         * As with ToggleClickListener, setValue is only called here with a non-null model, so
         * value is set before the listener is attached to itemContainer.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel value;

        /**
         * Same null rule as ToggleClickListener.setValue; onClick forwards to onCheckboxClick.
         */
        public DetailClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckboxClick(arg0);
        }
    }
}
