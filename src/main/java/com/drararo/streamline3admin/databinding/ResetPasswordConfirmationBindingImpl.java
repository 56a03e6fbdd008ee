/*
 * Keeps the submit button's click handler in step with a ResetPasswordConfirmationPresenter.
 * setViewModel and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits, builds or reuses one
 * ResetSubmitClickListener that points at the current presenter, and attaches it to submitButton.
 * A click then travels from the button through that listener to the presenter's onConfirmClicked.
 * The other mapped views are only handed to the parent class and are never given bound values
 * here.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationPresenter;

/**
 * Binds a ResetPasswordConfirmationPresenter to the reset-confirmation layout; the only bound
 * behaviour is the submit button's click handler. There are two dirty bits: 0x1 for a changed view
 * model and 0x2 for invalidateAll.
 */
public class ResetPasswordConfirmationBindingImpl extends ResetPasswordConfirmationBinding  {

    /**
     * There are no included layouts, so mapBindings handles this layout's own views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have an id but no bound expression. Each slot
     * number here must match the index that the constructor reads from the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
        sViewsWithIds.put(R.id.titleImage, 8);
        sViewsWithIds.put(R.id.titleGap, 9);
        sViewsWithIds.put(R.id.titleLabel, 10);
        sViewsWithIds.put(R.id.subtitleLabel, 11);
        sViewsWithIds.put(R.id.progressOverlay, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private ResetSubmitClickListener submitListener;

    public ResetPasswordConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root layout, 1 is submitButton, and 2 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ResetPasswordConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root, which this class keeps itself instead of passing it to the parent.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, now that mapping is done.
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass, so the button is bound once even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is in the only mask used, 0x3, so setting it alone makes the next pass
                // rebind the button.
                mDirtyFlags = 0x2L;
        }
        // The flags are set before the rebind is requested, so the scheduled pass always sees
        // them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter call or notification until the next executeBindings
            // resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    /**
     * Only a whole-object notification (field 0) marks the binding dirty. Other property changes
     * return false, because nothing bound here reads a single property.
     */
    private boolean setFieldDirty(ResetPasswordConfirmationPresenter object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing, and an object of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the presenter registered by setViewModel. No other slot is registered,
        // so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return setFieldDirty((com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationPresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationPresenter ViewModel) {
        // The observer moves to the new view model before it is stored, so the old one no longer
        // triggers rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit 0x2 if both bits are set before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed. The rebind that
        // follows carries the new presenter to the button.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the pass uses one view model even if setViewModel runs concurrently.
        com.drararo.streamline3admin.features.reset.password.ResetPasswordConfirmationPresenter viewModel = mViewModel;
        // This stays null unless a presenter is bound, so the button's listener is cleared when
        // there is none.
        android.view.View.OnClickListener viewModelSubmitListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {


                    // The listener object is created on the first pass that has a presenter and is
                    // kept in submitListener; later passes only repoint it. For example, setting
                    // presenter A and then B gives one listener whose value moves from A to B.
                    if (viewModel != null) {
                        // read (viewModel) != null ? viewModel.onConfirmClicked(callback) : null
                        viewModelSubmitListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull = ((viewModel) == null) ? null : (((submitListener == null) ? (submitListener = new ResetSubmitClickListener()) : submitListener).bindViewModel(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model yields a null listener, which clears the button's handler.
            this.submitButton.setOnClickListener(viewModelSubmitListenerJavaLangObjectNullViewModelAndroidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class ResetSubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to. Only bindViewModel sets it.
         */
        private ResetPasswordConfirmationPresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null here when executeBindings attached this listener, because it
            // attaches it only after bindViewModel received a non-null presenter.
            this.value.onConfirmClicked(arg0); 
        }
        /**
         * Returns null for a null view model. Otherwise the same instance is rebound and reused on
         * each pass.
         */
        public ResetSubmitClickListener bindViewModel(ResetPasswordConfirmationPresenter value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): null
    flag mapping end*/
}
