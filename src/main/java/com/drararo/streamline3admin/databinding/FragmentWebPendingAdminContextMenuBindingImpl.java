/*
 * Keeps the context menu views in step with one WebPendingAdminContextMenuPresenter by using a
 * bitmask of pending work. setContextMenuItem and onChangeItem set bits in mDirtyFlags under the
 * object's lock and ask for a rebind. executeBindings later takes and clears those flags, reads
 * only the presenter getters whose masks intersect them, and then writes those values into the
 * matching views. The two nested listener classes forward clicks on detailLabel and trailingIcon
 * back to the presenter. The constructor must end with invalidateAll, so that the first pass
 * covers every view.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one WebPendingAdminContextMenuPresenter, variable id 421, to the context menu views. Dirty
 * bit 0x1 means the presenter was replaced or all its properties changed. Bits 0x2 to 0x400 each
 * stand for one property, and 0x800 forces a full rebind.
 */
public class FragmentWebPendingAdminContextMenuBindingImpl extends FragmentWebPendingAdminContextMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions. They take slots 13 to 21, after the bound
     * views in slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the index the private constructor reads from bindings. Slots
        // 13 to 21 reappear there as the title layout, barrier, divider and the other views that
        // are passed on but not bound.
        sViewsWithIds.put(R.id.titleLayout, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.warningLink, 16);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 17);
        sViewsWithIds.put(R.id.warningExpansionLayout, 18);
        sViewsWithIds.put(R.id.requestNotesIcon, 19);
        sViewsWithIds.put(R.id.requestNotesTitle, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.LinearLayout secondaryLayout;
    // variables
    private com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuOptionClickListener optionClickListener;
    private com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuItemClickListener itemClickListener;

    public FragmentWebPendingAdminContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 must stay one more than the highest slot used, which is 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled, indexed by view slot, and casts each entry to
     * the type the base constructor expects at that position. For example, bindings[4] becomes
     * leadingIcon, and bindings[3] arrives as almostBadgeLabel and ends up in detailLabel.
     */
    private FragmentWebPendingAdminContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observables; only slot 0, the presenter, is registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings read to locate these views, so the tags do not stay on the
        // views.
        this.actionIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.detailLabel.setTag(null);
        this.footerLabel.setTag(null);
        this.expandIcon.setTag(null);
        this.itemContainer.setTag(null);
        this.leadingIcon.setTag(null);
        this.subtitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.trailingIcon.setTag(null);
        // The three private views are taken from the array after super returns, because the base
        // constructor has no parameters for them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.secondaryLayout = (android.widget.LinearLayout) bindings[9];
        this.secondaryLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x800, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this one bit refreshes
                // all views and both click listeners.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into one pass.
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
        // 421 is the only variable id this layout accepts. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setContextMenuItem((com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContextMenuItem(@Nullable com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter ContextMenuItem) {
        // Registers the presenter in slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0. Passing null drops the registration of the previous presenter.
        updateRegistration(0, ContextMenuItem);
        this.contextMenuItem = ContextMenuItem;
        synchronized(this) {
            // 0x1 is part of every mask, so a new presenter rebinds every view. With null, every
            // view is reset to its default.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged only informs observers of this binding that the viewModel variable
        // changed. It does not update the views, so the rebind request that follows is still
        // needed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a presenter property id to its own dirty bit, so only the views that use that property
     * are refreshed. Field id 0 means all properties changed and sets 0x1. Unknown ids return
     * false, which means no rebind is needed.
     */
    private boolean onChangeItem(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter ContextMenuItem, int fieldId) {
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
        else if (fieldId == BR.faviconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while views are
            // being set marks bits again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Each local is paired with one mask, and a view is only written when that same mask
            // is set. A local left at its default because its mask was clear is therefore never
            // written to a view.
            int viewDataApproveWarnVisibility = 0;
            int viewDataNotesVisibility = 0;
            java.lang.String viewDataNotes = null;
            java.lang.String viewDataIconUrl = null;
            // Read once into a local, so the whole pass works on one presenter even if
            // setContextMenuItem runs meanwhile.
            com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter viewData = contextMenuItem;
            java.lang.String viewDataFaviconUrl = null;
            java.lang.String viewDataRequestedInfo = null;
            int viewDataBackgroundRes = 0;
            android.graphics.drawable.Drawable viewDataBackgroundResDrawable = null;
            java.lang.String viewDataApproveWarnMessage = null;
            java.lang.String viewDataUrl = null;
            com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuItemClickListener viewDataOnCopyUrlClick = null;
            com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuOptionClickListener viewDataOnDismissClick = null;
            java.lang.String viewDataAssociationText = null;

        // 0xfff is the union of all twelve bits. Values not read below keep their defaults: 0 or
        // null.
        if ((dirtyFlags & 0xfffL) != 0) {


                // The listener objects are created once and reused across passes. With no
                // presenter both stay null, and the two views lose their click handlers.
                if ((dirtyFlags & 0x801L) != 0) {

                        if (viewData != null) {
                            // read (viewData)::onDismissClick
                            viewDataOnDismissClick = (((optionClickListener == null) ? (optionClickListener = new com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuOptionClickListener()) : optionClickListener).setValue(viewData));
                            // read (viewData)::onCopyUrlClick
                            viewDataOnCopyUrlClick = (((itemClickListener == null) ? (itemClickListener = new com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuItemClickListener()) : itemClickListener).setValue(viewData));
                        }
                }
                // Bit 0x20, which is set for the when property, is what refreshes requestedInfo
                // into footerLabel.
                if ((dirtyFlags & 0x821L) != 0) {

                        if (viewData != null) {
                            // read viewData.requestedInfo
                            viewDataRequestedInfo = viewData.getRequestedInfo();
                        }
                }
                // Bit 0x40, set for deviceTypeIcon, refreshes backgroundRes, which becomes the
                // drawable shown in expandIcon.
                if ((dirtyFlags & 0x841L) != 0) {

                        if (viewData != null) {
                            // read viewData.backgroundRes
                            viewDataBackgroundRes = viewData.getBackgroundRes();
                        }
                        // A resource id of 0, which is also the value when there is no presenter,
                        // gives a null drawable. Any nonzero id is resolved against the root
                        // view's context.
                        viewDataBackgroundResDrawable = viewDataBackgroundRes != 0 ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewDataBackgroundRes) : null;
                }
                // Bit 0x400, set for requestNotes, drives getNotes into subtitleLabel.
                if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewData != null) {
                            // read viewData.notes
                            viewDataNotes = viewData.getNotes();
                        }
                }
                // Bit 0x8, set for url, drives getUrl into detailLabel.
                if ((dirtyFlags & 0x809L) != 0) {

                        if (viewData != null) {
                            // read viewData.url
                            viewDataUrl = viewData.getUrl();
                        }
                }
                // Bit 0x200, set for requestNotesVisibility, drives getNotesVisibility into
                // itemContainer.
                if ((dirtyFlags & 0xa01L) != 0) {

                        if (viewData != null) {
                            // read viewData.notesVisibility
                            viewDataNotesVisibility = viewData.getNotesVisibility();
                        }
                }
                // Bit 0x10, set for approveWarnVisibility, drives the one value that leadingIcon
                // and secondaryLayout share.
                if ((dirtyFlags & 0x811L) != 0) {

                        if (viewData != null) {
                            // read viewData.approveWarnVisibility
                            viewDataApproveWarnVisibility = viewData.getApproveWarnVisibility();
                        }
                }
                // Bit 0x2, the bit set for thumbnailUrl, drives getIconUrl, which feeds badgeIcon.
                if ((dirtyFlags & 0x803L) != 0) {

                        if (viewData != null) {
                            // read viewData.iconUrl
                            viewDataIconUrl = viewData.getIconUrl();
                        }
                }
                // Bit 0x4, set for faviconUrl, drives getFaviconUrl into actionIcon.
                if ((dirtyFlags & 0x805L) != 0) {

                        if (viewData != null) {
                            // read viewData.faviconUrl
                            viewDataFaviconUrl = viewData.getFaviconUrl();
                        }
                }
                if ((dirtyFlags & 0x881L) != 0) {

                        if (viewData != null) {
                            // read viewData.associationText
                            viewDataAssociationText = viewData.getAssociationText();
                        }
                }
                // Bit 0x100, set for approveWarningMessage, drives getApproveWarnMessage into
                // titleView.
                if ((dirtyFlags & 0x901L) != 0) {

                        if (viewData != null) {
                            // read viewData.approveWarnMessage
                            viewDataApproveWarnMessage = viewData.getApproveWarnMessage();
                        }
                }
        }
        // Example: property 37 sets 0x10, and 0x811 & 0x10 is nonzero, so this block runs. A
        // change to property 154 (0x4) would skip it.
        if ((dirtyFlags & 0x811L) != 0) {

            // One visibility value drives both views. With no presenter it is 0, which is
            // View.VISIBLE.
            this.leadingIcon.setVisibility(viewDataApproveWarnVisibility);
            this.secondaryLayout.setVisibility(viewDataApproveWarnVisibility);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            // The copy-url handler goes on detailLabel, the same view that shows the url below.
            this.detailLabel.setOnClickListener(viewDataOnCopyUrlClick);
            this.trailingIcon.setOnClickListener(viewDataOnDismissClick);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The bit-to-view pairs must match the masks used in the read section above. Bits 0x80
            // and 0x881 pair associationText with titleLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewDataAssociationText);
        }
        if ((dirtyFlags & 0x805L) != 0) {

                // Passes the favicon url and a placeholder drawable to a static loader on another
                // presenter class. With no presenter the url is null and is still passed, so what
                // the view then shows is up to that loader.
                com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.actionIcon, viewDataFaviconUrl,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.actionIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewDataApproveWarnMessage);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            // A null drawable, for example when backgroundRes is 0, removes whatever image
            // expandIcon had before.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, viewDataBackgroundResDrawable);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // With no presenter the value is 0, so itemContainer is made visible instead of being
            // hidden.
            this.itemContainer.setVisibility(viewDataNotesVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleLabel, viewDataNotes);
        }
        if ((dirtyFlags & 0x803L) != 0) {

                // Works like the actionIcon call, but uses a different static loader and the
                // iconUrl value.
                com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.badgeIcon, viewDataIconUrl,
                androidx.appcompat.content.res.AppCompatResources.getDrawable(this.badgeIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // detailLabel gets the url text here and the copy-url click handler above, under the
            // separate masks 0x809 and 0x801.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailLabel, viewDataUrl);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            // Example: after only the when property changes, the flags are 0x20. Among the reads,
            // only requestedInfo matches, and among the writes only this block does, so
            // footerLabel is the only view rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, viewDataRequestedInfo);
        }
    }
    // Listener Stub Implementations
    public static class ContextMenuItemClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter item;
        public com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuItemClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter value) {
            this.item = value;
            // Returns null for a null presenter, so a caller that installs the result clears the
            // view's listener instead of one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // item is non-null here, because the binding only installs this listener through a
            // setValue call with a non-null presenter.
            this.item.onCopyUrlClick(arg0);
        }
    }
    /**
     * Counterpart of ContextMenuItemClickListener, installed on trailingIcon.
     */
    public static class ContextMenuOptionClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter item;
        public com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBindingImpl.ContextMenuOptionClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu.WebPendingAdminContextMenuPresenter value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as above, forwarding to onDismissClick.
            this.item.onDismissClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
