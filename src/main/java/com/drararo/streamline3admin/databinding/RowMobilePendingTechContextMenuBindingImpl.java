/*
 * Keeps one row view in step with a MobilePendingTechContextMenuItem. Setting the item, or a
 * property change reported by the observed item, ORs a bit into mDirtyFlags under the object's
 * lock and schedules a rebind. executeBindings later takes and clears those bits in one step and
 * rewrites only the parts of titleLabel whose masks they hit: start drawable, click listener and
 * text. invalidateAll, called from the constructor, forces a first full pass. Clicks on the label
 * reach the item through one reused ContextMenuClickListener that points at the current item.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.drararo.streamline3admin.BR;

/**
 * Binds one MobilePendingTechContextMenuItem to a row. Its icon becomes the start drawable of
 * titleLabel, its title becomes the label text, and clicks on the label go to the item's
 * onItemClicked.
 */
public class RowMobilePendingTechContextMenuBindingImpl extends RowMobilePendingTechContextMenuBinding  {

    /**
     * Both tables are null: there are no included layouts and no id table, so mapBindings relies
     * on the views' tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first pass that has an item and reused afterwards, so later rebinds only
     * re-point it instead of allocating.
     */
    private ContextMenuClickListener mTechContextMenuContextMenuClickListener;

    public RowMobilePendingTechContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views in the layout. bindings[0] is the row layout and
        // bindings[1] the title label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so callers always come through the public constructor, which builds the bindings
     * array first.
     */
    private RowMobilePendingTechContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed slot, slot 0, which holds the item registered in
        // setTechContextMenu.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // mapBindings has already found the views by their tags, so the tags are cleared;
        // setRootTag then records this binding on the root view.
        this.titleLabel.setTag(null);
        this.menuLayout.setTag(null);
        setRootTag(root);
        // Only flag 3 is set here, but 0x8 is part of every mask in executeBindings, so the first
        // pass sets every view even before an item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending flags with flag 3 alone. That one bit is enough to
                // rebind icon, listener and title.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules a pass instead of running executeBindings now, so several
        // invalidations before the next frame are applied once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 3 from invalidateAll, until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The cast throws ClassCastException for an object that is neither null nor a
     * MobilePendingTechContextMenuItem.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421: id of the techContextMenu variable
        if (BR.viewModel == variableId) {
            setTechContextMenu((com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false tells the caller nothing was
            // set.
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * updateRegistration moves the property-change listener from the previous item to this one, or
     * just drops it when the argument is null.
     */
    @Override
    public void setTechContextMenu(@Nullable com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem TechContextMenu) {
        // The slot must stay 0 to match the case in onFieldChange, which routes the item's
        // property changes to onChangeTechContextMenu.
        updateRegistration(0, TechContextMenu);
        // Assigned only after re-registering; executeBindings copies it into a local at the start
        // of each pass.
        this.mTechContextMenu = TechContextMenu;
        synchronized(this) {
            // Flag 0 is in all three masks of executeBindings, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change under BR.viewModel, then the pass that applies
        // flag 0 is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only slot 0 is registered, so any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTechContextMenu((com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is the BR id the item reports; BR._all arrives when the item announces that all its
     * properties changed.
     */
    private boolean onChangeTechContextMenu(com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem TechContextMenu, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            // This has the same effect as a new item: icon, listener and title all rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the bit just set.
            return true;
        }
        // 179: icon
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    // Only the icon branch (mask 0xb) reacts to this bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 383: title
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // Only the title branch (mask 0xd) reacts to this bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are ignored and leave the views unchanged.
        return false;
    }

    /**
     * Runs when a scheduled rebind fires; it reads every needed value first and writes the views
     * only afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock in one step. A change arriving during the
        // pass sets fresh flags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String techContextMenuTitle = null;
        // This local copy makes one pass use one item, even if the setter runs meanwhile.
        com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem techContextMenu = mTechContextMenu;
        // Stays 0 when the item is null, and 0 skips the drawable lookup below, giving a null
        // drawable and no start icon on the label.
        int techContextMenuIcon = 0;
        android.graphics.drawable.Drawable techContextMenuIconGetDrawableRootGetContextTechContextMenuIcon = null;
        ContextMenuClickListener techContextMenuContextMenuClickListener = null;

        // 0xf is the union of flags 0 to 3, so a pass with no flag set reads and writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xb covers flags 0, 1 and 3; 0x9 covers flags 0 and 3; 0xd covers flags 0, 2 and
                // 3. For example, an icon-only change sets 0x2: 0x2 & 0xb is nonzero, while 0x2 &
                // 0x9 and 0x2 & 0xd are zero, so listener and text stay as they are.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (techContextMenu != null) {
                        // read techContextMenu.icon
                        techContextMenuIcon = techContextMenu.getIcon();
                    }

                    // read androidx.core.content.ContextCompat.getDrawable(techContextMenu.icon)
                    techContextMenuIconGetDrawableRootGetContextTechContextMenuIcon = techContextMenuIcon != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), techContextMenuIcon) : null;
                }
                // A single listener is created once and reused, and setItem points it at the
                // current item. With no item it stays null, and the label's click handler is
                // removed below.
                if ((dirtyFlags & 0x9L) != 0 && techContextMenu != null) {
                    // read techContextMenu::onItemClicked
                    techContextMenuContextMenuClickListener = (((mTechContextMenuContextMenuClickListener == null) ? (mTechContextMenuContextMenuClickListener = new ContextMenuClickListener()) : mTechContextMenuContextMenuClickListener).setItem(techContextMenu));
                }
                // With no item the title stays null and null is passed to setText.
                if ((dirtyFlags & 0xdL) != 0 && techContextMenu != null) {
                    // read techContextMenu.title
                    techContextMenuTitle = techContextMenu.getTitle();
                }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // recomputed; a title-only change (0x4) gives 0x4 & 0xb = 0 and 0x4 & 0x9 = 0, so just
        // setText runs.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.titleLabel, techContextMenuIconGetDrawableRootGetContextTechContextMenuIcon);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleLabel.setOnClickListener(techContextMenuContextMenuClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleLabel, techContextMenuTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): techContextMenu
        flag 1 (0x2L): techContextMenu.icon
        flag 2 (0x4L): techContextMenu.title
        flag 3 (0x8L): null
    flag mapping end*/
    public static class ContextMenuClickListener implements android.view.View.OnClickListener{
        /**
         * This is the item that clicks are forwarded to. It is replaced through setItem on each
         * rebind.
         */
        private com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem value;
        /**
         * A null item yields a null listener, so no handler is installed rather than one with
         * nothing to call.
         */
        public ContextMenuClickListener setItem(com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuItem value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the item from the last setItem; executeBindings attaches this listener only
            // when setItem returned non-null, so value is set when a click arrives.
            this.value.onItemClicked(view); 
        }
    }
}
