/*
 * Observes one DeviceRowViewModel through slot 0. setViewModel registers it and sets bit 0x1, and
 * its property changes reach onFieldChange, which maps each property id to one bit.
 * executeBindings takes the bits under the lock, asks the model only for the values whose bits are
 * set, and loads drawables from their resource ids through ContextCompat. A single reused
 * AlertClickListener forwards root clicks to the model's onItemClick.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a DeviceRowViewModel to a row with two text views that carry start drawables, a message
 * view and a clickable root layout. Each bit of mDirtyFlags marks one input as stale, and
 * executeBindings refreshes only the views tied to the set bits.
 */
public class DeviceRowBindingImpl extends DeviceRowBinding  {

    /**
     * Null because the row has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression. Index 4 gives the guideline its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deviceSerialGuideline, 4);
    }
    /**
     * Created the first time a non-null model is bound, then reused. withAlert points it at each
     * new model.
     */
    private AlertClickListener mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * DeviceRowBinding has no field for this view, so code holding the base type cannot reach it
     * through a field.
     */
    @NonNull
    private final android.widget.TextView messageView;

    public DeviceRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of view slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 is the root layout, 1 firstText, 2 messageView, 3 secondText and 4 the guideline.
     * The single observable slot holds the view model.
     */
    private DeviceRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags used to locate views during mapping. setRootTag then ties this binding
        // to the root.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are written even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means rebind everything. Every mask in executeBindings includes it, so
                // a plain assignment is enough here.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, counts as a pass still due.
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
        // 421 is the only variable id this layout holds. Any other id returns false, so the caller
        // knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel ViewModel) {
        // Registers under local field id 0, which is how onFieldChange routes this object's
        // property changes. The previous model's registration is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all six outputs, including the
            // click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so other slot ids return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAlertFieldChange((com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onAlertFieldChange(com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. It dirties every view, just like swapping the
            // model.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each property id maps to one bit. For example, 123 sets 0x2, which only the first
            // text's drawable depends on.
            case BR.deviceTypeIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.version: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.deviceSubTypeIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.serial: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Property ids outside these cases return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits and
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a value is not recomputed or the model is null. A resource id of 0
        // means no drawable is loaded.
        java.lang.String viewModelFirstLabelText = null;
        int viewModelThirdImageRes = 0;
        int viewModelFirstImageRes = 0;
        java.lang.String viewModelSecondLabelText = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRootGetContextViewModelThirdImageRes = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRootGetContextViewModelThirdImageRes1 = null;
        com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        AlertClickListener alertViewModelOnItemClickAndroidViewViewVarViewDataClickListenerSetValue = null;

        // 0x7f is every bit. The masks below combine 0x40 (all), 0x1 (model) and one property bit,
        // e.g. 0x61 = 0x40 | 0x20 | 0x1 for the second label text.
        if ((dirtyFlags & 0x7fL) != 0) {


            // With a null model every value keeps its default, so the texts clear and the root
            // gets a null click listener.
            if (((dirtyFlags & 0x41L) != 0) && (viewModel != null)) {
                // One listener instance is reused and pointed at the current model.
                alertViewModelOnItemClickAndroidViewViewVarViewDataClickListenerSetValue = ((mClickListener == null) ? (mClickListener = new AlertClickListener()) : mClickListener).withAlert(viewModel);
            }
            // Bit 0x20 is set for BR.serial, and it selects getVersionText, whose value goes to
            // secondText.
            if (((dirtyFlags & 0x61L) != 0) && (viewModel != null)) {
                viewModelSecondLabelText = viewModel.getVersionText();
            }
            if (((dirtyFlags & 0x45L) != 0) && (viewModel != null)) {
                // The value from getName is what firstText shows. The value from
                // getIdText goes to messageView.
                viewModelFirstLabelText = viewModel.getName();
            }
            // Bit 0x10 is set for deviceSubTypeIcon, and it selects the icon that appears at the
            // start of secondText.
            if (((dirtyFlags & 0x51L) != 0) && (viewModel != null)) {
                viewModelThirdImageRes = viewModel.getSubTypeIconRes();
            }
            // Bit 0x2 is set for deviceTypeIcon, and it selects the icon that appears at the start
            // of firstText.
            if (((dirtyFlags & 0x43L) != 0) && (viewModel != null)) {
                viewModelFirstImageRes = viewModel.getTypeIconRes();
            }
            // Bit 0x8 is set for BR.version, and it selects getIdText.
            if (((dirtyFlags & 0x49L) != 0) && (viewModel != null)) {
                viewModelTitle = viewModel.getIdText();
            }

            // Drawables are looked up only when their image id is stale.
            if (((dirtyFlags & 0x51L) != 0) && (viewModelThirdImageRes != 0)) {
                androidxAppcompatContentResResourcesGetDrawableRootGetContextViewModelThirdImageRes = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), viewModelThirdImageRes);
            }
            // A resource id of 0 skips the lookup and leaves the drawable null, so
            // setDrawableStart below removes the start icon.
            if (((dirtyFlags & 0x43L) != 0) && (viewModelFirstImageRes != 0)) {
                androidxAppcompatContentResResourcesGetDrawableRootGetContextViewModelThirdImageRes1 = androidx.core.content.ContextCompat.getDrawable(this.getRoot().getContext(), viewModelFirstImageRes);
            }
        }
        // The drawable written here is the one loaded from getTypeIconRes under mask 0x43.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.firstText, androidxAppcompatContentResResourcesGetDrawableRootGetContextViewModelThirdImageRes1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelFirstLabelText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.secondText, androidxAppcompatContentResResourcesGetDrawableRootGetContextViewModelThirdImageRes);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelSecondLabelText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, viewModelTitle);
        }
        // With a null model the local stays null, so the root's click listener is removed rather
        // than left pointing at an old model.
        if ((dirtyFlags & 0x41L) != 0) {
            this.rootLayout.setOnClickListener(alertViewModelOnItemClickAndroidViewViewVarViewDataClickListenerSetValue);
        }
    }

    // Listener Stub Implementations
    public static class AlertClickListener implements android.view.View.OnClickListener{
        /**
         * The model from the latest withAlert call, read in onClick.
         */
        private com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel value;
        public AlertClickListener withAlert(com.drararo.streamline3admin.features.dashboard.alerts.DeviceRowViewModel value) {
            this.value = value;
            // Returning null for a null model lets setOnClickListener remove the listener instead
            // of installing one that would dereference null in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model set by the latest withAlert call.
            this.value.onItemClick(arg0);
        }
    }
}
