/*
 * Fills a product key row from a ProductKeyRowViewModel. setViewModel and the model's property
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the bits under the lock, reads only the getters whose masks are hit, then writes the two texts
 * and the icon listener. One MachineInfoClickListener is created lazily and re-pointed at each new
 * model, so a click reaches the model from the latest bind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

/**
 * Binds a ProductKeyRowViewModel to a row with key and product texts plus a clickable icon. Bits:
 * 0x1 is the model, 0x2 the key (field 287), 0x4 the product (field 289) and 0x8 rebind all.
 */
public class RowDeviceProductKeysBindingImpl extends RowDeviceProductKeysBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries a binding, so none needs an id-only slot.
        sViewsWithIds = null;
    }
    /**
     * Created at the first bind with a non-null model and reused after that; withMachineInfo
     * overwrites its model each time.
     */
    private MachineInfoClickListener mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RowDeviceProductKeysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 view slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDeviceProductKeysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes rootLayout and goes in as the last argument. The 1 is the single
        // observable slot, used by updateRegistration(0, ...) and by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.iconImage.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which writes every view even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is covered by every mask below, so assigning it forces a full rebind.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted. Returning false for any other id tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel ViewModel) {
        // Stops observing the previous model and observes this one in slot 0, so its notifications
        // reach onFieldChange with localFieldId 0.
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
        // Returning true makes the base class schedule a rebind; false for an unknown slot leaves
        // the views alone.
        switch (localFieldId) {
            case 0 :
                return onMachineInfoFieldChange((com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a notification to one dirty bit: BR.productKey sets 0x2 for the key text and
     * BR.productName sets 0x4 for the product text. Other properties set nothing and return false.
     */
    private boolean onMachineInfoFieldChange(com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change and is treated like a new model.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.productKey: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.productName: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Read and clear under the lock, so changes posted during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProduct = null;
        MachineInfoClickListener alertsViewModelOnRowClickedAndroidViewViewVarViewDataClickListenerSetValue = null;
        com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel viewModel = this.viewModel;
        java.lang.String viewModelKey = null;

        // Any bit in 0xf enters. The getters run only for a non-null model, so a null model leaves
        // all three values null.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 (all or model): the icon's listener depends only on the model reference
            // itself, never on a property.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel != null)) {
                alertsViewModelOnRowClickedAndroidViewViewVarViewDataClickListenerSetValue = ((mClickListener == null) ? (mClickListener = new MachineInfoClickListener()) : mClickListener).withMachineInfo(viewModel);
            }
            // 0xb = 0x8 | 0x2 | 0x1, so the key text refreshes on a full rebind, a new model or a
            // key change.
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                viewModelKey = viewModel.getKey();
            }
            // 0xd = 0x8 | 0x4 | 0x1. For example, a productName notification sets only 0x4: 0x4 &
            // 0xd is nonzero but 0x4 & 0xb is zero, so only the product text is fetched again and
            // rewritten.
            if (((dirtyFlags & 0xdL) != 0) && (viewModel != null)) {
                viewModelProduct = viewModel.getProduct();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The click target is the icon, not the row. A null model leaves it with a null
            // listener.
            this.iconImage.setOnClickListener(alertsViewModelOnRowClickedAndroidViewViewVarViewDataClickListenerSetValue);
        }
        // A null key, as with a null model, is passed to setText and clears the text.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelKey);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelProduct);
        }
    }

    // Listener Stub Implementations
    public static class MachineInfoClickListener implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to. The listener is returned, and so attached, only when
         * this value is non-null.
         */
        private com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel value;
        public MachineInfoClickListener withMachineInfo(com.drararo.streamline3admin.features.devices.details.machine.information.ProductKeyRowViewModel value) {
            this.value = value;
            // Null in, null out, so clearing the model removes the listener rather than leaving
            // one that fails on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is iconImage, to the model's onRowClicked.
            this.value.onRowClicked(arg0);
        }
    }
}
