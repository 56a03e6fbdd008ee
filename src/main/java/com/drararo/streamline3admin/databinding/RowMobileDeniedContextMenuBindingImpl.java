/*
 * Binds a MobileDeniedContextMenuItemViewModel to a single text row. setContextMenu registers the
 * model at slot 0, and the model's icon and title changes set bits 2 and 4. executeBindings takes
 * and clears the bits under the lock. It then re-reads only what matches: the start drawable, the
 * cached click listener re-pointed at the model, and the title. After that it writes them to
 * titleText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Shows the model's title with a start icon and forwards clicks on the text to the model.
 */
public class RowMobileDeniedContextMenuBindingImpl extends RowMobileDeniedContextMenuBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view that needs an id is also bound, so mapBindings finds all of them by
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mContextMenuOnClickAndroidViewViewOnClickListener;

    // 0x1: variable replaced, 0x2: icon changed, 0x4: title changed, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The 2 is the size of the bindings array: slot 0 is the container root and slot 1 is
     * titleText.
     */
    public RowMobileDeniedContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMobileDeniedContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model at slot 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the lookup tags now that the views are in the array.
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the drawable, listener and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is invalidate all. It sets every mask below.
            mDirtyFlags = 8L;
        }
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
        // Any other variable id returns false and leaves the model unchanged.
        if (BR.viewModel == variableId) {
            setContextMenu((com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel contextMenu) {
        // Moves the property observer from the previous model to this one. A later model change
        // then reaches onFieldChange with local id 0.
        updateRegistration(0, contextMenu);
        this.contextMenu = contextMenu;
        synchronized(this) {
            // Bit 1 is in all three masks, so a new model, or null, rewrites the icon, listener
            // and title.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContextMenu((com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its bit. An id not listed returns false and causes no rebind.
     */
    private boolean onChangeContextMenu(com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel ContextMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock so mid-pass changes set new bits for the next pass.
            mDirtyFlags = 0;
        }
        int contextMenuIconRes = 0;
        com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel contextMenu = this.contextMenu;
        android.graphics.drawable.Drawable titleTextDrawableStart = null;
        OnClickListenerImpl contextMenuOnClickAndroidViewViewOnClickListener = null;
        java.lang.String contextMenuTitle = null;
        // Example: a title change alone leaves 0x4. 0xb & 0x4 and 0x9 & 0x4 are both 0, so the
        // icon and listener are kept, and only 0xd matches to re-read the title.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 1|2|8: the icon is re-read on a variable, icon or full invalidation. A null
            // model gives icon id 0.
            if ((dirtyFlags & 0xbL) != 0) {
                contextMenuIconRes = ((contextMenu) != null) ? contextMenu.getIconRes() : 0;
                // Icon id 0 leaves the drawable null, so a model with no icon, or no model, clears
                // the start drawable below.
                if (contextMenuIconRes != 0) {
                    titleTextDrawableStart = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), contextMenuIconRes);
                }
            }
            // 0x9 is variable replaced or invalidate all. The listener depends only on the model
            // object, so icon or title changes do not touch it. With a null model the listener
            // stays null.
            if ((dirtyFlags & 0x9L) != 0 && contextMenu != null) {
                // the click listener is created once and reused for later bindings
                contextMenuOnClickAndroidViewViewOnClickListener = mContextMenuOnClickAndroidViewViewOnClickListener;
                if (contextMenuOnClickAndroidViewViewOnClickListener == null) {
                    contextMenuOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mContextMenuOnClickAndroidViewViewOnClickListener = contextMenuOnClickAndroidViewViewOnClickListener;
                }
                // contextMenu is non-null here, so setValue returns the same cached instance, now
                // pointing at this model.
                contextMenuOnClickAndroidViewViewOnClickListener = contextMenuOnClickAndroidViewViewOnClickListener.setValue(contextMenu);
            }
            // 0xd is 1|4|8. With a null model the title stays null.
            if ((dirtyFlags & 0xdL) != 0 && contextMenu != null) {
                contextMenuTitle = contextMenu.getTitle();
            }
        }
        // Written even when the drawable is null, which removes any icon left over from an earlier
        // model.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.titleText, titleTextDrawableStart);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passing null removes any earlier listener, so a row with no model is not clickable.
            this.titleText.setOnClickListener(contextMenuOnClickAndroidViewViewOnClickListener);
        }
        // With a null model, contextMenuTitle is still null when it is written here.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contextMenuTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Overwritten by every setValue call, so the one cached listener always targets the model
         * bound last.
         */
        private com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel value;
        public OnClickListenerImpl setValue(com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Through executeBindings this listener is only installed after setValue with a
            // non-null model.
            value.onClick(view);
        }
    }
}
