/*
 * Keeps one denied context-menu row in step with its WebDeniedContextMenuItemViewModel.
 * setDeniedContextMenuViewModel registers the model as observable slot 0, and its property
 * notifications then reach onItemFieldChanged through onFieldChange, which only sets dirty bits.
 * executeBindings later swaps the bits out and applies the icon, the click listener and the title,
 * all to the single titleText view.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel;

/**
 * Binds a WebDeniedContextMenuItemViewModel to a menu row whose only bound view is the title text.
 * Dirty bits: 0x1 means the model was replaced or all properties changed, 0x2 is field 179, 0x4 is
 * field 383, and 0x8 is a full rebind.
 */
public class RowWebDeniedContextMenuBindingImpl extends RowWebDeniedContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        // With no id map, both views in the two-slot bindings array are found through layout tags.
        viewIds = null;
    }
    /**
     * Created on the first pass that binds a non-null model and reused after that.
     */
    private com.drararo.streamline3admin.databinding.RowWebDeniedContextMenuBindingImpl.ClickListener clickListener;

    public RowWebDeniedContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root RelativeLayout and slot 1 the
        // title text, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    private RowWebDeniedContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to find the views frees getTag on them, and
        // setRootTag then stores this binding on the root.
        this.titleText.setTag(null);
        this.menuLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by now. invalidateAll narrows that to
        // 0x8, which every mask contains, and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask below includes 0x8, so 0x8 alone rebinds the icon, the listener and
                // the title.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set. Only executeBindings resets the flags to 0.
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
        // Only variable id 421 is accepted. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setDeniedContextMenuViewModel((com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeniedContextMenuViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel DeniedContextMenuViewModel) {
        // Registers the model as local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, DeniedContextMenuViewModel);
        // The model is stored before the flag is set, so the pass requested below reads this
        // model.
        this.deniedContextMenuViewModel = DeniedContextMenuViewModel;
        synchronized(this) {
            // 0x1 is in the icon, listener and title masks, so a new model, null included, rebinds
            // all three.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 179 drives the icon and field 383 drives the title. Unknown ids return false and
     * trigger no rebind.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel item, int fieldId) {
        // BR._all sets the same 0x1 bit as replacing the model, so all three outputs refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are swapped out under the lock, so changes made while binding set new bits for a
        // later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable itemIconResAndroidContentContextGetDrawableItemIconResInt0 = null;
        android.view.View.OnClickListener itemOnItemClickedAndroidViewViewOnClickListener = null;
        int itemIconRes = 0;
        java.lang.String itemTitle = null;
        com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel item = this.deniedContextMenuViewModel;

        // 0xf is the union of all four bits. With none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {
            // The icon mask is 0xb = 0x8 | 0x2 | 0x1. The drawable is resolved from the root
            // view's context on every such pass with a nonzero id and is not cached.
            if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // An icon id of 0, which is also the value for a null model, counts as no
                    // icon: the drawable stays null and setDrawableStart clears the start
                    // drawable.
                    itemIconRes = item.getIconRes();
                }
                if (itemIconRes != 0) {
                    itemIconResAndroidContentContextGetDrawableItemIconResInt0 = ContextCompat.getDrawable(getRoot().getContext(), itemIconRes);
                }
            }
            // The listener mask 0x9 leaves out 0x2 and 0x4, so icon and title changes never
            // replace the listener.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                itemOnItemClickedAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.drararo.streamline3admin.databinding.RowWebDeniedContextMenuBindingImpl.ClickListener()) : clickListener).setItem(item));
            }
            // Mask 0xd is 0x8, 0x4 and 0x1 together. A title change alone (0x4) rereads only
            // getTitle.
            if ((dirtyFlags & 0xdL) != 0 && item != null) {
                itemTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The icon is shown at the start edge of the title text, so the row has no separate
            // image view.
            TextViewBindingAdapter.setDrawableStart(this.titleText, itemIconResAndroidContentContextGetDrawableItemIconResInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The click listener sits on the title text, not on the root layout. A null model
            // leaves it null.
            this.titleText.setOnClickListener(itemOnItemClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null model, itemTitle stays null and null is passed as the text.
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    /**
     * One instance is reused per binding, and setItem returns null for a null model.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel item;

        /**
         * Overwrites the item each time, so clicks act on the model from the latest pass.
         */
        public ClickListener setItem(com.drararo.streamline3admin.features.requests.web.denied.contextmenu.WebDeniedContextMenuItemViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is attached only when setItem returned this, so item is non-null here.
            this.item.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
