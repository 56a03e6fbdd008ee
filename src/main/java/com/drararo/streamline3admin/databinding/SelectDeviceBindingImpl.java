/*
 * Binds a RelativeLayout screen that holds a RecyclerView and a ProgressOverlay, and exposes both
 * through the SelectDeviceBinding base. The only mutable state is mDirtyFlags. invalidateAll sets
 * bit 0x2, a full property change of an observed model sets 0x1, and executeBindings clears both,
 * so hasPendingBindings reports true from a request until the next pass. Every access to the flags
 * is synchronized on the instance.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceModel;

/**
 * Binding for the device list layout. No view depends on SelectDeviceModel, so it tracks only
 * whether a pass is pending.
 */
public class SelectDeviceBindingImpl extends SelectDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id to its slot in the array that mapBindings fills:
        // deviceList goes to index 1 and progressOverlay to 2, with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceList, 1);
        sViewsWithIds.put(R.id.progressOverlay, 2);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public SelectDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the root and the two id-mapped views. sIncludes is null, so no layouts
        // are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observer slot, the one that onFieldChange reads as case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (ProgressOverlay) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that was used to locate this view during mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the flag is set, because executeBindings has nothing to refresh.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass rather than running one immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is still accepted for id 421, so callers setting it get true even though it
        // is ignored.
        boolean variableSet = true;
        // 421 is the id of the bound model variable
        if (BR.viewModel == variableId) {
            setDevice((SelectDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the model is not used by any binding expression, so nothing is stored
    @Override
    public void setDevice(@Nullable SelectDeviceModel Device) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. Any other slot, or any property other than BR._all, reports no
        // change and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((SelectDeviceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Marks a pass pending on a full property change. That pass only clears the flags.
     */
    private boolean onChangeDevice(SelectDeviceModel Device, int fieldId) {
        // field id 0 means that all properties changed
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
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
