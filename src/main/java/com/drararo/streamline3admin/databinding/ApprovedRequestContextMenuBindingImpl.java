/*
 * Keeps the approved-request context menu's views in step with a
 * WebApprovedContextMenuListViewModel. setVariable or setContextMenu stores the model, observes it
 * in slot 0 and sets bit 0 of mDirtyFlags. After that, onContextMenuChanged turns each property
 * notification from the model into exactly one bit. executeBindings snapshots and clears the bits,
 * calls only the getters whose masks match, and writes the results into text, visibility, image
 * and click-listener setters on the views. Every read and write of mDirtyFlags is made under
 * synchronized(this), so notifications can arrive at any time without losing bits, and the three
 * nested listeners are created once and forward clicks to the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuListViewModel;

/**
 * Binds a WebApprovedContextMenuListViewModel to the context-menu layout. Each observable property
 * has its own bit in mDirtyFlags, listed in the flag map at the end. That lets executeBindings
 * touch only the views whose inputs changed.
 */
public class ApprovedRequestContextMenuBindingImpl extends ApprovedRequestContextMenuBinding  {

    /**
     * No included layouts, so mapBindings fills the array only from the root, the tagged views and
     * the ids listed in sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. The second value is the view's slot in
        // the array from mapBindings, here 15 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.divider, 17);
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
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * linearLayout (slot 11) is not handed to the superclass constructor, so it is kept here. It
     * receives the same visibility value as avatarView.
     */
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    /**
     * titleText (slot 12) is also kept here. It shows the string from getApproveWarnMessage.
     */
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    private ApprovedRequestContextMenuBindingImpl.PrimaryClickListener primaryListener;
    /**
     * Like primaryListener, these start null. Each is created on the first pass that has a
     * non-null model, then reused, with setValue pointing it at the current model.
     */
    private ApprovedRequestContextMenuBindingImpl.SecondaryClickListener secondaryListener;
    private ApprovedRequestContextMenuBindingImpl.TertiaryClickListener tertiaryListener;

