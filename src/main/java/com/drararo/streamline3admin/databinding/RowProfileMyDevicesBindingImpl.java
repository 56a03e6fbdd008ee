/*
 * Binds a MyDeviceItemViewModel to two text views: nameText shows the device name and a private
 * text view shows the model text. Setting the model ORs a bit into dirtyFlags and requests a
 * rebind. A property change reported by the observed model does the same through onFieldChange and
 * markDirty. executeBindings later snapshots and clears the bits, then rewrites only the views
 * whose mask matches. invalidateAll stores the single full-rebind bit, and the constructor calls
 * it so that the first pass fills both views.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.profile.info.MyDeviceItemViewModel;

/**
 * Binds one MyDeviceItemViewModel to two text views. Dirty bits: 1 means the whole model changed,
 * 2 means property 235, 4 means property 234, and 8 forces a full rebind.
 */
public class RowProfileMyDevicesBindingImpl extends RowProfileMyDevicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the untagged guidelines are listed here; views with binding expressions are found
     * through their tags instead.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs.
     */
    private long dirtyFlags = -1L;
    /**
     * This view is held only by this class, not by the base binding.
     */
    @NonNull
    private final TextView primaryTextView;

    static {
        viewIdMap.put(R.id.guideline, 3);
        viewIdMap.put(R.id.guideline2, 4);
        viewIdMap.put(R.id.guideline3, 5);
        viewIdMap.put(R.id.guideline4, 6);
    }

    public RowProfileMyDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Seven slots: 0 is the root, 1 is the name text, 2 is the primary text and 3 to 6 are the
        // guidelines.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, includedLayouts, viewIdMap));
    }

    private RowProfileMyDevicesBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Local field count 1: slot 0 is the only observed object, the model registered in
        // setProfileInfo.
        super(bindingComponent, rootView, 1, (Guideline) bindings[3]
                , (Guideline) bindings[4]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.primaryTextView = (TextView) bindings[2];
        // The tags were only for locating views. The guidelines are untagged, so there is nothing
        // to clear on them.
        this.primaryTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        // Marks the root view so that it can be mapped back to this binding.
        setRootTag(rootView);
        invalidateAll();
    }

    /**
     * Field id 0 means the whole object changed. Properties other than 234 and 235 return false
     * and trigger no rebind.
     */
    private boolean markDirty(MyDeviceItemViewModel targetObject, int fieldId) {
        // Reached through onFieldChange for slot 0. Returning true is what makes the base class
        // schedule a rebind, and the bit chosen here decides which views that rebind touches.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;

            // BR.name sets bit 2, which only the 0xb mask for nameText reads, so a name change
            // leaves the model text alone.
            case BR.name:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;

            // BR.modelName sets bit 4, which is read only under 0xd, so only primaryTextView is
            // rewritten.
            case BR.modelName:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;

        }
        return false;
    }

    @Override
    public void setProfileInfo(@Nullable MyDeviceItemViewModel viewModel) {
        // Moves the property observer to the new model. With null, nothing is observed.
        updateRegistration(0, viewModel);
        this.profileInfo = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Reports the change under BR.viewModel, the same id that setVariable routes here, so
        // observers of this binding see the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set mid-update for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so both getters in this pass use the same model even if
        // setProfileInfo runs meanwhile.
        MyDeviceItemViewModel modelViewModel = profileInfo;
        // Null defaults clear both texts when the model is null.
        String modelText = null;
        String deviceName = null;
        // Each mask selects the bindings that depend on the changed properties
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xd = whole model (1) | property 234 (4) | full rebind (8): the model text.
            if ((dirtyFlags & 0xdL) != 0L && modelViewModel != null) {
                modelText = modelViewModel.getModelText();
            }
            // 0xb = 1 | 2 | 8: the device name follows property 235.
            if ((dirtyFlags & 0xbL) != 0L && modelViewModel != null) {
                deviceName = modelViewModel.getDeviceName();
            }
        }
        // Example: after setProfileInfo only bit 1 is set, so 1 & 0xd and 1 & 0xb are both
        // non-zero and both views are written; a lone BR.name change (bit 2) passes only the 0xb
        // test.
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.primaryTextView, modelText);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, deviceName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings clears the 0x8 bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 8 is in both masks, so any other pending bits would
            // add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return markDirty((MyDeviceItemViewModel) object, fieldId);

        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet;
        // Any other variable id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setProfileInfo((MyDeviceItemViewModel) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
