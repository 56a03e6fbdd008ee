/*
 * Keeps the passcode choice screen in step with a PasscodeChoiceViewModel. The view model is
 * observed as local field 0. Its property callbacks each set one bit in mDirtyFlags, setViewModel
 * sets 0x1, and invalidateAll sets 0x20. executeBindings snapshots those bits, reads only the
 * values whose masks are hit, and then writes them to the views, so one property change touches
 * only the views that depend on it. Three small listener classes, each made once and then
 * re-pointed on every view-model swap, forward clicks to onCancelClick, onContinueClick and
 * onBiometricsToggle.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel;

/**
 * Binds a PasscodeChoiceViewModel to the passcode settings views. The bits in mDirtyFlags follow
 * the flag mapping at the end, and 0x20 is the invalidate-all bit.
 */
public class FragmentPasscodeChoiceBindingImpl extends FragmentPasscodeChoiceBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 hold views that have ids but no expressions, and slots 0 to 6 hold the
        // bound views. That makes 16 slots, matching the count passed to mapBindings.
        sViewsWithIds.put(R.id.constraintLayout, 7);
        // The slot numbers must match the indices cast in the private constructor. For example,
        // slot 8 is passed on as a Guideline and slot 15 as the ProgressOverlay.
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 11);
        sViewsWithIds.put(R.id.guidelineBottom, 12);
        sViewsWithIds.put(R.id.titleImage, 13);
        sViewsWithIds.put(R.id.titleGap, 14);
        sViewsWithIds.put(R.id.progressOverlay, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private CancelClickListener cancelClickPresenterOnCancelClickAndroidViewViewViewModel;
    /**
     * Together with the field above, these hold one reusable listener per action. Each starts null
     * and is created on the first pass that has a non-null view model.
     */
    private ContinueClickListener continueClickPresenterOnContinueClickAndroidViewViewViewModel;
    private BiometricsToggleListener biometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel;

    public FragmentPasscodeChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the this(...) argument because Java requires that call first.
        // The private constructor then reads the array by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable field: the view model at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.Button) bindings[6]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Each view picked by slot number has its tag cleared once a field holds it.
        this.root.setTag(null);
        this.activateFingerprintSwitch.setTag(null);
        this.cancelButton.setTag(null);
        // Slot 0 is the layout root, kept privately here. It is a different view from the root
        // field, which is slot 3.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.subtitleLabel.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, because it requests the first binding pass that
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone forces a full
                // rebind.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from the all-ones start value or from a property callback counts as
            // pending. This binding has no includes to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 421 is accepted; returning false tells the caller the variable is
            // not part of this layout.
            if (BR.viewModel == variableId) {
                setViewModel((com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel ViewModel) {
        // Registering before storing makes property changes on the new view model arrive at
        // onFieldChange under local field id 0.
        updateRegistration(0, ViewModel);
        // executeBindings reads this field, not the argument, so the store must happen before the
        // rebind below runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings. A new view model, or null, therefore
            // re-reads every value and re-applies every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the bit just set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, and no rebind is asked
        // for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed and sets bit 0. The ids 383, 361, 11 and
        // 159 set bits 1 to 4: titleText, subtitleText, biometricsVisibility and
        // biometricsEnabled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.activateFingerprintLayoutVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fingerprintActivated) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property id from the view model is ignored and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding stay set for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BiometricsToggleListener androidOnClickListenerAtViewModelBiometricsTogglePresenterBiometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel = null;
        // Copied into a local so the whole pass reads from one view model object.
        com.drararo.streamline3admin.features.passcode.PasscodeChoiceViewModel viewModel = mViewModel;
        ContinueClickListener androidOnClickListenerAtViewModelConfirmationPresenterConfirmationPresenterOnContinueClickAndroidViewViewViewModel = null;
        boolean viewModelBiometricsEnabled = false;
        // With no view model, this default keeps the root field's layout shown.
        int viewModelBiometricsVisibility = View.VISIBLE;
        CancelClickListener androidOnClickListenerAtViewModelCancelClickPresenterCancelClickPresenterOnCancelClickAndroidViewViewViewModel = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelSubtitleText = null;



        // 0x3f covers bits 0 to 5, so this block runs for any flag.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is bits 0, 2 and 5, so only a view-model swap, a subtitle change or
            // invalidateAll reads the subtitle. Example: a title-only change sets 0x2, and 0x2 &
            // 0x25 = 0, so this read is skipped.
            if (((dirtyFlags & 0x25L) != 0) && (viewModel) != (null)) {
                    // read viewModel::subtitleText
                viewModelSubtitleText = viewModel.getSubtitleText();
            }
            // The three listeners depend only on bits 0 and 5 (0x21). They are rebuilt when the
            // view model object is replaced or on invalidateAll, not on property changes. Each
            // reuses its own listener instance.
            if (((dirtyFlags & 0x21L) != 0) && (viewModel) != (null)) {
                    // read viewModel::onCancelClick
                androidOnClickListenerAtViewModelCancelClickPresenterCancelClickPresenterOnCancelClickAndroidViewViewViewModel = (((cancelClickPresenterOnCancelClickAndroidViewViewViewModel == null) ? (cancelClickPresenterOnCancelClickAndroidViewViewViewModel = new CancelClickListener()) : cancelClickPresenterOnCancelClickAndroidViewViewViewModel).setValue(viewModel));
                    // read viewModel::onContinueClick
                androidOnClickListenerAtViewModelConfirmationPresenterConfirmationPresenterOnContinueClickAndroidViewViewViewModel = (((continueClickPresenterOnContinueClickAndroidViewViewViewModel == null) ? (continueClickPresenterOnContinueClickAndroidViewViewViewModel = new ContinueClickListener()) : continueClickPresenterOnContinueClickAndroidViewViewViewModel).setValue(viewModel));
                    // read viewModel::onBiometricsToggle
                androidOnClickListenerAtViewModelBiometricsTogglePresenterBiometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel = (((biometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel == null) ? (biometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel = new BiometricsToggleListener()) : biometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel).setValue(viewModel));
            }
            // With a null view model the toggle stays unchecked (false) and the visibility stays
            // 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x31L) != 0) && (viewModel) != (null)) {
                    // read viewModel::biometricsEnabled
                viewModelBiometricsEnabled = viewModel.getIsBiometricsEnabled();
            }
            // 0x23 is bits 0, 1 and 5. The value read here is written into messageText further
            // down.
            if (((dirtyFlags & 0x23L) != 0) && (viewModel) != (null)) {
                    // read viewModel::titleText
                viewModelTitleText = viewModel.getTitleText();
            }
            // 0x29 is bits 0, 3 and 5, so a visibility change alone reloads only this value.
            if (((dirtyFlags & 0x29L) != 0) && (viewModel) != (null)) {
                    // read viewModel::biometricsVisibility
                viewModelBiometricsVisibility = viewModel.getBiometricsVisibility();
            }
        }
        // A null view model leaves all three views without click listeners, because setValue then
        // returns null.
        if ((dirtyFlags & 0x21L) != 0) {

            // The biometrics listener goes on the root RelativeLayout field, not on
            // activateFingerprintSwitch.
            this.root.setOnClickListener(androidOnClickListenerAtViewModelBiometricsTogglePresenterBiometricsTogglePresenterOnBiometricsToggleAndroidViewViewViewModel);
            this.cancelButton.setOnClickListener(androidOnClickListenerAtViewModelCancelClickPresenterCancelClickPresenterOnCancelClickAndroidViewViewViewModel);
            this.confirmButton.setOnClickListener(androidOnClickListenerAtViewModelConfirmationPresenterConfirmationPresenterOnContinueClickAndroidViewViewViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The visibility from the view model applies to the whole root RelativeLayout at slot
            // 3.
            this.root.setVisibility(viewModelBiometricsVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Goes through the binding adapter. With no view model the switch is set to false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.activateFingerprintSwitch, viewModelBiometricsEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The subtitle from the view model is written to subtitleLabel, and a null value
            // empties it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewModelSubtitleText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The view model's title text is written into messageText. Anyone changing the layout
            // has to keep this pairing and the one above in view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleText);
        }
    }
    // Listener Stub Implementations
    public static class BiometricsToggleListener implements View.OnClickListener {
        /**
         * Forwards clicks to the stored view model. onClick relies on value being non-null, which
         * holds because setValue hands out this only for a non-null value.
         */
        private PasscodeChoiceViewModel value;
        @Override
        public void onClick(View view) {
            // Hands the clicked view to the view model's toggle handler.
            this.value.onBiometricsToggle(view);
        }
        public BiometricsToggleListener setValue(PasscodeChoiceViewModel value) {
            this.value = value;
            // Returning this lets executeBindings assign the reused instance to a local in one
            // expression.
            return value == null ? null : this;
        }
    }
    public static class ContinueClickListener implements View.OnClickListener {
        /**
         * Same rule as above: attached only when a non-null view model is set.
         */
        private PasscodeChoiceViewModel value;
        @Override
        public void onClick(View view) {
            // Hands the clicked view to the view model's continue handler.
            this.value.onContinueClick(view);
        }
        public ContinueClickListener setValue(PasscodeChoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class CancelClickListener implements View.OnClickListener {
        /**
         * Same rule as above: attached only when a non-null view model is set.
         */
        private PasscodeChoiceViewModel value;
        @Override
        public void onClick(View view) {
            // Hands the clicked view to the view model's cancel handler.
            this.value.onCancelClick(view);
        }
        public CancelClickListener setValue(PasscodeChoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.subtitleText
        flag 3 (0x8L): viewModel.biometricsVisibility
        flag 4 (0x10L): viewModel.biometricsEnabled
        flag 5 (0x20L): null
    flag mapping end*/
}
