/*
 * Keeps one context-menu row's text, start icon, background and click handler in step with its row
 * view model. Setting a model, or a property change on it, ORs a bit into a shared dirty mask
 * under the object's lock and leads to a rebind. executeBindings later snapshots and clears that
 * mask, reads only the model values whose bits are set, and writes only the matching views. A null
 * model clears every view. Clicks go through one reused listener that forwards to the current
 * model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binds one context-menu row view model to a text view inside a relative layout. Dirty bits: 0x1
 * means the model was replaced or changed as a whole, 0x2 the background, 0x4 the icon, 0x8 the
 * title, and 0x10 a full rebind.
 */
public class RowWebPendingAdminContextMenuBindingImpl extends RowWebPendingAdminContextMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind that has a non-null model and reused after that, so each rebind
     * changes only the model it forwards to.
     */
    @Nullable
    private RowWebPendingAdminContextMenuBindingImpl.ClickListener clickListener;

    // Dirty
    private long mDirtyFlags = -1;
    public RowWebPendingAdminContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds two views: index 0 is the container and index 1 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowWebPendingAdminContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 always holds the row view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
        );
        // Clearing the tags drops the layout's binding markers from the two views. setRootTag ties
        // this binding to the root so it can be found from that view.
        this.actionText.setTag(null);
        this.actionContainer.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first pass binds every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask in executeBindings and
                // alone forces every property to rebind.
                mDirtyFlags = 0x10L;
        }
        // This only schedules executeBindings. Changes that arrive before it runs just add bits,
        // so they are applied together in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer uses, so a bit set from another thread is
        // seen here.
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning true makes the base binding schedule a rebind; false leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in setPendingRequestViewModel; other slots report
                // no change.
                return onItemChanged((com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets only its own bit, so just the matching view attribute is rebound.
     * Unknown ids return false and cause no rebind.
     */
    private boolean onItemChanged(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel item, int fieldId) {
        // whole view model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // This is the whole-model bit, so all four bindings read the model again, just
                    // as after a swap.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // background resource changed
        else if (fieldId == BR.backgroundDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // icon resource changed
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title changed
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Lets callers bind by variable id without knowing this class. A non-null value of another
     * type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 421 is accepted; other ids leave state untouched and return false.
        if (BR.viewModel == variableId) {
            setPendingRequestViewModel((com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every read and write mask in executeBindings contains 0x1, so swapping the model, even to
     * null, refreshes the title, icon, background and click listener together.
     */
    @Override
    public void setPendingRequestViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel pendingRequestViewModel) {
        // Registering before the field is assigned drops the listener on the previous model and
        // observes the new one, which may be null.
        updateRegistration(0, pendingRequestViewModel);
        this.pendingRequestViewModel = pendingRequestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 421 that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Example: a title change alone leaves 0x8 in the snapshot. 0x8 matches only the 0x19 mask, so
     * getTitle is read and setText runs, while the icon, background and listener are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives mid-bind sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when there is no model: zero resource ids give
        // null drawables, and the title and listener stay null.
        int pendingRequestViewModelIconRes = 0;
        com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel pendingRequestViewModel = this.pendingRequestViewModel;
        int pendingRequestViewModelBackgroundRes = 0;
        android.graphics.drawable.Drawable pendingRequestViewModelIconResActionTextAndroidDrawableStart = null;
        android.view.View.OnClickListener pendingRequestViewModelOnItemClickActionTextAndroidViewViewOnClickListener = null;
        java.lang.String pendingRequestViewModelTitle = null;
        android.graphics.drawable.Drawable pendingRequestViewModelBackgroundResActionContainerAndroidDrawableBackground = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is the full-rebind, icon or whole-model bit.
            if ((dirtyFlags & 0x15L) != 0) {
                // With no model the icon id stays 0 and the start drawable is cleared.
                if (pendingRequestViewModel != null) {
                    // read pendingRequestViewModel.iconRes
                    pendingRequestViewModelIconRes = pendingRequestViewModel.getIconRes();
                }
                // A zero id is never passed to getDrawable, so the drawable remains null.
                if (pendingRequestViewModelIconRes != 0) {
                    pendingRequestViewModelIconResActionTextAndroidDrawableStart = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), pendingRequestViewModelIconRes);
                }
            }
            // 0x11 is only full rebind or whole model. A null model leaves the listener null, so
            // any old click handler is removed.
            if ((dirtyFlags & 0x11L) != 0 && pendingRequestViewModel != null) {
                // read (item)::onItemClick
                if (clickListener == null) {
                    // A single listener instance is reused across rebinds; withItem only swaps its
                    // item.
                    clickListener = new ClickListener();
                }
                // withItem returns the same instance, so the view gets the reused listener now
                // pointing at this model.
                pendingRequestViewModelOnItemClickActionTextAndroidViewViewOnClickListener = clickListener.withItem(pendingRequestViewModel);
            }
            // 0x19 is the full-rebind, title or whole-model bit. A null model binds a null title.
            if ((dirtyFlags & 0x19L) != 0 && pendingRequestViewModel != null) {
                // read pendingRequestViewModel.title
                pendingRequestViewModelTitle = pendingRequestViewModel.getTitle();
            }
            // 0x13 is the full-rebind, background or whole-model bit.
            if ((dirtyFlags & 0x13L) != 0) {
                // Mirrors the icon path: a missing model or a zero background id leaves the
                // drawable null and clears the container background.
                if (pendingRequestViewModel != null) {
                    // read pendingRequestViewModel.backgroundRes
                    pendingRequestViewModelBackgroundRes = pendingRequestViewModel.getBackgroundRes();
                }
                if (pendingRequestViewModelBackgroundRes != 0) {
                    pendingRequestViewModelBackgroundResActionContainerAndroidDrawableBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), pendingRequestViewModelBackgroundRes);
                }
            }
        }
        // Writes use the same masks as the reads above, so a view is written only when one of its
        // inputs changed. A background-only change (0x2) touches just the container.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionContainer, pendingRequestViewModelBackgroundResActionContainerAndroidDrawableBackground);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null start drawable removes any icon left over from an earlier model.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.actionText, pendingRequestViewModelIconResActionTextAndroidDrawableStart);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.actionText.setOnClickListener(pendingRequestViewModelOnItemClickActionTextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, pendingRequestViewModelTitle);
        }
    }

    /**
     * Forwards clicks to onItemClick of whichever row model was last passed to withItem.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model from the latest withItem call and is replaced on each bind that reads a
         * model.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel item;
        public ClickListener withItem(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuRowViewModel item) {
            this.item = item;
            // A null item yields a null listener, so setOnClickListener clears the handler instead
            // of installing one.
            return (item == null) ? null : this;
        }
        /**
         * executeBindings calls withItem only with a non-null model, so item is set whenever this
         * listener is attached to the view.
         */
        @Override
        public void onClick(android.view.View view) {
            item.onItemClick(view);
        }
    }
}
