/*
 * Binds the tech context-menu layout for a pending media request to a
 * MediaPendingTechContextMenuPresenter. The presenter supplies text fields, icons, a thumbnail,
 * the visibility of the warning, action and notes layouts, and three click handlers.
 * setContextMenu, or a presenter property change, sets bits in mDirtyFlags under the instance
 * lock. executeBindings snapshots and clears those bits, reads from the presenter only the values
 * whose masks match, then pushes those values into the views. Bit 0x1 is the whole presenter, bits
 * 0x2 through 0x400 are single properties, and 0x800 is full invalidation, which is part of every
 * mask.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;

public class FragmentMediaPendingTechContextMenuBindingImpl extends FragmentMediaPendingTechContextMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but no binding expressions are placed in slots 14 to 21 of the bindings
     * array, so they are found and passed to the base class constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.moreButtonBarrier, 15);
        sViewsWithIds.put(R.id.warningLink, 16);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 17);
        sViewsWithIds.put(R.id.warningExpansionLayout, 18);
        sViewsWithIds.put(R.id.requestNotesIcon, 19);
        sViewsWithIds.put(R.id.requestNotesTitle, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.LinearLayout actionsLayout;

    @NonNull
    private final android.widget.TextView titleText;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x800.
     */
    private long mDirtyFlags = -1L;

    public FragmentMediaPendingTechContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the total number of mapped views; each view's array index is the slot read by the
        // super call and the field assignments below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPendingTechContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the presenter is watched, at local
        // field 0.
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
        // Clears the tags that were used to locate the bound views.
        this.approveWarnLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.associationTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionsLayout = (android.widget.LinearLayout) bindings[10];
        this.actionsLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.statusIcon.setTag(null);
        this.detailsLayout.setTag(null);
        this.iconImage.setTag(null);
        this.notesLayout.setTag(null);
        this.notesTextView.setTag(null);
        this.thumbnail.setTag(null);
        this.linkText.setTag(null);
        this.requestedTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, since 0x800 appears in every mask in executeBindings.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x800, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the presenter registered by setContextMenu and is the only
                // observed field.
                return onContextMenuChanged((com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets one bit and returns true, so the base class schedules a
     * rebind; an unrecognised id returns false and causes no update.
     */
    private boolean onContextMenuChanged(com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter ContextMenu, int fieldId) {
        // 0 is the "all properties" field id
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id sets the presenter; any other id leaves state untouched
        // and returns false.
        if (BR.viewModel == variableId) {
            setContextMenu((com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContextMenu(@Nullable com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter ContextMenu) {
        // Subscribes to the presenter's property changes under local field 0, so onFieldChange
        // receives them.
        updateRegistration(0, ContextMenu);
        this.mContextMenu = ContextMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so changes that arrive during the update set bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the presenter is null: null text, drawable and listeners, zero
        // icon values, and VISIBLE for both visibility values. A null presenter therefore leaves
        // the warning, action and notes layouts shown.
        android.graphics.drawable.Drawable iconImageAndroidGraphicsDrawableDrawableGetDrawableIconImageGetContextIconImageIconTint = null;
        com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter contextMenu = mContextMenu;
        java.lang.String associationTextContextMenuGetAssociationText = null;
        int contextMenuApproveWarnVisibility = View.VISIBLE;
        java.lang.String approveWarnMessageContextMenuGetApproveWarnMessage = null;
        int contextMenuNotesVisibility = View.VISIBLE;
        com.drararo.streamline3admin.databinding.FragmentMediaPendingTechContextMenuBindingImpl.ItemClickListener contextMenuOnCloseClickViewInte = null;
        java.lang.String contextMenuGetTitle = null;
        java.lang.String contextMenuGetRequestedText = null;
        java.lang.String contextMenuGetNotes = null;
        int contextMenuGetIconTint = 0;
        com.drararo.streamline3admin.databinding.FragmentMediaPendingTechContextMenuBindingImpl.SecondaryClickListener contextMenuOnOpenUrlClickViewIn = null;
        java.lang.String contextMenuThumbnailUrl = null;
        int contextMenuGetStatusIcon = 0;
        com.drararo.streamline3admin.databinding.FragmentMediaPendingTechContextMenuBindingImpl.PrimaryClickListener contextMenuOnDetailsClickViewInte = null;

        // 0xfff covers all twelve dirty bits, so this block is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xfffL) != 0) {


            // The three listeners depend only on the presenter reference, so they are rebuilt only
            // for bit 0x1 or 0x800. Each cached instance is created once and re-pointed at the
            // current presenter.
            if ((dirtyFlags & 0x801L) != 0) {

                    if(contextMenu != null) {
                            contextMenuOnCloseClickViewInte = (((mContextMenuOnCloseClickViewInte == null) ? (mContextMenuOnCloseClickViewInte = new FragmentMediaPendingTechContextMenuBindingImpl.ItemClickListener()) : mContextMenuOnCloseClickViewInte)).bind(contextMenu);
                            contextMenuOnOpenUrlClickViewIn = (((mContextMenuOnOpenUrlClickViewIn == null) ? (mContextMenuOnOpenUrlClickViewIn = new FragmentMediaPendingTechContextMenuBindingImpl.SecondaryClickListener()) : mContextMenuOnOpenUrlClickViewIn)).bind(contextMenu);
                            contextMenuOnDetailsClickViewInte = (((mContextMenuOnDetailsClickViewInte == null) ? (mContextMenuOnDetailsClickViewInte = new FragmentMediaPendingTechContextMenuBindingImpl.PrimaryClickListener()) : mContextMenuOnDetailsClickViewInte)).bind(contextMenu);
                    }
            }
            // Example: a mediaTypeIcon change sets 0x4. 0x4 & 0x805 is nonzero, so
            // getBackgroundColor is read and later passed to statusIcon.setImageResource. Every
            // other mask reduces 0x4 to zero, so no other view is touched.
            if ((dirtyFlags & 0x805L) != 0) {

                    if(contextMenu != null) {
                            contextMenuGetStatusIcon = contextMenu.getBackgroundColor();
                    }
            }
            // Bit 0x2, from the thumbnailUrl property, refreshes the URL taken from getIconUrl.
            if ((dirtyFlags & 0x803L) != 0) {

                    if(contextMenu != null) {
                            contextMenuThumbnailUrl = contextMenu.getIconUrl();
                    }
            }
            // Bit 0x8, from the title property, refreshes the title, which is written to linkText.
            if ((dirtyFlags & 0x809L) != 0) {

                    if(contextMenu != null) {
                            contextMenuGetTitle = contextMenu.getTitle();
                    }
            }
            if ((dirtyFlags & 0x811L) != 0) {

                    if(contextMenu != null) {
                            contextMenuApproveWarnVisibility = contextMenu.getApproveWarnVisibility();
                    }
            }
            // Bit 0x20, from the when property, refreshes the requested text.
            if ((dirtyFlags & 0x821L) != 0) {

                    if(contextMenu != null) {
                            contextMenuGetRequestedText = contextMenu.getRequestedText();
                    }
            }
            // The int from getTextColor is used as a drawable resource id for iconImage, driven by
            // bit 0x40 from deviceTypeIcon; the lookup runs only when a presenter exists.
            if ((dirtyFlags & 0x841L) != 0) {

                    if(contextMenu != null) {
                            contextMenuGetIconTint = contextMenu.getTextColor();
                    }
                    iconImageAndroidGraphicsDrawableDrawableGetDrawableIconImageGetContextIconImageIconTint = contextMenu != null ? ContextCompat.getDrawable(getRoot().getContext(), contextMenuGetIconTint) : null;
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if(contextMenu != null) {
                            associationTextContextMenuGetAssociationText = contextMenu.getAssociationText();
                    }
            }
            // Bit 0x100 carries the approve-warning message, which is written to the private
            // titleText view.
            if ((dirtyFlags & 0x901L) != 0) {

                    if(contextMenu != null) {
                            approveWarnMessageContextMenuGetApproveWarnMessage = contextMenu.getApproveWarnMessage();
                    }
            }
            // Bits 0x200 and 0x400 refresh the notes visibility and the notes text separately, so
            // one can change without rereading the other.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if(contextMenu != null) {
                            contextMenuNotesVisibility = contextMenu.getNotesVisibility();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if(contextMenu != null) {
                            contextMenuGetNotes = contextMenu.getNotes();
                    }
            }
        }
        // The views are written only where a mask matches, using the values computed above or the
        // defaults when the presenter is null.
        if ((dirtyFlags & 0xc01L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesTextView, contextMenuGetNotes);
        }
        if ((dirtyFlags & 0x901L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, approveWarnMessageContextMenuGetApproveWarnMessage);
        }
        if ((dirtyFlags & 0x881L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationTextView, associationTextContextMenuGetAssociationText);
        }
        if ((dirtyFlags & 0x841L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageAndroidGraphicsDrawableDrawableGetDrawableIconImageGetContextIconImageIconTint);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

                this.notesLayout.setVisibility(contextMenuNotesVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestedTextView, contextMenuGetRequestedText);
        }
        if ((dirtyFlags & 0x811L) != 0) {

                // One visibility value drives both the warning layout and the actions layout, so
                // they are shown or hidden together.
                this.approveWarnLayout.setVisibility(contextMenuApproveWarnVisibility);
                this.actionsLayout.setVisibility(contextMenuApproveWarnVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {

                // With a null presenter these listeners are null, which clears the click handlers
                // on all three views.
                this.itemLayout.setOnClickListener(contextMenuOnCloseClickViewInte);
                this.detailsLayout.setOnClickListener(contextMenuOnDetailsClickViewInte);
                this.linkText.setOnClickListener(contextMenuOnOpenUrlClickViewIn);
        }
        if ((dirtyFlags & 0x805L) != 0) {

                this.statusIcon.setImageResource(contextMenuGetStatusIcon);
        }
        if ((dirtyFlags & 0x803L) != 0) {

                // The placeholder drawable is loaded on each thumbnail update and passed to
                // loadThumbnail with the URL, which is null when no presenter is set.
                MediaPendingRowViewModel.loadThumbnail(this.thumbnail, contextMenuThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, contextMenuGetTitle);
        }
    }
    // Listener Stub Implementations
    private FragmentMediaPendingTechContextMenuBindingImpl.PrimaryClickListener mContextMenuOnDetailsClickViewInte;
    /**
     * One listener of each kind is cached per binding and reused across rebinds; each is created
     * in executeBindings the first time a non-null presenter is bound.
     */
    private FragmentMediaPendingTechContextMenuBindingImpl.ItemClickListener mContextMenuOnCloseClickViewInte;
    private FragmentMediaPendingTechContextMenuBindingImpl.SecondaryClickListener mContextMenuOnOpenUrlClickViewIn;
    /**
     * Forwards clicks on detailsLayout to the presenter's onDetailsClick.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter value;
        /**
         * Returns null for a null presenter so that no listener would be installed; in this class
         * it is only called with a non-null presenter.
         */
        public PrimaryClickListener bind(com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailsClick(arg0); 
        }
    }
    /**
     * Forwards clicks on itemLayout to the presenter's onCloseClick.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter value;
        public ItemClickListener bind(com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * Forwards clicks on linkText to the presenter's onOpenUrlClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter value;
        public SecondaryClickListener bind(com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu.MediaPendingTechContextMenuPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenUrlClick(arg0); 
        }
    }
}
