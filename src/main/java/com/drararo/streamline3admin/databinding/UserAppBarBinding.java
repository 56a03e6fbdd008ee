/*
 * Binds a screen to a UsersPresenter variable; the screen is an app bar with a toolbar, a content
 * frame and a progress overlay, all under a relative layout. Construction maps the five views by
 * id into an array, passes four of them to ToolbarScreenBinding, keeps the root itself, and calls
 * invalidateAll to schedule the first bind. dirtyFlags records pending work under the binding's
 * monitor: bit 0x2 marks a full invalidation and bit 0x1 a whole-object change on the presenter.
 * executeBindings clears both bits.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.google.android.material.appbar.AppBarLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.UsersPresenter;

public class UserAppBarBinding extends ToolbarScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);
    }

    /**
     * Holds the root view so the constructor can clear its tag.
     */
    @SuppressWarnings("unused")
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The value -1 sets every bit, so hasPendingBindings returns true as soon as the object
     * exists.
     */
    private long dirtyFlags = -1L;

    public UserAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private UserAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the presenter, and onFieldChange
        // dispatches on that index.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[1],
                (FrameLayout) bindings[3],
                (ProgressOverlay) bindings[4],
                (Toolbar) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewModel is routed to setUser. For any other id the method returns false.
        if (BR.viewModel == variableId) {
            setUser((UsersPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.drararo.streamline3admin.features.users.UsersPresenter User) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onUserChanged((UsersPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onUserChanged(UsersPresenter ObservableUser, int fieldId) {
        // BR._all means the whole presenter changed. Only then is bit 0x1 set and true returned,
        // so the base class requests a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears all flags at once. A change that arrives after this block sets new bits and leads
        // to another rebind.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
