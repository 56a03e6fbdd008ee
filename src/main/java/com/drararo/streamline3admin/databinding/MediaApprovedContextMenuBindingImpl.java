/*
 * Keeps the approved-request context menu's views in step with one
 * MediaApprovedContextMenuViewModel. setContextMenu, reached directly or through setVariable,
 * stores the model, subscribes to it at local field 0 and sets the whole-model bit, while
 * onChangeItem turns later property changes into single bits. executeBindings takes and clears the
 * bits under the lock. It calls a getter only when its own bit, the model bit or the full-refresh
 * bit is set, and writes only the matching views. Four cached listener classes forward clicks on
 * labelFive, labelTwo, labelFour and iconTwo to the model's open-url, remove, delete and close
 * handlers.
 */
package com.drararo.streamline3admin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one MediaApprovedContextMenuViewModel to the approved-request context menu layout. Each
 * observed property owns one bit of mDirtyFlags, and executeBindings reads and writes only the
 * views whose bits are set.
 */
public class MediaApprovedContextMenuBindingImpl extends MediaApprovedContextMenuBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block below and afterwards only read, by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expression. They fill slots 16 to 24, after the
        // expression-bound slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 16);
        sViewsWithIds.put(R.id.moreButtonBarrier, 17);
        sViewsWithIds.put(R.id.myProfileLink, 18);
        sViewsWithIds.put(R.id.myProfileHeaderIndicator, 19);
        sViewsWithIds.put(R.id.myProfileExpansionLayout, 20);
        sViewsWithIds.put(R.id.requestNotesIcon, 21);
        sViewsWithIds.put(R.id.requestNotesTitle, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.progressOverlay, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * buttonContainer, titleTextView and rootLayout are held in this class, not in the superclass.
     * Only the first two are written by executeBindings; rootLayout only has its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout buttonContainer;
    /**
     * Shows getApproveWarnMessage and is refreshed on BR.approveWarningMessage, on a model swap or
     * on a full refresh.
     */
    @NonNull
    private final android.widget.TextView titleTextView;
    // cached click listeners
    private MediaApprovedContextMenuBindingImpl.FourthClickListener mContextMenuOnCloseClickAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields stays null until the first pass with a non-null model.
     * After that the same object is retargeted on every model swap.
     */
    private MediaApprovedContextMenuBindingImpl.FirstClickListener mContextMenuOnOpenUrlClickAndroidViewViewOnClickListener;
    private MediaApprovedContextMenuBindingImpl.SecondClickListener mContextMenuOnRemoveItemClickAndroidViewViewOnClickListener;
    private MediaApprovedContextMenuBindingImpl.ThirdClickListener mContextMenuOnDeleteClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once, finding expression-bound views through their tags
     * and the id-only views through sViewsWithIds.
     */
    public MediaApprovedContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 25 must stay above the highest slot index, which is 24 for
        // progressOverlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0, 12 and 13 are cast here into this class's own fields. All other slots are cast in
     * the order the superclass constructor declares, and a view of another type in a slot throws
     * ClassCastException.
     */
    private MediaApprovedContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed fields. The view model is that field, registered at
        // local id 0 by setContextMenu.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Barrier) bindings[17], (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[20], (android.widget.ImageView) bindings[19], (android.widget.TextView) bindings[18], (android.widget.ImageView) bindings[9], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[24], (androidx.recyclerview.widget.RecyclerView) bindings[23], (android.widget.ImageView) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]
        );
        // The tags used to locate the bound views are cleared once the views are mapped.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.labelOne.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // buttonContainer and titleTextView carry binding expressions, so their tags are cleared
        // like those of the superclass views.
        this.buttonContainer = (android.widget.LinearLayout) bindings[12];
        this.buttonContainer.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[13];
        this.titleTextView.setTag(null);
        this.iconThree.setTag(null);
        this.labelTwo.setTag(null);
        this.iconFour.setTag(null);
        this.footerLayout.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.iconFive.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // Marks every property dirty so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is the full-refresh bit and appears in every mask in executeBindings, so this
            // forces every view to be rewritten. It is assigned rather than ORed because a full
            // refresh covers any bits already pending.
            mDirtyFlags = 0x2000L;
        }
        // Called outside the lock. The scheduled pass takes the same lock itself to read the bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including a bit set while a pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the only variable this layout accepts. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw. Null is accepted and clears
            // the model.
            setContextMenu((com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel Item) {
        // Local id 0 must match the case in onFieldChange. Registering the new model drops the
        // listener on the previous one.
        updateRegistration(0, Item);
        // Assigned before bit 0x1 is set under the lock, so a pass that sees the bit also reads
        // this model.
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 is in every executeBindings mask, so swapping the model refreshes every
            // view, also when the new model is null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel variable, then schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration this binding makes. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel Item, int fieldId) {
        // Field id 0 means all properties changed, so it reuses the whole-model bit 0x1. Every
        // other id maps to its own bit, from 0x2 up to 0x1000. Returning true asks for a rebind,
        // and unknown ids return false so nothing is redrawn.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mediaTypeIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.whenApproved) {
            // BR.whenApproved and BR.whenRequested get separate bits, 0x20 and 0x40, so labelSix
            // and labelSeven refresh independently.
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showListVisibility) {
            // BR.showListVisibility, bit 0x200, ends up as labelFour's visibility through
            // getMultipleDevicesVisibility.
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarningMessage) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotesVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotes) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Properties that this layout does not bind return false and cause no pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are read and cleared under the lock. A change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the views: null text, image resource 0, no click
        // listeners, and visibility 0, which is View.VISIBLE.
        int itemMultipleDevicesVisibility = android.view.View.VISIBLE;
        java.lang.String itemApproveWarnMessage = null;
        int itemNotesVisibility = android.view.View.VISIBLE;
        // Read once, so every getter and listener in this pass use the same model even if
        // setContextMenu replaces the field meanwhile.
        com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel item = this.item;
        MediaApprovedContextMenuBindingImpl.FourthClickListener contextMenuOnCloseClickAndroidViewViewOnClickListener = null;
        java.lang.String itemMediaRequestedBy = null;
        // Stays 0 for a null model, and iconThree then receives setImageResource(0).
        int itemContextMenuImageResourceId = 0;
        MediaApprovedContextMenuBindingImpl.SecondClickListener contextMenuOnRemoveItemClickAndroidViewViewOnClickListener = null;
        java.lang.String itemMediaApprovedTitle = null;
        MediaApprovedContextMenuBindingImpl.FirstClickListener contextMenuOnOpenUrlClickAndroidViewViewOnClickListener = null;
        java.lang.String itemMediaAssociationName = null;
        java.lang.String itemResourceRequestType = null;
        java.lang.String itemContextMenuImageUrl = null;
        java.lang.String itemHeaderIndicator = null;
        int itemWarningVisibility = android.view.View.VISIBLE;
        int itemContextMenuActionThreeIconId = 0;
        // Stays null unless a non-zero id is resolved below. A null drawable is still passed on to
        // iconFour.
        android.graphics.drawable.Drawable itemContextMenuActionThreeIcon = null;
        MediaApprovedContextMenuBindingImpl.ThirdClickListener contextMenuOnDeleteClickAndroidViewViewOnClickListener = null;

        // 0x3fff covers all fourteen bits, from 0x1 to 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: 0x2201 is 0x2000 (full refresh) + 0x200 (field 351) + 0x1 (model swap).
            // Each getter is read under the same mask that later guards its view write, so a
            // property change touches only its own views. Read mask and write mask must change
            // together.
            if (((dirtyFlags & 0x2201L) != 0)) {

                if (item != null) {
                    itemMultipleDevicesVisibility = item.getMultipleDevicesVisibility();
                }
            }
            if (((dirtyFlags & 0x2001L) != 0)) {

                if (item != null) {
                    // The listener objects are created once and reused, only retargeted to the
                    // current model. No single-property bit is in 0x2001, so they are refreshed
                    // only on a model swap or a full refresh.
                    contextMenuOnCloseClickAndroidViewViewOnClickListener = (((mContextMenuOnCloseClickAndroidViewViewOnClickListener == null) ? (mContextMenuOnCloseClickAndroidViewViewOnClickListener = new MediaApprovedContextMenuBindingImpl.FourthClickListener()) : mContextMenuOnCloseClickAndroidViewViewOnClickListener).setValue(item));
                    // Because item is non-null inside this branch, each setValue returns its
                    // listener, so these locals are never null here.
                    contextMenuOnOpenUrlClickAndroidViewViewOnClickListener = (((mContextMenuOnOpenUrlClickAndroidViewViewOnClickListener == null) ? (mContextMenuOnOpenUrlClickAndroidViewViewOnClickListener = new MediaApprovedContextMenuBindingImpl.FirstClickListener()) : mContextMenuOnOpenUrlClickAndroidViewViewOnClickListener).setValue(item));
                    contextMenuOnRemoveItemClickAndroidViewViewOnClickListener = (((mContextMenuOnRemoveItemClickAndroidViewViewOnClickListener == null) ? (mContextMenuOnRemoveItemClickAndroidViewViewOnClickListener = new MediaApprovedContextMenuBindingImpl.SecondClickListener()) : mContextMenuOnRemoveItemClickAndroidViewViewOnClickListener).setValue(item));
                    contextMenuOnDeleteClickAndroidViewViewOnClickListener = (((mContextMenuOnDeleteClickAndroidViewViewOnClickListener == null) ? (mContextMenuOnDeleteClickAndroidViewViewOnClickListener = new MediaApprovedContextMenuBindingImpl.ThirdClickListener()) : mContextMenuOnDeleteClickAndroidViewViewOnClickListener).setValue(item));
                }
            }
            // Mask 0x2005 adds BR.mediaTypeIcon, bit 0x4. getStatusTextColor is then used as
            // iconThree's image resource id.
            if (((dirtyFlags & 0x2005L) != 0)) {

                if (item != null) {
                    itemContextMenuImageResourceId = item.getStatusTextColor();
                }
            }
            // Mask 0x2081 adds BR.deviceTypeIcon, bit 0x80. getStatusBackground gives the drawable
            // id for iconFour.
            if (((dirtyFlags & 0x2081L) != 0)) {

                if (item != null) {
                    itemContextMenuActionThreeIconId = item.getStatusBackground();
                }


                // Example: an id of 0, which a null model leaves, skips ContextCompat and yields a
                // null drawable. Any other id is resolved with the root view's context each time
                // this mask fires.
                itemContextMenuActionThreeIcon = (itemContextMenuActionThreeIconId != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemContextMenuActionThreeIconId) : null;
            }
            // Mask 0x3001 adds BR.requestNotes, bit 0x1000. getNotes becomes labelThree's text.
            if (((dirtyFlags & 0x3001L) != 0)) {

                if (item != null) {
                    itemHeaderIndicator = item.getNotes();
                }
            }
            // Mask 0x2021 adds BR.whenApproved, bit 0x20. getProcessedInfo goes to labelSix.
            if (((dirtyFlags & 0x2021L) != 0)) {

                if (item != null) {
                    itemMediaRequestedBy = item.getProcessedInfo();
                }
            }
            // Mask 0x2041 adds BR.whenRequested, bit 0x40. getRequestedInfo goes to labelSeven.
            if (((dirtyFlags & 0x2041L) != 0)) {

                if (item != null) {
                    itemResourceRequestType = item.getRequestedInfo();
                }
            }
            // Mask 0x2801 adds BR.requestNotesVisibility, bit 0x800. getNotesVisibility sets
            // footerLayout's visibility.
            if (((dirtyFlags & 0x2801L) != 0)) {

                if (item != null) {
                    itemNotesVisibility = item.getNotesVisibility();
                }
            }
            // Mask 0x2011 adds BR.approveWarnVisibility, bit 0x10, and feeds getWarningVisibility.
            if (((dirtyFlags & 0x2011L) != 0)) {

                if (item != null) {
                    itemWarningVisibility = item.getWarningVisibility();
                }
            }
            // Mask 0x2003 adds BR.thumbnailUrl, bit 0x2. getIconUrl feeds iconFive's thumbnail.
            if (((dirtyFlags & 0x2003L) != 0)) {

                if (item != null) {
                    itemContextMenuImageUrl = item.getIconUrl();
                }
            }
            // Mask 0x2009 adds BR.title, bit 0x8. getTitle becomes labelFive's text, and labelFive
            // also opens the url when clicked.
            if (((dirtyFlags & 0x2009L) != 0)) {

                if (item != null) {
                    itemMediaApprovedTitle = item.getTitle();
                }
            }
            // Mask 0x2101 adds BR.association, bit 0x100. getAssociationLabel becomes labelOne's
            // text.
            if (((dirtyFlags & 0x2101L) != 0)) {

                if (item != null) {
                    itemMediaAssociationName = item.getAssociationLabel();
                }
            }
            // Mask 0x2401 adds BR.approveWarningMessage, bit 0x400. getApproveWarnMessage becomes
            // titleTextView's text.
            if (((dirtyFlags & 0x2401L) != 0)) {

                if (item != null) {
                    itemApproveWarnMessage = item.getApproveWarnMessage();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2011L) != 0) {

            // One visibility value, from field 37 (bit 0x10), drives both iconOne and
            // buttonContainer.
            this.iconOne.setVisibility(itemWarningVisibility);
            this.buttonContainer.setVisibility(itemWarningVisibility);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // A null listener, which results from a null model, removes click handling from these
            // views.
            this.iconTwo.setOnClickListener(contextMenuOnCloseClickAndroidViewViewOnClickListener);
            this.labelTwo.setOnClickListener(contextMenuOnRemoveItemClickAndroidViewViewOnClickListener);
            this.labelFour.setOnClickListener(contextMenuOnDeleteClickAndroidViewViewOnClickListener);
            this.labelFive.setOnClickListener(contextMenuOnOpenUrlClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so a full
            // refresh leaves an equal label as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, itemMediaAssociationName);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemApproveWarnMessage);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.iconThree.setImageResource(itemContextMenuImageResourceId);
        }
        // A null drawable, which comes from id 0, clears iconFour's image.
        if ((dirtyFlags & 0x2081L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconFour, itemContextMenuActionThreeIcon);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // footerLayout is hidden or shown through getNotesVisibility. Its bit 0x800 is
            // independent of the notes text bit 0x1000.
            this.footerLayout.setVisibility(itemNotesVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // labelThree shows getNotes and is refreshed on BR.requestNotes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, itemHeaderIndicator);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            // labelFour takes both the delete listener and its own visibility, which comes from
            // field 351.
            this.labelFour.setVisibility(itemMultipleDevicesVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            {
                android.widget.ImageView iconFiveView = this.iconFive;
                // The URL follows field 379 (bit 0x2), and the placeholder drawable is passed on
                // every call.
                com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(iconFiveView, itemContextMenuImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconFiveView.getContext(), R.drawable.ic_img_media_list_placeholder));
            }
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // labelFive's text follows BR.title, while its click listener changes only on a model
            // swap or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, itemMediaApprovedTitle);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // labelSix shows getProcessedInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSix, itemMediaRequestedBy);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            // labelSeven shows getRequestedInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSeven, itemResourceRequestType);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model for labelFive's clicks and forwards them to onOpenUrlClick.
         */
        private com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value;
        public MediaApprovedContextMenuBindingImpl.FirstClickListener setValue(com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, rather than one
            // that would call into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set before
            // any click can reach here.
            this.value.onOpenUrlClick(arg0); 
        }
    }
    /**
     * Same contract as FirstClickListener. It is bound to labelTwo and forwards to
     * onRemoveItemClick.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value;
        public MediaApprovedContextMenuBindingImpl.SecondClickListener setValue(com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRemoveItemClick(arg0); 
        }
    }
    /**
     * Bound to labelFour, whose visibility follows getMultipleDevicesVisibility, and forwards to
     * onDeleteClick.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value;
        public MediaApprovedContextMenuBindingImpl.ThirdClickListener setValue(com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0); 
        }
    }
    /**
     * Bound to iconTwo and forwards clicks to onCloseClick.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value;
        public MediaApprovedContextMenuBindingImpl.FourthClickListener setValue(com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
