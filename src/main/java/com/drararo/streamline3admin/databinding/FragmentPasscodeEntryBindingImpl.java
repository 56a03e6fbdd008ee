/*
 * Binds a passcode-entry screen to a PasscodeEntryPresenter by copying the presenter's values into
 * texts, visibilities, a text colour and two click listeners. Each presenter property change sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * reads only the getters whose masks match, and writes only the matching views. Bits 0x4 (a new
 * presenter) and 0x400 (invalidateAll) are in every mask, so either one forces a full refresh. The
 * included header and keypad bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class FragmentPasscodeEntryBindingImpl extends FragmentPasscodeEntryBinding  {

    /**
     * For each parent slot, lists the included layout names, the slots their child bindings take
     * and their layout resources, so mapBindings can inflate them as nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the size of the bindings array; it matches the 20 passed to mapBindings and the
        // highest slot, 19, that the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The passcode fields layout is placed inside the view at slot 1, and its child binding is
        // stored at slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"passcode_fields_entry"},
            new int[] {10},
            new int[] {com.drararo.streamline3admin.R.layout.passcode_fields_entry});
        // The keypad layout is included directly under the root view at slot 0, and its binding is
        // stored at slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"passcode_keyboard"},
            new int[] {11},
            new int[] {com.drararo.streamline3admin.R.layout.passcode_keyboard});
        // Views that have an id but no binding expression are mapped to slots 12 to 19, after the
        // expression views 0 to 9 and the two includes at 10 and 11, so mapBindings still stores
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineTop, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.guidelineBottom, 15);
        sViewsWithIds.put(R.id.guidelineHeader, 16);
        sViewsWithIds.put(R.id.guidelineBody, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.progressOverlay, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * These listener instances are created on first use and reused on every rebind; each one holds
     * only the presenter that is currently bound.
     */
    private com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBindingImpl.SecondaryClickListener mSecondaryClickListener;
    private com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBindingImpl.PrimaryClickListener mPrimaryClickListener;

    /**
     * mapBindings walks root once and fills a 20-slot array with views and included bindings at
     * the slots set in the static block.
     */
    public FragmentPasscodeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots: 0 for the header binding, 1 for the keypad
        // binding and 2 for the presenter, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.drararo.streamline3admin.databinding.PasscodeFieldsEntryBinding) bindings[10]
            , (com.drararo.streamline3admin.databinding.KeypadBindingBase) bindings[11]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings finds expression views through their tags; the tags are cleared once the
        // views are stored.
        this.secondaryButtonView.setTag(null);
        this.mainView.setTag(null);
        this.mainBodyPanel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x400 is in every mask that
                // executeBindings reads, so it alone already refreshes all views.
                mDirtyFlags = 0x400L;
        }
        // Included bindings keep their own dirty flags, so they have to be invalidated separately.
        headerBinding.invalidateAll();
        keypadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which the setters and the onChange methods update under the
        // same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (keypadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPasscodeViewModel((com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasscodeViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter PasscodeViewModel) {
        // Moves the slot-2 change listener to the new presenter, so that presenter's later
        // property changes arrive through onFieldChange case 2.
        updateRegistration(2, PasscodeViewModel);
        this.mPasscodeViewModel = PasscodeViewModel;
        synchronized(this) {
            // 0x4 marks the whole presenter as changed, and every mask in executeBindings contains
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        keypadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.drararo.streamline3admin.databinding.PasscodeFieldsEntryBinding) object, fieldId);
            case 1 :
                return onChangeKeypadBinding((com.drararo.streamline3admin.databinding.KeypadBindingBase) object, fieldId);
            case 2 :
                return onChangePasscodeViewModel((com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a full change (BR._all) of the header marks bit 0x1. No executeBindings mask reads 0x1
     * or 0x2, so these bits only keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeHeaderBinding(com.drararo.streamline3admin.databinding.PasscodeFieldsEntryBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeypadBinding(com.drararo.streamline3admin.databinding.KeypadBindingBase KeypadBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each presenter property to its own bit: titleVisibility 0x8, pageSubtitle 0x10,
     * errorVisibility 0x20, errorBanner 0x40, errorMessage 0x80, pageLabel 0x100 and nextColor
     * 0x200. Any other property returns false and causes no rebind.
     */
    private boolean onChangePasscodeViewModel(com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter PasscodeViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pageSubtitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.errorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.errorBanner) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.errorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.pageLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the presenter is null, these defaults are used: texts null, visibilities
        // View.VISIBLE, colour 0 and null listeners, which clears the click handlers.
        java.lang.String passcodeViewModelPrimaryButtonText = null;
        int passcodeViewModelErrorMsgVisibility = View.VISIBLE;
        java.lang.String passcodeViewModelSetupLabel = null;
        com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter passcodeViewModel = mPasscodeViewModel;
        com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBindingImpl.SecondaryClickListener passcodeViewModelRestartSetupInvoke = null;
        java.lang.String passcodeViewModelMessage = null;
        int passcodeViewModelPrimaryButtonTextColor = 0;
        com.drararo.streamline3admin.databinding.FragmentPasscodeEntryBindingImpl.PrimaryClickListener passcodeViewModelCheckCodeInvoke = null;
        java.lang.String passcodeViewModelErrorMsg = null;
        int passcodeViewModelLabelVisibility = View.VISIBLE;

        // 0x7fc is the OR of bits 0x4 through 0x400; when only 0x1 or 0x2 is set, no presenter
        // getter is called.
        if ((dirtyFlags & 0x7fcL) != 0) {



                // Example: after a pageSubtitle change dirtyFlags is 0x10. Then 0x10 & 0x504 is 0,
                // so getPageLabel is skipped, while 0x10 & 0x414 is 0x10, so getPageSubtitle runs.
                if ((dirtyFlags & 0x504L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelPrimaryButtonText = passcodeViewModel.getPageLabel();
                        }
                }
                if ((dirtyFlags & 0x424L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelErrorMsgVisibility = passcodeViewModel.getErrorVisibility();
                        }
                }
                if ((dirtyFlags & 0x414L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelMessage = passcodeViewModel.getPageSubtitle();
                        }
                }
                // The listeners depend only on which presenter is bound, so they are refreshed
                // only on 0x4 or 0x400.
                if ((dirtyFlags & 0x404L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelRestartSetupInvoke = mSecondaryClickListener;
                            if (passcodeViewModelRestartSetupInvoke == null) {
                                mSecondaryClickListener = (new SecondaryClickListener());
                                passcodeViewModelRestartSetupInvoke = mSecondaryClickListener;
                            }

                            // Because the presenter is not null here, setValue stores it and
                            // returns the same listener.
                            passcodeViewModelRestartSetupInvoke = passcodeViewModelRestartSetupInvoke.setValue(passcodeViewModel);
                                passcodeViewModelCheckCodeInvoke = mPrimaryClickListener;
                                if (passcodeViewModelCheckCodeInvoke == null) {
                                    mPrimaryClickListener = (new PrimaryClickListener());
                                    passcodeViewModelCheckCodeInvoke = mPrimaryClickListener;
                                }

                            passcodeViewModelCheckCodeInvoke = passcodeViewModelCheckCodeInvoke.setValue(passcodeViewModel);
                        }
                }
                // Bit 0x8 (titleVisibility) selects getErrorSpacerVisibility, which is applied to
                // both tvMessage and tvTitle.
                if ((dirtyFlags & 0x40cL) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelLabelVisibility = passcodeViewModel.getErrorSpacerVisibility();
                        }
                }
                // Bit 0x200 (nextColor) selects getKeyTextColor for titleView; with no presenter,
                // the colour falls back to 0.
                if ((dirtyFlags & 0x604L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelPrimaryButtonTextColor = passcodeViewModel.getKeyTextColor();
                        }


                        // the view model supplies a color resource id, resolved here to a color value
                        passcodeViewModelPrimaryButtonTextColor = passcodeViewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), passcodeViewModelPrimaryButtonTextColor) : 0;
                }
                if ((dirtyFlags & 0x444L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelErrorMsg = passcodeViewModel.getErrorBanner();
                        }
                }
                if ((dirtyFlags & 0x484L) != 0) {

                        if (passcodeViewModel != null) {
                            passcodeViewModelSetupLabel = passcodeViewModel.getErrorMessage();
                        }
                }
        }
        // Each view is written only under the same mask that computed its value, so views whose
        // inputs did not change are left untouched.
        if ((dirtyFlags & 0x404L) != 0) {

            this.secondaryButtonView.setOnClickListener(passcodeViewModelRestartSetupInvoke);
            this.titleView.setOnClickListener(passcodeViewModelCheckCodeInvoke);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.mainBodyPanel.setVisibility(passcodeViewModelErrorMsgVisibility);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, passcodeViewModelErrorMsg);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, passcodeViewModelSetupLabel);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.titleView.setTextColor(passcodeViewModelPrimaryButtonTextColor);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, passcodeViewModelPrimaryButtonText);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, passcodeViewModelMessage);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.tvMessage.setVisibility(passcodeViewModelLabelVisibility);
            this.tvTitle.setVisibility(passcodeViewModelLabelVisibility);
        }
        // The included bindings run their own pending work after this binding's views, within the
        // same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(keypadBinding);
    }
    /**
     * Click listener for titleView that forwards each click to the bound presenter's
     * onNextClicked.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter value;
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the view's listener
            // instead of keeping one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClicked(arg0);
        }
    }
    /**
     * Follows the same pattern as PrimaryClickListener, for secondaryButtonView, forwarding clicks
     * to onCancelClicked.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.passcode.PasscodeEntryPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
