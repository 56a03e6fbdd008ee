/*
 * Keeps the fingerprint settings screen in step with a ConfigureFingerprintViewModel. setState and
 * observed property changes set bits in dirtyFlags and request a rebind. executeBindings then
 * reads and clears the bits under the lock and rewrites only the views whose masks match: the
 * switch's checked state and click handler, statusText and footerText. onFieldChange sends slot 0
 * callbacks to onViewModelChanged, which maps property ids to bits. The other mapped views are
 * handed to the superclass but are never written here.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel;

/**
 * Binds a ConfigureFingerprintViewModel to the switch's checked state and click, the status text
 * and the footer text.
 */
public class FingerprintSettingsBindingImpl extends FingerprintSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.headerImage, 5);
        sViewsWithIds.put(R.id.fingerprintLogoImage, 6);
        sViewsWithIds.put(R.id.activateFingerprintLayout2, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.activateFingerprintImageLayout, 10);
        sViewsWithIds.put(R.id.activateFingerprintImage, 11);
        sViewsWithIds.put(R.id.activateFingerprintText, 12);
        sViewsWithIds.put(R.id.activateFingerprintSubText, 13);
        sViewsWithIds.put(R.id.activateFingerprintDivider, 14);
        sViewsWithIds.put(R.id.importantLayout, 15);
        sViewsWithIds.put(R.id.importantImage, 16);
        sViewsWithIds.put(R.id.importantText, 17);
        sViewsWithIds.put(R.id.importantSubText, 18);
        sViewsWithIds.put(R.id.importantDivider, 19);
        sViewsWithIds.put(R.id.snackbarPanel, 20);
        sViewsWithIds.put(R.id.progressOverlay, 21);
    }
    /**
     * Created on the first pass with a non-null state and then reused. It is pointed at the
     * current state each time mask 0x11 matches.
     */
    private FingerprintClickListener fingerprintClickListener;
    // views
    @NonNull
    private final RelativeLayout rootLayout4;
    /**
     * Starts at -1 so all bits are set until the constructor's invalidateAll. The bits are 0x1 for
     * the state replaced or all its properties changed, 0x2 for fingerprintLabel, 0x4 for
     * fingerprintKey, 0x8 for biometricEnabled and 0x10 for a full rebind.
     */
    private long dirtyFlags = -1;

    public FingerprintSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 22 view slots. Index 0 is the root, 1 to 3 are the bound views found by layout
        // tag, and 4 to 21 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FingerprintSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot. The arguments are positional, so each bindings index
        // must line up with the superclass parameter order. For example, index 3 is the Switch,
        // and 1 and 2 are the two bound TextViews.
        super(bindingComponent, root, 1, (android.view.View) bindings[14], (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (android.widget.TextView) bindings[13]
                , (android.widget.Switch) bindings[3], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8], (android.widget.ImageView) bindings[5], (android.view.View) bindings[19]
                , (android.widget.ImageView) bindings[16], (android.widget.RelativeLayout) bindings[15], (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[21], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
                , (android.widget.TextView) bindings[1]);
        // The layout tags are only needed to find these views during mapping. Clearing them leaves
        // getTag() null on each bound view.
        this.fingerprintSwitch.setTag(null);
        this.statusText.setTag(null);
        // The root is kept here because the superclass has no parameter for it, and its tag is
        // cleared like those of the other bound views.
        this.rootLayout4 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        // Runs after every view is assigned, because it schedules a rebind that touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. It appears in every mask in executeBindings, so
                // every view is refreshed.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts at true and becomes false for any id other than viewModel, so an unknown variable
        // is reported rather than silently accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setState((com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel State) {
        // Moves the observer in slot 0 to the new state, so property changes from the previous
        // state no longer mark this binding dirty.
        updateRegistration(0, State);
        this.fingerprintState = State;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new state refreshes all four bindings on the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not observers of the state.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so callbacks for other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(ConfigureFingerprintViewModel ConfigureFingerprintViewModel, int fieldId) {
        // Field id 0 means every property may have changed, so it sets the same bit as replacing
        // the state and refreshes all four bindings. Each other known id sets a single bit, so
        // only its dependent view is rewritten. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fingerprintActivated) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes arriving during this pass
            // trigger another rebind instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when State is null: the switch is unchecked and both texts are set
        // to null.
        boolean biometricEnabled = false;
        java.lang.String fingerprintKey = null;
        java.lang.String fingerprintLabel = null;
        // Read once into a local, so every step of the pass works from the same state.
        com.drararo.streamline3admin.features.settings.fingerprint.ConfigureFingerprintViewModel State = this.fingerprintState;
        com.drararo.streamline3admin.databinding.FingerprintSettingsBindingImpl.FingerprintClickListener fingerprintStateOnCheckedChangeAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits, so no property is read when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click handler depends only on the state object itself, so mask 0x11 contains no
            // property bit. The handler is reset only when the state is replaced or on a full
            // rebind.
            if ((dirtyFlags & 0x11L) != 0) {
                    // When the state is null the listener stays null, and the setter below applies
                    // that null to remove the handler.
                    if (State != null) {
                        // read State::onCheckedChanged(android.view.View)
                        fingerprintStateOnCheckedChangeAndroidViewViewOnClickListener = (((fingerprintClickListener == null) ? (fingerprintClickListener = new com.drararo.streamline3admin.databinding.FingerprintSettingsBindingImpl.FingerprintClickListener()) : fingerprintClickListener).setViewModel(State));
                    }
            }
            // Example: 0x19 = 0x10 | 0x08 | 0x01. biometricEnabled is reread on a full rebind, on
            // its own change, or when the state changes as a whole.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (State != null) {
                        // read State::biometricEnabled
                        biometricEnabled = State.isBiometricEnabled();
                    }
            }
            // 0x15 = 0x10 | 0x04 | 0x01, the bits that refresh the status text.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (State != null) {
                        // read State::fingerprintKey
                        fingerprintKey = State.getFingerprintKey();
                    }
            }
            // 0x13 = 0x10 | 0x02 | 0x01, the bits that refresh the footer text.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (State != null) {
                        // read State::fingerprintLabel
                        fingerprintLabel = State.getFingerprintLabel();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is set only when its value was just
        // read. Otherwise a default would overwrite the current value.
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting the checked state here does not reach onCheckedChanged, because that handler
            // is attached as a click listener. Only taps call the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, biometricEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs with a null listener when the state is null, which clears the switch's handler.
            this.fingerprintSwitch.setOnClickListener(((android.view.View.OnClickListener) fingerprintStateOnCheckedChangeAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, fingerprintKey);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, fingerprintLabel);
        }
    }
    // Listener Stub Implementations
    public static class FingerprintClickListener implements android.view.View.OnClickListener{
        private ConfigureFingerprintViewModel viewModel;
        /**
         * Overwrites the target on every call, so one instance serves every pass.
         */
        public FingerprintClickListener setViewModel(ConfigureFingerprintViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model detaches the handler instead of leaving one
            // that would throw.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // viewModel is non-null whenever this listener is attached, because setViewModel
            // returns null otherwise.
            this.viewModel.onCheckedChanged(arg0);
        }
    }
}
