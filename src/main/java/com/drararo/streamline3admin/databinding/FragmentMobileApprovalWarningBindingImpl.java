/*
 * Connects a MobileApprovalWarningPresenter to a warning screen. The constructor takes its views
 * from the array filled by mapBindings, and setWarningState stores the presenter and registers it
 * for change events. Those events and invalidateAll set bits in mDirtyFlags, and requestRebind
 * leads to executeBindings. That method takes and clears the bits under the object's lock and
 * points the two text views' click listeners at the presenter. The bound presenter, the dirty
 * flags and the reused listener objects are the state shared between these steps.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.MobileApprovalWarningPresenter;

/**
 * Binds one MobileApprovalWarningPresenter to two clickable text views. Bit 0x1 is set when the
 * presenter is replaced or reports a change to all of its properties. Bit 0x2 is set by
 * invalidateAll. The mask 0x3 therefore covers every reason to rebind.
 */
public class FragmentMobileApprovalWarningBindingImpl extends FragmentMobileApprovalWarningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that are only found by id go to slots 3 and 4 here, and the constructor casts
        // those slots to RecyclerView and LinearLayout, so the two must stay in step.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 receives the presenter's close handler and mboundView2 its submit handler.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private FragmentMobileApprovalWarningBindingImpl.PrimaryClickListener primaryListener;
    /**
     * Both listener fields start null. Each is created on the first binding pass that has a
     * presenter and is reused on later passes.
     */
    private FragmentMobileApprovalWarningBindingImpl.SecondaryClickListener secondaryListener;

    public FragmentMobileApprovalWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots. Indices 0 to 2 are the bound root and text views, and indices 3
        // and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMobileApprovalWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, the slot setWarningState registers the presenter in.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared after the view is taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Rebinding is only requested here, so several invalidations before the next pass collapse
        // into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x2 left by the constructor, so a fresh binding
            // reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setWarningState((MobileApprovalWarningPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarningState(@Nullable MobileApprovalWarningPresenter WarningState) {
        // Observer slot 0 must match case 0 in onFieldChange, or change events from the presenter
        // are dropped.
        updateRegistration(0, WarningState);
        // The field is written after registration and before the dirty bit, so the pass this call
        // triggers reads the new presenter.
        this.mWarningState = WarningState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its variable changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever holding a presenter, which holds because
                // only setWarningState registers that slot.
                return onViewModelChanged((MobileApprovalWarningPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * This returns true only when a dirty bit was set. Other property ids are ignored because
     * nothing here reads them.
     */
    private boolean onViewModelChanged(MobileApprovalWarningPresenter Object, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during binding then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelSubmitClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCloseClickAndroidViewViewOnClickListener = null;
        // The field is read once, so the whole pass works with one presenter even if
        // setWarningState runs meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.MobileApprovalWarningPresenter viewModel = mWarningState;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter both listeners stay null, which detaches the click
                // handlers from both views.
                if (viewModel != null) {
                    // read viewModel::onSubmitClick
                    viewModelSubmitClickAndroidViewViewOnClickListener = (((primaryListener == null) ? (primaryListener = new FragmentMobileApprovalWarningBindingImpl.PrimaryClickListener()) : primaryListener).setValue(viewModel));
                    // read viewModel::onCloseClick
                    viewModelCloseClickAndroidViewViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new FragmentMobileApprovalWarningBindingImpl.SecondaryClickListener()) : secondaryListener).setValue(viewModel));
                }
        }
        // This repeats the first mask, so the views are written on exactly the passes where the
        // listeners were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The close handler goes on mboundView1 and the submit handler on mboundView2, so
            // swapping these lines swaps the two views' actions.
            this.mboundView1.setOnClickListener(viewModelCloseClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSubmitClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * This is set on each binding pass. Because the instance is shared across passes, a click
         * reaches the presenter bound most recently.
         */
        private MobileApprovalWarningPresenter value;
        /**
         * Returning null for a null value lets a cleared presenter remove the listener. onClick
         * dereferences value, so the instance is handed out only while it holds one.
         */
        public SecondaryClickListener setValue(MobileApprovalWarningPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); 
        }
    }
    /**
     * Works like SecondaryClickListener but calls onSubmitClicked.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private MobileApprovalWarningPresenter value;
        public PrimaryClickListener setValue(MobileApprovalWarningPresenter value) {
            // Returns this only for a non-null presenter, which is why executeBindings can pass
            // the result straight to setOnClickListener.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClicked(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
