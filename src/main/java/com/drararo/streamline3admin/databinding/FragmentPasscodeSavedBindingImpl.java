/*
 * Binds the saved-passcode screen to a PasscodeSavedViewModel, keeping the subtitle, the
 * fingerprint row, the switch and the dashboard button in step with the model's observable
 * properties. setPasscodeState registers the model for observation and marks it dirty.
 * onViewModelChanged turns each property change into its own bit in mDirtyFlags. executeBindings,
 * run on a later rebind, takes those bits and updates only the views whose masks match. Every
 * access to mDirtyFlags is guarded by synchronized(this), so changes can be marked from any thread
 * while binding runs.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel;

public class FragmentPasscodeSavedBindingImpl extends FragmentPasscodeSavedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the 15-entry array built by mapBindings; slots 0 to 4
     * are not listed here and hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
        sViewsWithIds.put(R.id.titleImage, 11);
        sViewsWithIds.put(R.id.titleGap, 12);
        sViewsWithIds.put(R.id.titleLabel, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private FragmentPasscodeSavedBindingImpl.PrimaryClickListener primaryListener;
    /**
     * Both listeners are created on first need and then reused, only re-pointed at the current
     * view model.
     */
    private FragmentPasscodeSavedBindingImpl.SecondaryClickListener secondaryListener;

    public FragmentPasscodeSavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; local field 0 is the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags used to find these views during mapping leaves the views untagged.
        this.actionRow.setTag(null);
        this.activateFingerprintSwitch.setTag(null);
        this.gotoDashboardButton.setTag(null);
        this.subtitleLabel.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first full binding pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already matches every mask in
                // executeBindings, so a full rebind refreshes all five view groups.
                mDirtyFlags = 0x20L;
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
        // Returns false for any variable id other than viewModel, so callers can tell the variable
        // was not taken.
        if (BR.viewModel == variableId) {
            setPasscodeState((PasscodeSavedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasscodeState(@Nullable PasscodeSavedViewModel PasscodeState) {
        // Moves observation from the old model to the new one under local field 0, so later
        // property changes arrive through onFieldChange.
        updateRegistration(0, PasscodeState);
        this.mPasscodeState = PasscodeState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets bit 0x1, which every group in executeBindings checks, so swapping the model
        // refreshes all views even if no single property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((PasscodeSavedViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property id marks its own dirty bit; id 0 marks the whole object
    private boolean onViewModelChanged(PasscodeSavedViewModel Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.activateFingerprintLayoutVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fingerprintActivated) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.goToDashboardButtonBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives while views are
            // updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBodyText = null;
        android.view.View.OnClickListener viewModelContinueClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelBackgroundImageDrawable = null;
        android.view.View.OnClickListener viewModelSettingsClickAndroidViewViewOnClickListener = null;
        // With a null model these defaults stand, so the row shows as visible, the switch
        // unchecked, the text null and the listeners null.
        int viewModelOptionsVisibilityInt0 = View.VISIBLE;
        boolean viewModelIsBiometricsOn = false;
        com.drararo.streamline3admin.features.passcode.PasscodeSavedViewModel viewModel = mPasscodeState;
        int viewModelBackgroundImageInt = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x25 is 0x20, 0x4 and 0x1: a visibility change, a new model or a full rebind. A
            // subtitle-only change (0x2) skips this read.
            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionsVisibility
                    viewModelOptionsVisibilityInt0 = viewModel.getBiometricsVisibility();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bodyText
                    viewModelBodyText = viewModel.getSubtitle();
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundImage
                    viewModelBackgroundImageInt = viewModel.getButtonBackground();
                }
                // resolve viewModel.backgroundImage to a drawable
                viewModelBackgroundImageDrawable = viewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), viewModelBackgroundImageInt) : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isBiometricsOn
                    viewModelIsBiometricsOn = viewModel.isBiometricsEnabled();
                }
            }
            // Listeners are rebuilt only on a new model or full rebind, since the method
            // references do not change with single properties.
            if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBiometricsToggled
                    viewModelSettingsClickAndroidViewViewOnClickListener = (((primaryListener == null) ? (primaryListener = new FragmentPasscodeSavedBindingImpl.PrimaryClickListener()) : primaryListener).setValue(viewModel));
                    // read viewModel::onContinueClicked
                    viewModelContinueClickAndroidViewViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new FragmentPasscodeSavedBindingImpl.SecondaryClickListener()) : secondaryListener).setValue(viewModel));
                }
            }
        }
        // When the model is null both listener locals are still null here, so the clicks are
        // removed from the row and the button.
        if ((dirtyFlags & 0x21L) != 0) {

            this.actionRow.setOnClickListener(viewModelSettingsClickAndroidViewViewOnClickListener);
            this.gotoDashboardButton.setOnClickListener(viewModelContinueClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.actionRow.setVisibility(viewModelOptionsVisibilityInt0);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The switch only shows isBiometricsEnabled; this binding attaches no listener to the
            // switch, and taps on the row go to onBiometricsToggled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activateFingerprintSwitch, viewModelIsBiometricsOn);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gotoDashboardButton, viewModelBackgroundImageDrawable);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelBodyText);
        }
    }
    // Listener Stub Implementations
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private PasscodeSavedViewModel value;
        /**
         * Returns null for a null model, so the caller gets no listener rather than one with no
         * target.
         */
        public SecondaryClickListener setValue(PasscodeSavedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model held at the last setValue call.
            this.value.onContinueClicked(arg0); 
        }
    }
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private PasscodeSavedViewModel value;
        public PrimaryClickListener setValue(PasscodeSavedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped row to the model held at the last setValue call.
            this.value.onBiometricsToggled(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
