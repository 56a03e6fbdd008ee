/*
 * Keeps the passcode sign-in screen's subtitle, confirm button and cancel button in step with a
 * PasscodeSigninViewModel, and drives the fields and keypad includes alongside them. Change
 * callbacks reach onFieldChange, and each handler ORs one bit into mDirtyFlags under the object
 * lock; setPasscode and invalidateAll also set bits and then request a rebind. executeBindings
 * takes a snapshot of the flags and clears them, reads only the view-model getters whose masks are
 * hit, and writes the matching views before running the included bindings. Bits build up until a
 * pass clears them, so several changes are served by one pass. The static tables and the
 * constructor's slot indexes must agree.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.drararo.streamline3admin.BR;

/**
 * Binds the passcode screen to a PasscodeSigninViewModel. The header and keypad are included
 * bindings, and this class invalidates, checks and executes them along with its own views.
 */
public class FragmentPasscodeSigninBindingImpl extends FragmentPasscodeSigninBinding {

    /**
     * This is passed to mapBindings on each construction and tells it which layouts are included
     * and which binding slot each included binding goes into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps each listed view id to the slot in the bindings array where mapBindings stores
     * that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots, the same count passed to mapBindings. Slots 0-4 hold
        // tagged views, 5-6 the included layouts and 7-16 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The keypad layout is included directly in the view at slot 0 and its binding lands in
        // slot 6. The fields layout sits inside the view at slot 1 and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"passcode_keyboard"},
            new int[] {6},
            new int[] {com.drararo.streamline3admin.R.layout.passcode_keyboard});
        sIncludes.setIncludes(1, 
            new String[] {"passcode_fields"},
            new int[] {5},
            new int[] {com.drararo.streamline3admin.R.layout.passcode_fields});
        // Slots 7 to 16 follow straight after the two include slots, so the seventeen-slot array
        // has no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineTop, 7);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineStart, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineEnd, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineBottom, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineHeader, 11);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.guidelineBody, 12);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.titleImage, 13);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.titleLabel, 14);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.forgotPasscodeLink, 15);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.progressOverlay, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout6;
    /**
     * This is the only view whose text this layout sets, and its visibility is bound as well.
     */
    @NonNull
    private final android.widget.TextView subtitleLabel;
    // listeners
    private FragmentPasscodeSigninBindingImpl.KeyboardClickHandler firstClickListener;
    /**
     * Both handler fields are created lazily in executeBindings and reused on later passes, and
     * each holds the view model its button calls.
     */
    private FragmentPasscodeSigninBindingImpl.ForgotClickHandler secondClickListener;