    /**
     * Used with an already inflated root. mapBindings walks the view tree into a 25-element array,
     * and the private constructor casts its entries to the fields.
     */
    public ApprovedRequestContextMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count passed to mapBindings. Every slot read below (0 to 24) must stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0, 11 and 12 are absent from the superclass argument list, so their views are cast
     * into this class's own fields further down.
     */
    private ApprovedRequestContextMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly. The 1 is the count of
        // observed local fields, matching the single registration slot 0 used in setContextMenu.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already read the binding tags on these views, so they are cleared.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.closeIcon.setTag(null);
        // Slot 0 is the root RelativeLayout. Its tag is cleared like the others before setRootTag
        // stores the binding on root.
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[11];
        this.linearLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[12];
        this.titleText.setTag(null);
        this.expandIcon.setTag(null);
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.thumbnail.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.countText.setTag(null);
        // invalidateAll must come last because the rebind it schedules writes to every view field
        // assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2000 is flag 13 ("all bindings"), and every mask
                // in executeBindings includes 0x2000, so the next pass refreshes every view. It
                // also replaces the all-ones starting value.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind only asks for executeBindings to run. What gets refreshed depends on the
        // flag value, not on how many times this was called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock the writers use, so bits set from another thread
        // are seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Zero means the last executeBindings consumed every bit and no change arrived since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only variable id accepted here. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.viewModel == variableId) {
            // A null variable is accepted and clears the model. A non-null value of another type
            // fails the cast with ClassCastException.
            setContextMenu((com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContextMenu(@Nullable WebApprovedContextMenuListViewModel ContextMenu) {
        // Registering in local slot 0 makes property changes on the new model arrive in
        // onFieldChange case 0. It replaces the registration on the previous model.
        updateRegistration(0, ContextMenu);
        // executeBindings copies this field into a local once per pass, so all views written in
        // one pass come from the same model.
        this.mContextMenu = ContextMenu;
        synchronized(this) {
            // Bit 0 alone is enough, because every read mask in executeBindings includes 0x1, so a
            // new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding know its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Calling requestRebind directly, not invalidateAll, adds bit 0 to the pending bits
        // instead of overwriting them with 0x2000.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Anything else reports no change.
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with the model passed to
                // setContextMenu.
                return onContextMenuChanged((com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to exactly one dirty bit, and fieldId 0 sets bit 0. Unknown
     * ids return false, meaning no rebind is needed. Example: fieldId 401 sets 0x8, and of the
     * masks below only 0x2009 contains it, so only statusText is rewritten.
     */
    private boolean onContextMenuChanged(WebApprovedContextMenuListViewModel ContextMenu, int fieldId) {
        // The _all id means every property may have changed. It is handled exactly like a new
        // model, because bit 0 is in every mask.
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
        else if (fieldId == BR.whenApproved) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showListVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarningMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.requestNotes) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. Bits set while this pass runs land
        // in the cleared field and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at null or 0 and is filled only when its read mask matches. Each view
        // is written under the identical mask, so a default never overwrites a view that was not
        // selected in this pass.
        android.graphics.drawable.Drawable contextMenuCountryCode = null;
        java.lang.String contextMenuProcessedInfo = null;
        java.lang.String titleTextAndroidStringRequestingIs = null;
        int contextMenuMultipleDevicesVisibleValue = 0;
        java.lang.String contextMenuAssociation = null;
        java.lang.String contextMenuRequestedInfo = null;
        java.lang.String contextMenuTheirProfile = null;
        // Copied once. If setContextMenu runs during the pass, it sets bit 0 in the already
        // cleared field and schedules another pass with the new model.
        com.drararo.streamline3admin.features.requests.web.approved.contextmenu.WebApprovedContextMenuListViewModel contextMenu = mContextMenu;
        int contextMenuVisible = 0;
        java.lang.String contextMenuDownloadUrl = null;
        int contextMenuMultipleDevices = 0;
        java.lang.String contextMenuUserName = null;
        java.lang.String contextMenuImageUrl = null;
        ApprovedRequestContextMenuBindingImpl.PrimaryClickListener contextMenuCancelClickListener = null;
        ApprovedRequestContextMenuBindingImpl.SecondaryClickListener contextMenuOpenWebsiteListener = null;
        ApprovedRequestContextMenuBindingImpl.TertiaryClickListener contextMenuDeleteRowItemListener = null;

        // 0x3fff covers bits 0 to 13, so any dirty bit enters this block. Values whose mask does
        // not match keep their null or 0 defaults.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each mask is bit 0 (model replaced), plus the property's own bit, plus 0x2000 (all).
            // For example, 0x2201 = 0x2000 + 0x200 + 0x1.
            if ((dirtyFlags & 0x2201L) != 0) {
                    // read contextMenu.deleteVisibility
                    contextMenuMultipleDevicesVisibleValue = ((contextMenu) != null) ? contextMenu.getMultipleDevicesVisibility() : 0;
            }
            if ((dirtyFlags & 0x2001L) != 0) {
                // With a null model the three listeners stay null, so the views' click handlers
                // are cleared below.
                if (contextMenu != null) {
                    // the listeners are created once and rebound to the current view model
                    contextMenuCancelClickListener = ((primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener).setValue(contextMenu);
                    // SecondaryClickListener forwards to openWebsite and TertiaryClickListener to
                    // deleteRowItem. The same instances are returned on every later pass.
                    contextMenuOpenWebsiteListener = ((secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener).setValue(contextMenu);
                    contextMenuDeleteRowItemListener = ((tertiaryListener == null) ? (tertiaryListener = new TertiaryClickListener()) : tertiaryListener).setValue(contextMenu);
                }
            }
            // Example: a deviceTypeIcon notification sets 0x80, and 0x2081 contains it, so only
            // expandIcon's drawable is recomputed.
            if ((dirtyFlags & 0x2081L) != 0) {
                int contextMenuCountryCodeRes = 0;
                if (contextMenu != null) {
                    // read contextMenu.countryCode
                    contextMenuCountryCodeRes = contextMenu.getRowBackground();
                }
                // getRowBackground returns a drawable resource id. 0 means no drawable, and
                // expandIcon is then given null, which clears its image.
                contextMenuCountryCode = (contextMenuCountryCodeRes != 0) ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), contextMenuCountryCodeRes) : null;
            }
            // Bit 0x1000 comes from a requestNotes notification, and the notes text goes to
            // primaryText.
            if ((dirtyFlags & 0x3001L) != 0 && contextMenu != null) {
                    // read contextMenu.theirProfile
                    contextMenuTheirProfile = contextMenu.getNotes();
            }
            // Bit 0x8 comes from url. The value becomes statusText's text, and statusText's tap
            // handler calls openWebsite.
            if ((dirtyFlags & 0x2009L) != 0 && contextMenu != null) {
                    // read contextMenu.downloadUrl
                    contextMenuDownloadUrl = contextMenu.getUrl();
            }
            if ((dirtyFlags & 0x2021L) != 0 && contextMenu != null) {
                    // read contextMenu.processedInfo
                    contextMenuProcessedInfo = contextMenu.getProcessedInfo();
            }
            if ((dirtyFlags & 0x2041L) != 0 && contextMenu != null) {
                    // read contextMenu.requestedInfo
                    contextMenuRequestedInfo = contextMenu.getRequestedInfo();
            }
            if ((dirtyFlags & 0x2801L) != 0 && contextMenu != null) {
                    // read contextMenu.visible (0x800: requestNotesVisibility)
                    contextMenuVisible = contextMenu.getNotesVisibility();
            }
            if ((dirtyFlags & 0x2011L) != 0 && contextMenu != null) {
                    // read contextMenu.multipleDevices (0x10: approveWarnVisibility)
                    contextMenuMultipleDevices = contextMenu.getApproveWarnVisibility();
            }
            // Bit 0x2 comes from thumbnailUrl. getIconUrl's result is passed to loadThumbnail for
            // the thumbnail view.
            if ((dirtyFlags & 0x2003L) != 0 && contextMenu != null) {
                    // read contextMenu.association
                    contextMenuAssociation = contextMenu.getIconUrl();
            }
            // Bit 0x4 comes from faviconUrl. The value is passed to loadIcon for closeIcon.
            if ((dirtyFlags & 0x2005L) != 0 && contextMenu != null) {
                    // read contextMenu.imageUrl
                    contextMenuImageUrl = contextMenu.getFaviconUrl();
            }
            // Bit 0x100 comes from an association notification. The text goes to titleView.
            if ((dirtyFlags & 0x2101L) != 0 && contextMenu != null) {
                    // read contextMenu.userName
                    contextMenuUserName = contextMenu.getAssociationText();
            }
            // Bit 0x400 comes from approveWarningMessage. The text goes to titleText.
            if ((dirtyFlags & 0x2401L) != 0 && contextMenu != null) {
                    // read contextMenu.title
                    titleTextAndroidStringRequestingIs = contextMenu.getApproveWarnMessage();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2011L) != 0) {
            // The same int goes to both setVisibility calls, so these two views always show or
            // hide together.
            this.avatarView.setVisibility(contextMenuMultipleDevices);
            this.linearLayout.setVisibility(contextMenuMultipleDevices);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // The listener mask 0x2001 has no property bit. The handlers are rebound only when the
            // model is replaced or everything is invalidated.
            this.iconView.setOnClickListener(contextMenuCancelClickListener);
            // Because of the names, note the mapping here: iconView cancels, secondaryText deletes
            // the row and statusText opens the website. secondaryText's visibility is set
            // separately under mask 0x2201.
            this.secondaryText.setOnClickListener(contextMenuDeleteRowItemListener);
            this.statusText.setOnClickListener(contextMenuOpenWebsiteListener);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            // With no model the value is null, and the adapter then empties titleView's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contextMenuUserName);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // The placeholder drawable is looked up again on every pass that matches 0x2005.
            MobilePendingTechContextMenuPresenter.loadIcon(this.closeIcon, contextMenuImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringRequestingIs);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            // A null drawable, from a zero resource id or a missing model, removes expandIcon's
            // image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, contextMenuCountryCode);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // container's visibility comes from getNotesVisibility. With no model it is 0, which
            // is View.VISIBLE.
            this.container.setVisibility(contextMenuVisible);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, contextMenuTheirProfile);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // secondaryText carries both the delete listener and this visibility from
            // getMultipleDevicesVisibility, so hiding it also hides that tap target.
            this.secondaryText.setVisibility(contextMenuMultipleDevicesVisibleValue);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // Same placeholder resource as closeIcon, resolved against thumbnail's own context on
            // every pass that matches 0x2003.
            MediaPendingRowViewModel.loadThumbnail(this.thumbnail, contextMenuAssociation, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // With no model, statusText is emptied and its click handler was already removed by
            // the listener step above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, contextMenuDownloadUrl);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, contextMenuProcessedInfo);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            // Bit 0x40 comes from whenRequested. countText shows getRequestedInfo, and timeText
            // above shows getProcessedInfo for bit 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, contextMenuRequestedInfo);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The model whose handlers a click invokes. It is replaced on each pass that has a
         * non-null model.
         */
        private WebApprovedContextMenuListViewModel value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * clear the handler. The same instance is reused across models.
         */
        public PrimaryClickListener setValue(WebApprovedContextMenuListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null while this listener is attached, because setValue is only called
            // with a non-null model and null results are never set as handlers.
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Same contract as PrimaryClickListener, but clicks call openWebsite on the stored model.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private WebApprovedContextMenuListViewModel value;
        public SecondaryClickListener setValue(WebApprovedContextMenuListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, statusText in this layout.
            this.value.openWebsite(arg0);
        }
    }
    /**
     * Same contract again, forwarding to deleteRowItem.
     */
    public static class TertiaryClickListener implements android.view.View.OnClickListener{
        private WebApprovedContextMenuListViewModel value;
        public TertiaryClickListener setValue(WebApprovedContextMenuListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, secondaryText in this layout.
            this.value.deleteRowItem(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contextMenu
        flag 1 (0x2L): contextMenu.association
        flag 2 (0x4L): contextMenu.imageUrl
        flag 3 (0x8L): contextMenu.downloadUrl
        flag 4 (0x10L): contextMenu.multipleDevices
        flag 5 (0x20L): contextMenu.processedInfo
        flag 6 (0x40L): contextMenu.requestedInfo
        flag 7 (0x80L): contextMenu.countryCode
        flag 8 (0x100L): contextMenu.userName
        flag 9 (0x200L): contextMenu.deleteVisibility
        flag 10 (0x400L): contextMenu.title
        flag 11 (0x800L): contextMenu.visible
        flag 12 (0x1000L): contextMenu.theirProfile
        flag 13 (0x2000L): all bindings
    flag mapping end*/
}
