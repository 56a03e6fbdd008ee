/*
 * Binds a pending media request view model to a context menu layout. The bound views are text
 * fields, a status icon, a background image, a thumbnail, warning and notes sections with their
 * visibility, and three buttons with click handlers. setMenuItem stores the view model, subscribes
 * to its property changes and marks everything dirty. onMenuChanged turns each later property
 * change into one bit of mDirtyFlags, and executeBindings snapshots and clears those bits, reads
 * only the values whose masks match and then writes them to the views. Click listeners are rebound
 * only when the whole view model is replaced or the binding is invalidated.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel;

public class MediaPendingAdminContextMenuBindingImpl extends MediaPendingAdminContextMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions get fixed array slots 14 to 21, above slots 0 to
        // 13, which hold the fourteen views whose tags the constructor clears.
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.moreButtonBarrier, 15);
        sViewsWithIds.put(R.id.warningLink, 16);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 17);
        sViewsWithIds.put(R.id.warningExpansionLayout, 18);
        sViewsWithIds.put(R.id.requestNotesIcon, 19);
        sViewsWithIds.put(R.id.requestNotesTitle, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Besides the root, two views the superclass does not expose are kept: the LinearLayout from
     * slot 10, whose visibility follows the warning visibility, and the TextView from slot 11,
     * which shows the warning message.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // click listener holders, reused between bindings
    private MediaPendingAdminContextMenuBindingImpl.OpenClickListener openListener;
    private MediaPendingAdminContextMenuBindingImpl.MoreClickListener moreListener;
    private MediaPendingAdminContextMenuBindingImpl.RemoveClickListener removeListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800.
     */
    private long mDirtyFlags = -1L;
    public MediaPendingAdminContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 to 21.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MediaPendingAdminContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, slot 0, used by setMenuItem; the cast arguments
        // hand the superclass its nineteen named views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            );
        this.warningIcon.setTag(null);
        this.moreButton.setTag(null);
        this.associationText.setTag(null);
        // The three views without superclass fields are taken from slots 0, 10 and 11.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.statusIcon.setTag(null);
        this.openButton.setTag(null);
        this.backgroundImage.setTag(null);
        this.notesLayout.setTag(null);
        this.notesText.setTag(null);
        this.thumbnail.setTag(null);
        this.thumbnailAction.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 belongs to no property, and every mask in executeBindings includes it, so
                // an invalidation refreshes every view and all three click listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 421: the "menuItem" variable
            if (BR.viewModel == variableId) {
                setMenuItem((com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel MenuItem) {
        // Moves the slot-0 subscription from the previous view model to this one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, MenuItem);
        this.menuItem = MenuItem;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the view model rereads all of its values and
            // rebinds the three click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the menu item to its dirty flag (see the flag mapping below)
    private boolean onMenuChanged(com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel MenuItem, int fieldId) {
        // BR._all uses the same bit as a new view model. The chain stops at the first matching id,
        // and an unknown id returns false, which leaves the flags unchanged and requests no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mediaTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            // BR.when (0x20) rewrites titleText from getRequestedInfo, and BR.deviceTypeIcon
            // (0x40) reloads the background image from getBackgroundRes.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarningMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotes) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable menuItemBackgroundResViewGetContextDrawableMenuItemBackgroundRes = null;
        java.lang.String menuItemNotes = null;
        // Visibility defaults to View.VISIBLE and strings to null, so with no view model the notes
        // and warning sections stay shown with empty text.
        int menuItemNotesVisibility = View.VISIBLE;
        java.lang.String menuItemContentDescription = null;
        int menuItemWarningVisibility = View.VISIBLE;
        com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuViewModel menuItemValue = this.menuItem;
        java.lang.String menuItemTitle = null;
        MediaPendingAdminContextMenuBindingImpl.MoreClickListener moreListenerOnMoreClick = null;
        MediaPendingAdminContextMenuBindingImpl.RemoveClickListener removeListenerOnRemoveClick = null;
        java.lang.String menuItemRequestedInfo = null;
        int menuItemBackgroundRes = 0;
        java.lang.String menuItemWarningMessage = null;
        MediaPendingAdminContextMenuBindingImpl.OpenClickListener openListenerOnOpenClick = null;
        int menuItemTextColorRes = 0;
        java.lang.String menuItemAssociationText = null;

        // 0xfff covers every bit, so any pending change enters this read phase; each inner mask is
        // 0x801 plus one property bit. Example: an approveWarnVisibility change sets 0x10; 0x10 &
        // 0x811 is nonzero, so warning visibility is read, while 0x10 & 0x901 is 0, so the warning
        // message is not.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x805L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.textColorRes
                    menuItemTextColorRes = menuItemValue.getTextColorRes();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.requestedInfo
                    menuItemRequestedInfo = menuItemValue.getRequestedInfo();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.backgroundRes
                    menuItemBackgroundRes = menuItemValue.getBackgroundRes();
                }

                // The resource id is turned into a drawable through the root view's context; with
                // no view model the drawable stays null.
                menuItemBackgroundResViewGetContextDrawableMenuItemBackgroundRes = menuItemValue != null ? ContextCompat.getDrawable(getRoot().getContext(), menuItemBackgroundRes) : null;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.notes
                    menuItemNotes = menuItemValue.getNotes();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.notesVisibility
                    menuItemNotesVisibility = menuItemValue.getNotesVisibility();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.warningVisibility
                    menuItemWarningVisibility = menuItemValue.getWarningVisibility();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                // The string read here is passed as the thumbnail source to loadThumbnail below.
                if (menuItemValue != null) {
                    // read menuItem.contentDescription
                    menuItemContentDescription = menuItemValue.getIcon();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.title6
                    menuItemTitle = menuItemValue.getTitle();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.associationText
                    menuItemAssociationText = menuItemValue.getAssociationText();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (menuItemValue != null) {
                    // read menuItem.warningMessage
                    menuItemWarningMessage = menuItemValue.getWarningMessage();
                }
            }
        }
        // Sits outside the read block but uses the 0x801 mask, because the listeners depend only
        // on the view model instance and not on any single property.
        if ((dirtyFlags & 0x801L) != 0) {

                // Each holder is created once and then rebound; with no view model all three stay
                // null, so the buttons lose their click handlers below.
                if (menuItemValue != null) {
                    // read (MediaPendingAdminContextMenuBindingImpl) -> menuItem::onCancelClicked
                    moreListenerOnMoreClick = (((moreListener == null) ? (moreListener = new MediaPendingAdminContextMenuBindingImpl.MoreClickListener()) : moreListener).bind(menuItemValue));
                    // read (MediaPendingAdminContextMenuBindingImpl) -> menuItem::onOpenUrlClicked
                    removeListenerOnRemoveClick = (((removeListener == null) ? (removeListener = new MediaPendingAdminContextMenuBindingImpl.RemoveClickListener()) : removeListener).bind(menuItemValue));
                    // read (MediaPendingAdminContextMenuBindingImpl) -> menuItem::onDetailsClicked
                    openListenerOnOpenClick = (((openListener == null) ? (openListener = new MediaPendingAdminContextMenuBindingImpl.OpenClickListener()) : openListener).bind(menuItemValue));
                }
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The same visibility goes to the warning icon and the slot-10 layout, so they show
            // and hide together.
            this.warningIcon.setVisibility(menuItemWarningVisibility);
            this.mboundView10.setVisibility(menuItemWarningVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // moreButton leads to onCancelClicked, openButton to onDetailsClicked and
            // thumbnailAction to onOpenUrlClicked, each through its holder class below.
            this.moreButton.setOnClickListener(moreListenerOnMoreClick);
            this.openButton.setOnClickListener(openListenerOnOpenClick);
            this.thumbnailAction.setOnClickListener(removeListenerOnRemoveClick);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationText, menuItemAssociationText);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            // The warning message goes to the slot-11 TextView inside the layout whose visibility
            // was set above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, menuItemWarningMessage);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // The int read from getTextColorRes is applied here as an image resource id.
            this.statusIcon.setImageResource(menuItemTextColorRes);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, menuItemBackgroundResViewGetContextDrawableMenuItemBackgroundRes);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // notesLayout is shown or hidden on its own bit, separately from the notes text set
            // next.
            this.notesLayout.setVisibility(menuItemNotesVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, menuItemNotes);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            // The placeholder drawable is resolved from the thumbnail's own context on every pass
            // that reaches here, and is passed to loadThumbnail with the string from getIcon.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.thumbnail, menuItemContentDescription, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // thumbnailAction shows the title text and also carries the listener that calls
            // onOpenUrlClicked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thumbnailAction, menuItemTitle);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // titleText shows the value from getRequestedInfo, refreshed by BR.when changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemRequestedInfo);
        }
    }
    // Listener Stub Implementations
        public static class MoreClickListener implements android.view.View.OnClickListener{
            /**
             * Holder reused across passes: bind swaps its target and returns null for a null item,
             * so a button never holds a listener whose onClick would call through null.
             */
            private MediaPendingAdminContextMenuViewModel item;
            public MoreClickListener bind(MediaPendingAdminContextMenuViewModel item) {
                this.item = item;
                return item == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // Passes the clicked view on to the view model's onCancelClicked.
                this.item.onCancelClicked(view);
            }
        }
        public static class RemoveClickListener implements android.view.View.OnClickListener{
            private MediaPendingAdminContextMenuViewModel item;
            public RemoveClickListener bind(MediaPendingAdminContextMenuViewModel item) {
                this.item = item;
                return item == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // Passes the clicked view on to the view model's onOpenUrlClicked.
                this.item.onOpenUrlClicked(view);
            }
        }
        public static class OpenClickListener implements android.view.View.OnClickListener{
            private MediaPendingAdminContextMenuViewModel item;
            public OpenClickListener bind(MediaPendingAdminContextMenuViewModel item) {
                this.item = item;
                return item == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // Passes the clicked view on to the view model's onDetailsClicked.
                this.item.onDetailsClicked(view);
            }
        }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): menuItem.contentDescription
        flag 2 (0x4L): menuItem.textColorRes
        flag 3 (0x8L): menuItem.title6
        flag 4 (0x10L): menuItem.warningVisibility
        flag 5 (0x20L): menuItem.requestedInfo
        flag 6 (0x40L): menuItem.backgroundRes
        flag 7 (0x80L): menuItem.associationText
        flag 8 (0x100L): menuItem.warningMessage
        flag 9 (0x200L): menuItem.notesVisibility
        flag 10 (0x400L): menuItem.notes
        flag 11 (0x800L): null
    flag mapping end*/
}
