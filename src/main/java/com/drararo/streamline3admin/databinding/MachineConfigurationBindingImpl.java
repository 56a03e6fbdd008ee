/*
 * Copies a MachineDeviceDetailsConfigurationViewModel's name, serial text, status visibility and
 * three drawable resource ids into four views of the machine configuration layout. setViewModel
 * registers the model as observable slot 0. Its property callbacks pass through onFieldChange to
 * handleFieldChange, which sets one dirty bit per property. executeBindings later snapshots the
 * bits, re-reads only the getters whose mask matches, resolves resource ids to drawables and
 * writes only the views whose mask matches.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.devices.details.machine.configuration.MachineDeviceDetailsConfigurationViewModel;

/**
 * Binds a MachineDeviceDetailsConfigurationViewModel into the machine configuration screen. Bit
 * 0x1 covers model replacement and field 0. Bits 0x2 to 0x40 track one property each, and 0x80
 * forces a full rebind.
 */
public class MachineConfigurationBindingImpl extends MachineConfigurationBinding {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // These views are found by id into slots 5 to 13, after the root and the four tagged
        // views. That gives the 14 slots passed to mapBindings.
        viewIds.put(R.id.bannerImageView, 5);
        viewIds.put(R.id.machineConfigurationLabel, 6);
        viewIds.put(R.id.devicePermissionList, 7);
        viewIds.put(R.id.snackbarPanel, 8);
        viewIds.put(R.id.bottomPanel, 9);
        viewIds.put(R.id.updateConfigMessage, 10);
        viewIds.put(R.id.cancelUpdateConfigurationButton, 11);
        viewIds.put(R.id.updateConfigurationButton, 12);
        viewIds.put(R.id.progressOverlay, 13);
    }

    /**
     * Slot 0 of the mapped views. It is held here because the superclass constructor is not given
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set at first. The constructor's invalidateAll narrows it to 0x80.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 14 slots: the root, four tagged views and the nine views listed in
     * viewIds.
     */
    public MachineConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }

    private MachineConfigurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so each
        // index must stay paired with that signature when the layout changes. localFieldCount 1
        // reserves the single observable slot used by the view model.
        super(bindingComponent, root, 1, ((android.widget.ImageView) bindings[5]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[9]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[2]), ((androidx.recyclerview.widget.RecyclerView) bindings[7]), ((android.widget.TextView) bindings[4]), ((android.widget.ImageView) bindings[3]), ((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[6]), ((com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[13]), ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]), ((android.widget.TextView) bindings[10]), ((android.widget.TextView) bindings[12]));


        // Clears the binding tags of the four views that executeBindings writes, now that they are
        // held in fields.
        this.deviceTypeName.setTag(null);
        this.firstImage.setTag(null);
        this.locationText.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x80 and queues the first full bind.
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed view-model property
    private boolean handleFieldChange(MachineDeviceDetailsConfigurationViewModel viewModel, int fieldId) {
        // For example, field 123 sets 0x20. Only mask 0xa1 matches it, so only the start drawable
        // of locationText is reloaded.
        if (fieldId == BR._all) {
            // This is the same bit setViewModel sets, so an all-properties change re-reads every
            // value, just as a new model does.
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.deviceSubTypeIcon) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.deviceStatusIcon) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.deviceStatusIconVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.deviceTypeIcon) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.serialNumberWithSubType) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MachineDeviceDetailsConfigurationViewModel ViewModel) {
        // Moves the slot-0 observer to the new model. Null drops it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // The bits are ORed in, so several changes before the pass runs are handled together by
        // it.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change made during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what gets written when the model is null. A null string clears a
        // TextView, resource id 0 yields a null drawable, and visibility 0 equals View.VISIBLE.
        java.lang.String viewModelSerialNumberText = null;
        int viewModelSubTypeLabelRes = 0;
        java.lang.String viewModelDeviceName = null;
        MachineDeviceDetailsConfigurationViewModel viewModel = this.viewModel;
        int viewModelTypeLabelRes = 0;
        int viewModelStatusColor = 0;
        android.graphics.drawable.Drawable subTypeLabelDrawable = null;
        android.graphics.drawable.Drawable typeLabelDrawable = null;
        android.graphics.drawable.Drawable statusColorDrawable = null;
        int viewModelStatusVisibility = 0;

        // Every inner mask contains 0x1 and 0x80, so a new model, an all-properties change or
        // invalidateAll re-reads all six values. A single property bit re-reads only its own
        // value.
        if ((dirtyFlags & 0xff) != 0) {


            // The model returns a drawable resource id here. ContextCompat.getDrawable resolves it
            // against the root view's context. typeLabelRes and statusColor are handled the same
            // way.
            if (((dirtyFlags & 0x83) != 0)) {


                // read viewModel.subTypeLabelRes
                viewModelSubTypeLabelRes = ((viewModel != null) ? viewModel.getSubTypeLabelRes() : 0);

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelSubTypeLabelRes)
                subTypeLabelDrawable = ((viewModelSubTypeLabelRes != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelSubTypeLabelRes) : null);
            }
            // The name read here becomes the text of the deviceTypeName view at the 0x85 check
            // below.
            if (((dirtyFlags & 0x85) != 0)) {

                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
            }
            // A zero resource id skips getDrawable and yields null, which clears locationText's
            // start drawable.
            if (((dirtyFlags & 0xa1) != 0)) {


                // read viewModel.typeLabelRes
                viewModelTypeLabelRes = ((viewModel != null) ? viewModel.getTypeLabelRes() : 0);

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelTypeLabelRes)
                typeLabelDrawable = ((viewModelTypeLabelRes != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelTypeLabelRes) : null);
            }
            // The resolved drawable becomes firstImage's image at the 0x89 check. A resource id of
            // 0 leaves the image cleared.
            if (((dirtyFlags & 0x89) != 0)) {


                // read viewModel.statusColor
                viewModelStatusColor = ((viewModel != null) ? viewModel.getStatusColor() : 0);

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStatusColor)
                statusColorDrawable = ((viewModelStatusColor != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelStatusColor) : null);
            }
            // The serial text read here becomes locationText's text at the 0xc1 check.
            if (((dirtyFlags & 0xc1) != 0)) {

                if (viewModel != null) {
                    // read viewModel.serialNumberText
                    viewModelSerialNumberText = viewModel.getSerialNumberText();
                }
            }
            // With a null model the value stays 0, so firstImage stays visible even though its
            // drawable is cleared.
            if (((dirtyFlags & 0x91) != 0)) {

                if (viewModel != null) {
                    // read viewModel.statusVisibility
                    viewModelStatusVisibility = viewModel.getStatusVisibility();
                }
            }
        }
        // The read and the write share mask 0x85, so the name is read only when it is written.
        if ((dirtyFlags & 0x85) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTypeName, viewModelDeviceName);
        }
        // locationText takes its start drawable from typeLabelRes and its text from
        // serialNumberText under separate bits, so either can change without redoing the other.
        if ((dirtyFlags & 0xa1) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.locationText, typeLabelDrawable);
        }
        if ((dirtyFlags & 0xc1) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelSerialNumberText);
        }
        // firstImage's drawable (bit 0x8) and its visibility (bit 0x10) are refreshed
        // independently.
        if ((dirtyFlags & 0x89) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.firstImage, statusColorDrawable);
        }
        if ((dirtyFlags & 0x91) != 0) {

            this.firstImage.setVisibility(viewModelStatusVisibility);
        }
        // secondImage is refreshed by bit 0x2, a property change on deviceSubTypeIcon, or by a
        // full rebind.
        if ((dirtyFlags & 0x83) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondImage, subTypeLabelDrawable);
        }
    }

    /**
     * Returns true from construction until the first executeBindings, because the constructor
     * leaves 0x80 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x80 alone matches every mask, so all views are
            // rebound.
            dirtyFlags = 0x80;
        }
        // Schedules executeBindings; the 0x80 pass rewrites every view from the current model.
        requestRebind();
    }

    /**
     * Slot 0 is the view model registered by setViewModel; no other slot exists because
     * localFieldCount is 1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange(((MachineDeviceDetailsConfigurationViewModel) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The return value tells the caller whether this binding declares the given variable.
        boolean variableSet = true;
        // Only variable id 421 is handled. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel(((MachineDeviceDetailsConfigurationViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
