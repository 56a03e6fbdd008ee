/*
 * Binds a PasscodeModel to a passcode settings layout: it finds the layout's views, hands them to
 * the superclass, and fills a switch and three text views with values read from the model.
 * setPasscode or setVariable registers the model as observed field 0, sets a dirty bit and asks
 * for a rebind. onFieldChange turns each model property change into its own dirty bit.
 * executeBindings takes and clears the bits under a lock, then calls only the getters and view
 * setters whose masks match. All dirty-bit access is synchronized on the binding so model updates
 * and binding passes can come from different threads.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.passcode.PasscodeModel;

public class PasscodeSettingsBinding extends FragmentSettingsPasscodeSignInBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 14 of the 15-slot array built by mapBindings. Slots 0 to 4 are
     * not in this table; they hold the root and the four bound views cast in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.settingsLogoImage, 6);
        sViewsWithIds.put(R.id.activateFingerprintLayout, 7);
        sViewsWithIds.put(R.id.activateFingerprintImage, 8);
        sViewsWithIds.put(R.id.activateFingerprintSubText, 9);
        sViewsWithIds.put(R.id.activateFingerprintText, 10);
        sViewsWithIds.put(R.id.activateFingerprintDivider, 11);
        sViewsWithIds.put(R.id.changePasscodeLayout, 12);
        sViewsWithIds.put(R.id.bottomDivider, 13);
        sViewsWithIds.put(R.id.snackbarPanel, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;
    private OnChangePasscodeClickListener mOnChangePasscodeClickListener;
    private OnFingerprintClickListener mOnFingerprintClickListener;

    public PasscodeSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PasscodeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 used by
        // updateRegistration in setPasscode.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the four bound views and the root, which setRootTag then claims for
        // this binding.
        this.passcodeSwitch.setTag(null);
        this.statusText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting all-ones value of mDirtyFlags is
        // replaced by 0x20 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask checked in executeBindings (0x31, 0x29, 0x21, 0x25,
                // 0x23), so setting only this bit refreshes every bound view once.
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
        if (BR.viewModel == variableId) {
            setPasscode((PasscodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasscode(@Nullable PasscodeModel passcode) {
        // Moves the property listener from the previous model to the new one in slot 0, so later
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, passcode);
        this.mPasscode = passcode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((PasscodeModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each model property sets its own bit. Returning true tells the base class that the change
     * needs a rebind, while an unknown fieldId returns false and changes nothing.
     */
    private boolean onModelChanged(PasscodeModel passcode, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.passcodeActivated: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.passcodeButtonName: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.userFullName: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.companyName: {
                synchronized(this) {
                    // A companyName change sets 0x10, which executeBindings matches only with mask
                    // 0x31, so only descriptionText is refreshed, with getSavedPasscode.
                    mDirtyFlags |= 0x10L;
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passcodeStatusText = null;
        java.lang.String passcodeHelpText = null;
        // When the model is null, every getter below is skipped. The views then get null text, an
        // unchecked switch and null click listeners.
        com.drararo.streamline3admin.features.settings.passcode.PasscodeModel passcode = mPasscode;
        java.lang.String passcodeDescription = null;
        android.view.View.OnClickListener passcodeOnChangePasscodeClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener passcodeOnFingerprintClickedAndroidViewViewOnClickListener = null;
        boolean passcodePasscodeEnabled = false;

        // 0x3f covers all six flag bits, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (passcode != null) {
                        // read passcode.description
                        passcodeDescription = passcode.getSavedPasscode();
                    }
            }
            // Example: a userFullName change sets 0x8; 0x8 & 0x29 is nonzero, so only
            // getPasscodeValue is read and only the text view is updated.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (passcode != null) {
                        // read passcode.helpText
                        passcodeHelpText = passcode.getPasscodeValue();
                    }
            }
            if ((dirtyFlags & 0x21L) != 0) {
                    // The two listener objects are created once and then reused. setValue replaces
                    // their model and returns null when that model is null.
                    if (passcode != null) {
                        // read passcode::onChangePasscodeClicked
                        passcodeOnChangePasscodeClickedAndroidViewViewOnClickListener = (((mOnChangePasscodeClickListener == null) ? (mOnChangePasscodeClickListener = new OnChangePasscodeClickListener()) : mOnChangePasscodeClickListener).setValue(passcode));
                        // read passcode::onFingerprintClicked
                        passcodeOnFingerprintClickedAndroidViewViewOnClickListener = (((mOnFingerprintClickListener == null) ? (mOnFingerprintClickListener = new OnFingerprintClickListener()) : mOnFingerprintClickListener).setValue(passcode));
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (passcode != null) {
                        // read passcode.statusText
                        passcodeStatusText = passcode.getTitleText();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (passcode != null) {
                        // read passcode.passcodeEnabled
                        passcodePasscodeEnabled = passcode.getActivated();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Runs for mask 0x23, so the switch follows both a new model (0x1) and a
            // passcodeActivated change (0x2).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passcodeSwitch, passcodePasscodeEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The switch gets the listener that calls onToggleChanged, and statusText gets the one
            // that calls onChangeClicked. A null listener removes any earlier one.
            this.passcodeSwitch.setOnClickListener(passcodeOnChangePasscodeClickedAndroidViewViewOnClickListener);
            this.statusText.setOnClickListener(passcodeOnFingerprintClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, passcodeStatusText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, passcodeDescription);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, passcodeHelpText);
        }
    }
    // Listener Stub Implementations
    public static class OnChangePasscodeClickListener implements android.view.View.OnClickListener{
        private PasscodeModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and detach the listener.
         */
        public OnChangePasscodeClickListener setValue(PasscodeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleChanged(arg0); 
        }
    }
    /**
     * Holds the model given by the last setValue call. onClick forwards the clicked view to
     * onChangeClicked.
     */
    public static class OnFingerprintClickListener implements android.view.View.OnClickListener{
        private PasscodeModel value;
        public OnFingerprintClickListener setValue(PasscodeModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChangeClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passcode
        flag 1 (0x2L): passcode.passcodeEnabled
        flag 2 (0x4L): passcode.statusText
        flag 3 (0x8L): passcode.helpText
        flag 4 (0x10L): passcode.description
        flag 5 (0x20L): null
    flag mapping end*/
}
