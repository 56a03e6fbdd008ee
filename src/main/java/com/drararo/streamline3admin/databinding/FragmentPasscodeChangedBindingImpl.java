/*
 * Keeps the passcode-changed screen in step with a PasscodeChangedViewModel through Android data
 * binding. The public constructor has mapBindings collect the inflated views into a 14-slot array.
 * The private constructor hands the typed views to the superclass, keeps the root and slot-3
 * TextView itself, and calls invalidateAll to schedule the first pass. Installing a view model
 * registers it as observed local field 0, so its property callbacks reach onFieldChange and set
 * bits in mDirtyFlags. executeBindings takes those bits, reads only the values whose masks are
 * hit, and writes them to the title, message and slot-3 views.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a PasscodeChangedViewModel. titleText goes to titleLabel, footerText to messageLabel, and
 * onCancelClicked to the TextView in slot 3.
 */
public class FragmentPasscodeChangedBindingImpl extends FragmentPasscodeChangedBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here and only resolves tagged views
     * plus the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 (root) and 1–3 come from layout tags, and these ids fill slots 4–13, so
        // mapBindings is asked for 14 entries.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // slot 12 is cast to ImageView there, so the view with this id at slot 4 must really be
        // what the constructor casts it to.
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineLeft, 6);
        sViewsWithIds.put(R.id.guidelineRight, 7);
        sViewsWithIds.put(R.id.guidelineBottom, 8);
        sViewsWithIds.put(R.id.guidelineHeader, 9);
        sViewsWithIds.put(R.id.guidelineBody, 10);
        sViewsWithIds.put(R.id.headerImage, 11);
        sViewsWithIds.put(R.id.changePasscodeLogoImage, 12);
        // Slot 13 is the last one. Adding an id after it means raising the count passed to
        // mapBindings, or the array is too short.
        sViewsWithIds.put(R.id.progressOverlay, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Holds slot 3 as a TextView. executeBindings only ever gives it a click listener, never text.
     */
    @NonNull
    private final TextView mSubmitButton;
    // listeners
    private PasscodeClickListener mClickListener;

    /**
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasscodeChangedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the argument list because Java requires the this(...) call
        // first. The private constructor then picks views out of the returned array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeChangedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The view model is registered as field 0,
        // matching the single case in onFieldChange. Each cast relies on the slot holding the view
        // type the layout declares, and a mismatch throws ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings used to find this view, leaving the view's tag free once the
        // field holds it.
        this.messageLabel.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSubmitButton = (android.widget.TextView) bindings[3];
        this.mSubmitButton.setTag(null);
        this.titleLabel.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come last: it requests the first pass, which reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including leftovers from the -1 start value if the first pass
            // has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setChangePasscode((com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasscode(@Nullable com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel ChangePasscode) {
        // Moves the change listener to the new view model. A null model only unregisters.
        updateRegistration(0, ChangePasscode);
        this.changePasscode = ChangePasscode;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings. Installing a model, or null,
            // therefore re-reads both texts and re-targets the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed. It does not rebind
        // by itself; the next line does that.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the pass that applies the bit just set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Any other id returns false, and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel ViewModel, int fieldId) {
        // Dirty bits are 0x1 for the view model, 0x2 for field 404, 0x4 for field 72 and 0x8 for a
        // full rebind. Field 0 means every property changed.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.userFullName: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.companyName: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // Other property ids from the view model leave the flags alone, and false means no rebind
        // is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock, so changes made during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so that every value in this pass comes from the same view model
        // object.
        com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel viewModel = changePasscode;
        // These defaults stand when the view model is null: no listener and null texts.
        android.view.View.OnClickListener changePasscodeOnCancelClickedViewModel = null;
        java.lang.String changePasscodeFooterText = null;
        java.lang.String changePasscodeTitleText = null;

        // If the snapshot is 0, both this block and the writes below are skipped, and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 = 0x1 | 0x8, so the listener changes only with the view model itself. The holder
            // is reused.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read changePasscode::onCancelClicked(viewModel)
                    changePasscodeOnCancelClickedViewModel = (((mClickListener == null) ? (mClickListener = new PasscodeClickListener()) : mClickListener).setValue(viewModel));
                }
            }
            // 0xd = 0x1 | 0x4 | 0x8, so the footer text follows field 72.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read changePasscode::footerText
                    changePasscodeFooterText = viewModel.getFooterText();
                }
            }
            // 0xb = 0x1 | 0x2 | 0x8, so the title text follows field 404.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read changePasscode::titleText
                    changePasscodeTitleText = viewModel.getTitleText();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after setChangePasscode(null), dirtyFlags is 0x1, and 0x1 & 0x9 is
            // non-zero. The listener local stays null, so this call removes the earlier listener
            // from the view.
            this.mSubmitButton.setOnClickListener(changePasscodeOnCancelClickedViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no view model the text is null, which empties the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageLabel, changePasscodeFooterText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: a report under bit 0x4 alone gives 0x4 & 0xb = 0, so the title label keeps
            // its text while only the message label is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, changePasscodeTitleText);
        }
    }
    // Listener Stub Implementations
    public static class PasscodeClickListener implements android.view.View.OnClickListener{
        /**
         * The target of the next click. Each setValue overwrites it, so the single reused instance
         * always points at the latest view model.
         */
        private com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel value;
        public PasscodeClickListener setValue(com.drararo.streamline3admin.features.passcode.change.PasscodeChangedViewModel viewModel) {
            this.value = viewModel;
            // Returns null for a null view model, so the view gets no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the view model's handler.
            this.value.onCancelClicked(arg0);
        }
    }
}
