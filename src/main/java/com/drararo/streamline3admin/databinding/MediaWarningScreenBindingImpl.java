/*
 * Connects the media warning screen's cancel and confirm buttons to a
 * MediaApprovalWarningPresenter. setViewModel registers the presenter in observer slot 0, stores
 * it and sets bit 0x1. Whole-object notifications from the presenter reach onWarningChanged
 * through onFieldChange and set the same bit. executeBindings snapshots and clears the flags, then
 * binds the two cached listeners to the presenter, or clears both buttons' listeners when the
 * presenter is null. Only click handlers are bound here; the recycler view and footer are just
 * handed to the superclass.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds the media warning layout to a MediaApprovalWarningPresenter and routes the cancel and
 * confirm buttons to its close and confirm handlers. Dirty bit 0x1 means the presenter changed;
 * 0x2 means rebind everything.
 */
public class MediaWarningScreenBindingImpl extends com.drararo.streamline3admin.databinding.MediaWarningScreenBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have no binding tag and are found by id instead; the values are their slots
        // in the 5-slot bindings array, after the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
    }

    /**
     * Slot 0, kept in this class rather than in the superclass. The only use here is clearing its
     * tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Slot 1; it receives the listener that calls the presenter's onCloseClick.
     */
    @NonNull
    private final android.widget.TextView cancelButton;

    /**
     * Slot 2; it receives the listener that calls the presenter's onConfirmClick.
     */
    @NonNull
    private final android.widget.TextView confirmButton;

    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public MediaWarningScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the three tagged views plus the two id-mapped ones.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaWarningScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the presenter. The footer LinearLayout in slot 4 and the
        // RecyclerView in slot 3 are the only views passed up to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The lookup tags are cleared once the view references have been taken.
        this.rootLayout.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        // Associates this binding with the root view so the binding can be found from that view
        // later.
        setRootTag(root);
        // Schedules the first pass. With no presenter set, it leaves both buttons without click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. It replaces any partial flags with the single
            // "everything" bit, which the 0x3 mask in executeBindings includes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the presenter registered by setViewModel; other slots are ignored.
                return onWarningChanged((com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) forces a rebind. No individual presenter property is
     * observed here, so other ids return false.
     */
    private boolean onWarningChanged(com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter Warning, int fieldId) {
        // 0 is the "all properties" field id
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
        boolean variableSet = true;
        // 421 is the variable id for this layout's presenter. Any other id is reported as not
        // handled.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value under this id is not a
            // MediaApprovalWarningPresenter.
            setViewModel((com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter ViewModel) {
        // Registers the presenter as observable slot 0, which routes its change notifications to
        // case 0 in onFieldChange.
        updateRegistration(0, ViewModel);
        // Stored before the rebind request, so the next pass reads this presenter.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel variable changed. The buttons
        // change only in the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock. A change that arrives during the
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both listeners in this pass are bound to the same presenter.
        com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter viewModel = mViewModel;
        com.drararo.streamline3admin.databinding.MediaWarningScreenBindingImpl.CancelClickListener viewModelOnCloseClickViewInte = null;
        com.drararo.streamline3admin.databinding.MediaWarningScreenBindingImpl.ConfirmClickListener viewModelOnConfirmClickViewInt = null;

        // 0x3 covers the presenter bit and the full-rebind bit. When neither is set, the buttons
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // Listener objects are created once and rebound on later passes. With a null
                    // presenter both stay null, so the buttons lose their click listeners.
                    viewModelOnCloseClickViewInte = (((mViewModelOnCloseClickView == null) ? (mViewModelOnCloseClickView = new MediaWarningScreenBindingImpl.CancelClickListener()) : mViewModelOnCloseClickView).bind(viewModel));
                    viewModelOnConfirmClickViewInt = (((mViewModelOnConfirmClickView == null) ? (mViewModelOnConfirmClickView = new MediaWarningScreenBindingImpl.ConfirmClickListener()) : mViewModelOnConfirmClickView).bind(viewModel));
                }


                // Set on every presenter change, so each button's listener always targets the
                // current presenter, and a null presenter removes it.
                this.cancelButton.setOnClickListener(viewModelOnCloseClickViewInte);
                this.confirmButton.setOnClickListener(viewModelOnConfirmClickViewInt);
        }
    }
    /**
     * Created on the first pass with a non-null presenter and reused afterwards, so a new
     * presenter retargets the same objects.
     */
    private MediaWarningScreenBindingImpl.CancelClickListener mViewModelOnCloseClickView;
    private MediaWarningScreenBindingImpl.ConfirmClickListener mViewModelOnConfirmClickView;
    /**
     * Forwards clicks on cancelButton to onCloseClick of the presenter that the last bind stored.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter value;
        public CancelClickListener bind(com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter value) {
            this.value = value;
            // Returning null for a null presenter means this listener is never attached without a
            // value to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * Forwards clicks on confirmButton to onConfirmClick. bind follows the same null rule as
     * CancelClickListener.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter value;
        public ConfirmClickListener bind(com.drararo.streamline3admin.features.requests.media.common.warning.screen.MediaApprovalWarningPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0); 
        }
    }
}
