/*
 * Drives the visibility of a loading indicator from an observable ProgressIndicatorViewModel.
 * setVariable or the typed setter registers the model as observable slot 0 and marks bit 0x1.
 * Property callbacks come through onFieldChange and mark 0x1 or 0x2, and invalidateAll marks 0x4.
 * Each path requests a rebind, and executeBindings later takes the pending bits under the lock,
 * reads getProgressVisibility and applies the value to loadingIndicator.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.mobile.common.ProgressIndicatorViewModel;

/**
 * Shows or hides loadingIndicator from a ProgressIndicatorViewModel. Dirty bits: 0x1 means the
 * model was replaced or all properties changed, 0x2 is property 291, and 0x4 is a full
 * invalidation. Mask 0x7 reacts to any of them.
 */
public class LoadingBindingImpl extends LoadingBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id-only views exist; both views are found by binding tag in the two slots mapBindings
        // fills.
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = -1;

    /**
     * mapBindings fills two slots: slot 0 with the root view and slot 1 with the tagged indicator.
     */
    public LoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount 1 reserves the single observable slot that the view model occupies. Slot 0
     * becomes contentLayout and slot 1 becomes loadingIndicator.
     */
    private LoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that they are
        // held in fields.
        this.loadingIndicator.setTag(null);
        this.contentLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets 0x4 alone, replacing any pending property bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings; bits set before that pass runs are handled together in it.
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

    /**
     * Only variable id 421 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setMobileRequestViewModel((ProgressIndicatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 0 registration to the new model. A null model is allowed and shows the
     * indicator on the next bind.
     */
    @Override
    public void setMobileRequestViewModel(@Nullable ProgressIndicatorViewModel MobileRequestViewModel) {
        updateRegistration(0, MobileRequestViewModel);
        this.mMobileRequestViewModel = MobileRequestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // The bits are ORed in, so several calls before the pass runs are covered by that one
        // pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the view model set in
                // setMobileRequestViewModel.
                return onLoadingFieldChange((ProgressIndicatorViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed. Unknown ids return false and request no rebind.
     */
    private boolean onLoadingFieldChange(ProgressIndicatorViewModel MobileRequestViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Returning true here makes the library schedule a rebind for this one property.
            case BR.progressBarVisible: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and reset under the lock, so changes made during the bind cause another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The default 0 equals View.VISIBLE, so with no model bound the indicator is shown.
        int mobileRequestViewModelProgressVisibility = 0;
        com.drararo.streamline3admin.features.requests.mobile.common.ProgressIndicatorViewModel mobileRequestViewModel = mMobileRequestViewModel;

        // Every bit leads to the same single read. For example, a visibility callback sets 0x2,
        // and 0x2 & 0x7 is 2, so getProgressVisibility is called again. With no model the value
        // stays 0.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (mobileRequestViewModel != null) {
                        // read mobileRequestViewModel.progressVisibility
                        mobileRequestViewModelProgressVisibility = mobileRequestViewModel.getProgressVisibility();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The model's int goes unchanged to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            this.loadingIndicator.setVisibility(mobileRequestViewModelProgressVisibility);
        }
    }
}