    /**
     * mapBindings walks the inflated tree under root and returns the seventeen-slot array that the
     * private constructor unpacks.
     */
    public FragmentPasscodeSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot, so an index that disagrees with sIncludes or sViewsWithIds
     * fails with a ClassCastException when the layout is inflated.
     */
    private FragmentPasscodeSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the fields include, 1 the keypad
        // include and 2 the view model. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.Button) bindings[4], (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[12], (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9], (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8], (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[3], (com.drararo.streamline3admin.databinding.PasscodeSigninFieldsBinding) bindings[5]
            , (com.drararo.streamline3admin.databinding.KeypadBindingBase) bindings[6]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[16], 
            (android.widget.ImageView) bindings[13], (android.widget.TextView) bindings[14]);
        // The layout tags are only needed by mapBindings to locate these views, so they are
        // cleared once each view is captured.
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        // The super call never receives slot 0, so this class keeps that view itself.
        this.rootLayout6 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.subtitleLabel = (android.widget.TextView) bindings[2];
        this.subtitleLabel.setTag(null);
        this.cancelButton.setTag(null);
        // This ties root back to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Every binding starts pending, so the first pass fills every view.
        invalidateAll();
    }

    /**
     * This marks this layout and both includes as fully stale and schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x40 alone meets every mask in
                // executeBindings, and it also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they keep stale values.
        this.header.invalidateAll();
        this.keypad.invalidateAll();
        // The request comes after the flags are written, so the pass it schedules sees 0x40 rather
        // than a zero mask.
        requestRebind();
    }

    /**
     * This returns true while any flag is set here or while either include still has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This layout's own flags are checked under its lock. The included bindings answer for
        // themselves.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.keypad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic binding code that only knows variable ids comes in here. The cast throws a
     * ClassCastException if the object is of another type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setPasscode((com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning false leaves the
     * flags unchanged and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFields((com.drararo.streamline3admin.databinding.PasscodeSigninFieldsBinding) object, fieldId);
            case 1 :
                return onChangeKeyboard((com.drararo.streamline3admin.databinding.KeypadBindingBase) object, fieldId);
            case 2 :
                return onChangeViewModel((com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * No view in this layout reads bit 0x1 (or 0x2 for the keypad below). A change in either
     * include only schedules a pass in which the includes are executed.
     */
    private boolean onChangeFields(com.drararo.streamline3admin.databinding.PasscodeSigninFieldsBinding Fields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same pattern as onChangeFields, but for slot 1. Only a whole-object change
     * is recorded.
     */
    private boolean onChangeKeyboard(com.drararo.streamline3admin.databinding.KeypadBindingBase Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked case: an errorVisibility change ORs in 0x10, and of the masks in executeBindings only
     * 0x54 contains it. So only subtitleLabel's visibility is read again and set again.
     */
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed. The other ids map to one property each:
        // 146 errorBanner (0x8), 150 errorVisibility (0x10), 160 skipVisibility (0x20). Any other
        // id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorBanner) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.errorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fingerprintSigninVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * This stores the view model for the next executeBindings to use, and passing null leaves
     * every bound view at its null default.
     */
    @Override
    public void setPasscode(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel Passcode) {
        // Observation moves from the previous view model to the new one, or stops when it is null,
        // before the field is replaced.
        updateRegistration(2, Passcode);
        // executeBindings reads mPasscode without the lock, so a new value reaches the views only
        // through the 0x4 bit set below.
        this.mPasscode = Passcode;
        synchronized(this) {
            // Bit 0x4 is part of every view-model mask, so a new view model refreshes all derived
            // views.
            mDirtyFlags |= 0x4L;
        }
        // This notifies callbacks registered on this binding, which is itself observable, under
        // the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // This schedules the pass that consumes bit 0x4.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so they can observe lifecycle-aware data too.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.keypad.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every read block and its write block share one mask, and every mask is a subset of 0x7c. A
     * view is therefore written only in a pass that has just read its value, or with the null
     * defaults.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving while views are being set
        // raises fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a single pass uses one view model even if setPasscode
        // runs meanwhile.
        com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel passcode = mPasscode;
        // The locals start at the null-model defaults. Each one is overwritten only when its mask
        // is hit and passcode is non-null.
        java.lang.String passcodeErrorBanner = null;
        FragmentPasscodeSigninBindingImpl.KeyboardClickHandler passcodeOnSkipClickJavaLangObjectAndroidViewViewVoid = null;
        int passcodeSkipVisibility = View.VISIBLE;
        FragmentPasscodeSigninBindingImpl.ForgotClickHandler passcodeOnBackClickJavaLangObjectAndroidViewViewVoid = null;
        int passcodeErrorVisibility = View.VISIBLE;

        // 0x7c covers every view-model bit (0x4, 0x8, 0x10, 0x20, 0x40). For example, an
        // errorBanner change sets only 0x8, which meets 0x4c but not 0x54, 0x64 or 0x44, so only
        // the subtitle text is set again.
        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x54 is 0x40 | 0x10 | 0x4: a full rebind, an errorVisibility change or a new view
            // model.
            if ((dirtyFlags & 0x54L) != 0) {

                    // With a null view model the defaults stay: null text, visibility 0
                    // (View.VISIBLE) and no click listeners.
                    if (passcode != null) {
                        // read passcode.getErrorVisibility()
                        passcodeErrorVisibility = passcode.getErrorVisibility();
                    }
            }
            // 0x64 is 0x40 | 0x20 | 0x4: a full rebind, the property change that sets 0x20, or a
            // new view model.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (passcode != null) {
                        // read passcode.getSkipVisibility()
                        passcodeSkipVisibility = passcode.getSkipVisibility();
                    }
            }
            // 0x44 has no single-property bit, so a property change never swaps the click
            // handlers. Only a new view model or a full rebind does.
            if ((dirtyFlags & 0x44L) != 0) {

                    // Each handler is created once and re-pointed at the current view model.
                    // setViewModel returns null for a null model, which clears the button's
                    // listener.
                    if (passcode != null) {
                        // read passcode::onSkipClick
                        passcodeOnSkipClickJavaLangObjectAndroidViewViewVoid = (((firstClickListener == null) ? (firstClickListener = new FragmentPasscodeSigninBindingImpl.KeyboardClickHandler()) : firstClickListener).setViewModel(passcode));
                        // read passcode::onBackClick
                        passcodeOnBackClickJavaLangObjectAndroidViewViewVoid = (((secondClickListener == null) ? (secondClickListener = new FragmentPasscodeSigninBindingImpl.ForgotClickHandler()) : secondClickListener).setViewModel(passcode));
                    }
            }
            // 0x4c is 0x40 | 0x8 | 0x4: a full rebind, an errorBanner change or a new view model.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (passcode != null) {
                        // read passcode.getErrorBanner()
                        passcodeErrorBanner = passcode.getErrorBanner();
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // When the view model is null, both listeners are null here, which removes any
            // listener set earlier.
            this.confirmButton.setOnClickListener(passcodeOnSkipClickJavaLangObjectAndroidViewViewVoid);
            this.cancelButton.setOnClickListener(passcodeOnBackClickJavaLangObjectAndroidViewViewVoid);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // confirmButton gets its visibility from getSkipVisibility, and 0 (View.VISIBLE) is
            // used when there is no view model.
            this.confirmButton.setVisibility(passcodeSkipVisibility);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // A null banner, from a null model or a null getter result, leaves the subtitle
            // showing empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, passcodeErrorBanner);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.subtitleLabel.setVisibility(passcodeErrorVisibility);
        }
        // Included bindings run after this layout's own views are set.
        executeBindingsOn(this.header);
        // This runs any pending pass of each included binding now, as part of this pass.
        executeBindingsOn(this.keypad);
    }
    // Listener Stub Implementations
    public static class KeyboardClickHandler implements android.view.View.OnClickListener{
        /**
         * This holds the model that onClick calls. setViewModel replaces it on every pass that
         * hits mask 0x44.
         */
        private com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel value;
        /**
         * Returning null for a null model means a handler without a model is never attached, so
         * onClick always has a value to call.
         */
        public KeyboardClickHandler setViewModel(com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel value) {
            // The model is stored even when it is null, which drops the reference to the previous
            // one.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This handler serves confirmButton, which forwards to onSkipClick.
            this.value.onSkipClick(arg0); 
        }
    }
    /**
     * This follows the same pattern as KeyboardClickHandler. It serves cancelButton and forwards
     * to onBackClick.
     */
    public static class ForgotClickHandler implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel value;
        public ForgotClickHandler setViewModel(com.drararo.streamline3admin.features.passcode.PasscodeSigninViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fields
        flag 1 (0x2L): keyboard
        flag 2 (0x4L): passcode
        flag 3 (0x8L): passcode.errorBanner
        flag 4 (0x10L): passcode.errorVisibility
        flag 5 (0x20L): passcode.skipVisibility
        flag 6 (0x40L): rebind all
    flag mapping end*/
}
