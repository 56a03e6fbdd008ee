/*
 * Implements the empty-state binding. It writes the model's empty message into title, and a shared
 * click listener on title forwards clicks to the model's onCloseClick. mapBindings fills three
 * slots: the root container in slot 0, title in slot 1 and noRequestsBody in slot 2. The private
 * constructor passes them on and requests a full bind. setPendingAdmin and the model's change
 * callbacks only set bits in mDirtyFlags, and executeBindings takes and clears those bits under
 * the lock, rewriting only what they cover.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Shows the empty-state message of an EmptyStateViewModel in title and makes title clickable.
 */
public class WebPendingAdminEmptyStateBindingImpl extends WebPendingAdminEmptyStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // noRequestsBody has an id but no binding expression. It takes slot 2, after the bound
        // slots 0 and 1.
        sViewsWithIds.put(R.id.noRequestsBody, 2);
    }
    /**
     * Created lazily in executeBindings on the first pass that has a non-null model, then reused.
     */
    private RequestClickListener mClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WebPendingAdminEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array size, one past the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private WebPendingAdminEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: title from slot 1, buttonLayout from slot 2
        // (noRequestsBody), and container from slot 0, the root.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Only the two bound views carry tags to clear. noRequestsBody was found by its id.
        this.title.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks below include it.
                mDirtyFlags = 0x4L;
        }
        // Schedules the first pass. executeBindings then sees 0x4 and rewrites both the text and
        // the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id checked is BR.viewModel even though the setter is setPendingAdmin. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setPendingAdmin((com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingAdmin(@Nullable com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel PendingAdmin) {
        // Registers the model in slot 0, so its property changes reach case 0 of onFieldChange.
        // This replaces the registration of the previous model.
        updateRegistration(0, PendingAdmin);
        this.mPendingAdmin = PendingAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel PendingAdmin, int fieldId) {
        if (fieldId == BR._all) {
            // Field id 0 means all properties changed. Bit 0x1 is in both masks, so the text and
            // the listener are both refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mediaNextPanelText) {
            // The property id checked here is BR.mediaNextPanelText. It maps to bit 0x2, which
            // rereads getEmptyMessage and rewrites title's text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and sets no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pendingAdminEmptyMessage = null;
        // Read once, so the text and the listener in this pass come from the same model.
        com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel pendingAdmin = mPendingAdmin;
        RequestClickListener requestClickListener = null;

        // 0x7 covers the model, emptyMessage and invalidate-all. A null model leaves the message
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (pendingAdmin != null) {
                    // read pendingAdmin.emptyMessage
                    pendingAdminEmptyMessage = pendingAdmin.getEmptyMessage();
                }
        // The listener depends only on the model. A change to emptyMessage alone (0x2) leaves the
        // listener untouched.
        if((dirtyFlags & 0x5L) != 0) {
            if(pendingAdmin != null) {
                if (this.mClickListener == null) {
                    this.mClickListener = new RequestClickListener();
                }
                // withItem stores the current model in the shared listener and returns that
                // listener.
                requestClickListener = this.mClickListener.withItem(pendingAdmin);
            }
        }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Clicking title calls onCloseClick. With a null model the listener is null and clicks
            // are cleared.
            this.title.setOnClickListener(requestClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for a model change, a change of bit 0x2 or a full rebind. A null model writes
            // null text.
            TextViewBindingAdapter.setText(this.title, pendingAdminEmptyMessage);
        }
    }
    /**
     * withItem returns null for a null model, so an installed listener always holds a non-null
     * item.
     */
    public static class RequestClickListener implements View.OnClickListener{
        /**
         * The model set by the most recent withItem call, read when a click happens.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel mItem;

        public RequestClickListener withItem(com.drararo.streamline3admin.features.requests.web.pending.admin.EmptyStateViewModel value) {
            this.mItem = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onCloseClick of the model held at click time.
            mItem.onCloseClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pendingAdmin
        flag 1 (0x2L): pendingAdmin.emptyMessage
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
