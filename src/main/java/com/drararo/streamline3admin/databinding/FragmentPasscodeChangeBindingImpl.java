/*
 * Binds a passcode-change screen layout to a PasscodeChangeViewModel. The constructor maps 22
 * views, two of them included child bindings, into the base class fields, and view model property
 * notifications set bits in a shared dirty mask. setViewModel or invalidateAll marks bits and
 * requests a rebind. executeBindings then takes and clears the mask, calls only the getters whose
 * bits are set, writes the results into text, background, drawable and click listeners, and
 * finally runs both child bindings. Every read and write of the mask goes through synchronized
 * (this), so a notification that arrives during a pass is kept for the next one.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.passcode.change.PasscodeChangeViewModel;

public class FragmentPasscodeChangeBindingImpl extends FragmentPasscodeChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first include hangs off slot 0, the root, and puts the passcode_keyboard binding in
        // slot 9. The second hangs off slot 4, frameLayout, and puts passcode_change_fields in
        // slot 8. The constructor casts slot 8 to PasscodeChangeFieldsBinding and slot 9 to
        // KeypadBindingBase, so these indices must stay in step.
        sIncludes.setIncludes(0, new String[]{"passcode_keyboard"}, new int[]{9}, new int[]{R.layout
                .passcode_keyboard});
        sIncludes.setIncludes(4, new String[]{"passcode_change_fields"}, new int[]{8}, new int[]{R.layout
                .passcode_change_fields});
        // Views that have an id but no binding expression get slots 10 to 21. Slot 0 is the root,
        // slots 8 and 9 are the includes, and slots 1 to 7 are views found through their tags,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.guidelineTop, 11);
        sViewsWithIds.put(R.id.guidelineLeft, 12);
        sViewsWithIds.put(R.id.guidelineRight, 13);
        sViewsWithIds.put(R.id.guidelineBottom, 14);
        sViewsWithIds.put(R.id.guidelineHeader, 15);
        sViewsWithIds.put(R.id.guidelineBody, 16);
        sViewsWithIds.put(R.id.headerImage, 17);
        sViewsWithIds.put(R.id.changePasscodeLogoImage, 18);
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.navigationKeysLayout, 20);
        sViewsWithIds.put(R.id.progressOverlay, 21);
    }

    /**
     * Created lazily on the first pass that needs them and then reused, with each pass only
     * retargeting the view model they forward to.
     */
    private SecondaryClickListener mSecondaryListener;
    private PrimaryClickListener mPrimaryListener;

    // One bit per changed property; 0x400 requests a full rebind.
    private long mDirtyFlags = -1L;
    
    @NonNull
	private final RelativeLayout mRootLayout;

    public FragmentPasscodeChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 22-slot array laid out as sIncludes and
        // sViewsWithIds describe; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentPasscodeChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3, (TextView) bindings[6], (ImageView)
                bindings[18], (TextView) bindings[2], (ConstraintLayout) bindings[10], (FrameLayout)
                bindings[4], (Guideline) bindings[16], (Guideline) bindings[14], (Guideline)
                bindings[15], (Guideline) bindings[12], (Guideline) bindings[13], (Guideline)
                bindings[11], (ImageView) bindings[17], (ConstraintLayout) bindings[20], (TextView)
                bindings[7], (TextView) bindings[5], (PasscodeChangeFieldsBinding) bindings[8], (KeypadBindingBase)
                bindings[9], (ProgressOverlay) bindings[21], (TextView) bindings[3], (TextView) bindings[1], (View)
                bindings[19]);
        // These tags served only to locate the views during mapBindings and are cleared once the
        // fields hold the views.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.frameLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        
        this.mRootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the initial -1 mask with 0x400, marks both child bindings dirty and schedules a
        // pass, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    /**
     * Local field 0 reacts only to whole-object notifications (BR._all), setting bit 0x1; any
     * other field id returns false.
     */
    private boolean onKeyboardChanged(PasscodeChangeFieldsBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as onKeyboardChanged, for local field 1 and bit 0x2.
     */
    private boolean onFieldsChanged(KeypadBindingBase object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each view model property id to its own bit from 0x8 to 0x200, while BR._all sets 0x4, a
     * bit that every mask in executeBindings includes. Unknown ids return false and set nothing.
     */
    private boolean onViewModelChanged(PasscodeChangeViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.errorImage) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pageSubtitle) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.pageLabel) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nextBackgroundColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.nextButtonText) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PasscodeChangeViewModel viewModel) {
        // Moves the observer for local field 2 from any previous view model to this one, so its
        // later property notifications reach onViewModelChanged.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so bits set by another thread during this pass
        // survive for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PasscodeChangeViewModel viewModel = this.viewModel;
        int viewModelStripColor = 0;
        String viewModelHint = null;
        SecondaryClickListener viewModelOnCancelClickListener;
        PrimaryClickListener viewModelOnNextClickListener;
        SpannableString viewModelPreviewText;
        String viewModelTextActivate;
        String viewModelText;
        String viewModelTitle;
        int viewModelStripDrawable;

        // 0x7fc covers bits 0x4 to 0x400. When only the child bits 0x1 or 0x2 are set, the else
        // branch runs and every per-view block below skips, leaving just the child passes at the
        // end.
        if ((dirtyFlags & 0x7fcL) != 0L) {
            // Example: a pageLabel notification sets 0x80. 0x80 & 0x484 is nonzero, so
            // getStyledPageLabel is read and later written to secondText. 0x80 & 0x404 is zero, so
            // the click listeners are left untouched.
            viewModelPreviewText = (dirtyFlags & 0x484L) != 0L && viewModel != null ? viewModel.getStyledPageLabel() : null;
            if ((dirtyFlags & 0x404L) != 0L && viewModel != null) {
                SecondaryClickListener secondaryListener = mSecondaryListener;
                if (secondaryListener == null) {
                    secondaryListener = new SecondaryClickListener();
                    mSecondaryListener = secondaryListener;
                }
                // setValue returns null for a null view model, which would clear the view's
                // listener. Here the view model is already non-null, so the reused instance itself
                // comes back.
                viewModelOnCancelClickListener = secondaryListener.setValue(viewModel);
                PrimaryClickListener primaryListener = mPrimaryListener;
                if (primaryListener == null) {
                    primaryListener = new PrimaryClickListener();
                    mPrimaryListener = primaryListener;
                }
                viewModelOnNextClickListener = primaryListener.setValue(viewModel);
            } else {
                viewModelOnNextClickListener = null;
                viewModelOnCancelClickListener = null;
            }
            viewModelTextActivate = (dirtyFlags & 0x444L) != 0L && viewModel != null ? viewModel.getPageSubtitle() : null;
            viewModelText = (dirtyFlags & 0x604L) != 0L && viewModel != null ? viewModel.getNextButtonLabel() : null;
            // 0x414 includes 0x10, so a companyName notification re-reads getTitleText for
            // subtitleText.
            viewModelTitle = (dirtyFlags & 0x414L) != 0L && viewModel != null ? viewModel.getTitleText() : null;
            viewModelStripDrawable = (dirtyFlags & 0x424L) != 0L && viewModel != null ? viewModel.getPageSubtitleIcon() : 0;
            // 0x40c includes 0x8, so a userFullName notification refreshes the footer text shown
            // in secondLabel.
            if ((dirtyFlags & 0x40cL) != 0L && viewModel != null) {
                viewModelHint = viewModel.getFooterText();
            }
            // getNextButtonColor supplies a colour resource id that is resolved below. With no
            // view model the value stays 0, which becomes a transparent ColorDrawable on
            // firstText.
            if ((dirtyFlags & 0x504L) != 0L) {
                if (viewModel != null) {
                    viewModelStripColor = viewModel.getNextButtonColor();
                }
                // resolve the colour resource id to a colour value
                viewModelStripColor = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelStripColor) : 0;
            }
        } else {
            // These assignments satisfy definite assignment only. Every write block below tests a
            // mask inside 0x7fc, so none of these values reaches a view.
            viewModelStripDrawable = 0;
            viewModelTitle = null;
            viewModelOnNextClickListener = null;
            viewModelText = null;
            viewModelPreviewText = null;
            viewModelTextActivate = null;
            viewModelOnCancelClickListener = null;
            viewModelHint = null;
        }
        // titleText gets the cancel action and firstText the next action. Both become null when
        // the view model is null.
        if ((dirtyFlags & 0x404L) != 0L) {
            this.titleText.setOnClickListener(viewModelOnCancelClickListener);
            this.firstText.setOnClickListener(viewModelOnNextClickListener);
        }
        if ((dirtyFlags & 0x414L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x504L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstText, Converters.convertColorToDrawable(viewModelStripColor));
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, viewModelText);
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, viewModelPreviewText);
        }
        if ((dirtyFlags & 0x424L) != 0L) {
            // Receives 0 when there is no view model.
            PasscodeChangeViewModel.setLeftDrawable(this.firstLabel, viewModelStripDrawable);
        }
        if ((dirtyFlags & 0x444L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelTextActivate);
        }
        if ((dirtyFlags & 0x40cL) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelHint);
        }
        // The child bindings run after this layout's own views in the same pass, even when none of
        // this binding's bits were set.
        executeBindingsOn(this.keypadBinding);
        executeBindingsOn(this.headerBinding);
    }

    /**
     * True while this binding has any dirty bit or either child has pending work. The binding's
     * own mask is read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keypadBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x400 appears in every mask of
            // executeBindings, so the next pass re-reads every view model value.
            mDirtyFlags = 0x400L;
        }
        keypadBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the slot the observed object was registered under, and slot 2 is the view
     * model registered by setViewModel. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onKeyboardChanged((PasscodeChangeFieldsBinding) object, fieldId);
            case 1 :
                return onFieldsChanged((KeypadBindingBase) object, fieldId);
            case 2 :
                return onViewModelChanged((PasscodeChangeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * The child bindings get the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keypadBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((PasscodeChangeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Forwards clicks on firstText to onNextClicked of the view model last passed to setValue. One
     * instance is kept per binding and retargeted on each pass rather than recreated.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        private PasscodeChangeViewModel value;
        public PrimaryClickListener setValue(PasscodeChangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNextClicked(view); 
        }
    }
    /**
     * Forwards clicks on titleText to onCancelClicked, kept and retargeted in the same way as
     * PrimaryClickListener.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        private PasscodeChangeViewModel value;
        public SecondaryClickListener setValue(PasscodeChangeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClicked(view); 
        }
    }
}
