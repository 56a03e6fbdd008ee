/*
 * Binds a sign-out view model to this layout so that a click on the message text view calls the
 * view model's onSignOutClicked with the clicked view. The constructor maps the views from the
 * root and invalidates everything, so the first executeBindings attaches the listener. Setting the
 * view model through setVariable or setState marks bit 0x1 dirty and requests a rebind.
 * executeBindings then reads and clears the dirty flags under the instance lock and reattaches one
 * reused click listener.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.signout.SignOutViewModel;

public class SignOutBinding extends SignOutFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These IDs map to array indices 2 and 3, which the constructor casts to the no-link text
        // view and the progress overlay; index 0 is the root and index 1 the message view.
        sViewsWithIds.put(R.id.noLink, 2);
        sViewsWithIds.put(R.id.progressOverlay, 3);
    }
    private SignOutClickListener signOutClickListener;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs; bit 0x1 means the view model changed and 0x2 means a full invalidation.
     */
    private long dirtyFlags = -1;

    public SignOutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array the views are collected into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SignOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; local field 0 is the view model, matching
        // updateRegistration(0, ...) and onFieldChange case 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[3]
                , (android.widget.TextView) bindings[1]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits, but 0x2 lies inside the
                // 0x3 mask, so executeBindings still refreshes the listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setState((com.drararo.streamline3admin.features.signout.SignOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drararo.streamline3admin.features.signout.SignOutViewModel State) {
        updateRegistration(0, State);
        this.signOutState = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.drararo.streamline3admin.features.signout.SignOutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(SignOutViewModel SignOutViewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.signout.SignOutViewModel State = this.signOutState;
        com.drararo.streamline3admin.databinding.SignOutBinding.SignOutClickListener signOutStateOnSignOutClickedAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the view-model bit and the invalidate-all bit, so either one
        // triggers a rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // When State is null the listener variable stays null, so the click listener is
                // removed; otherwise the one cached instance is reused.
                if (State != null) {
                    // read State::onSignOutClicked(android.view.View)
                    signOutStateOnSignOutClickedAndroidViewViewOnClickListener = (((signOutClickListener == null) ? (signOutClickListener = new com.drararo.streamline3admin.databinding.SignOutBinding.SignOutClickListener()) : signOutClickListener).setViewModel(State));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.messageView.setOnClickListener(((android.view.View.OnClickListener) signOutStateOnSignOutClickedAndroidViewViewOnClickListener));
        }
    }
    // Listener Stub Implementations
    public static class SignOutClickListener implements android.view.View.OnClickListener{
        private SignOutViewModel viewModel;
        public SignOutClickListener setViewModel(SignOutViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model makes executeBindings clear the click listener
            // instead of attaching one whose onClick would call through a null view model.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSignOutClicked(arg0);
        }
    }
}
