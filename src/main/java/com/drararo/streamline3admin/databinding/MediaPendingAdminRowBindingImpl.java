/*
 * Binds a MediaPendingAdminRowViewModel to one pending-media row. setViewModel and the model's
 * property changes set dirty bits, and each bit names one property. executeBindings copies and
 * clears the bits, rereads only the getters whose masks match, and writes texts, icon resources,
 * visibilities, a badge image and two click listeners. Bit 0x1 (model swapped) and 0x200 (full
 * invalidation) are part of every mask, so either one refreshes the whole row. The two listener
 * instances are created once and then pointed at the current model on each swap.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a MediaPendingAdminRowViewModel to one pending-media row: texts, icons, visibilities, a
 * thumbnail and two click targets.
 */
public class MediaPendingAdminRowBindingImpl extends MediaPendingAdminRowBinding {

    /**
     * No layouts are included, so mapBindings receives null here and only the id table and tagged
     * views fill the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have no bound values. They fill indices 10..12 of b so the parent can
        // still hold them as fields.
        sViewsWithIds.put(R.id.rowDivider, 10);
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.associationLayout, 12);
    }
    /**
     * Both stay null until the first pass with a non-null model. After that they are reused and
     * only their target is changed.
     */
    private MediaPendingAdminRowBindingImpl.PendingMediaSecondaryListener mSecondaryListener;
    private MediaPendingAdminRowBindingImpl.PendingMediaPrimaryListener mPrimaryListener;

    // bit 0x1: view model replaced, 0x2..0x100: single properties, 0x200: full invalidation
    private long mDirtyFlags = -1L;

    public MediaPendingAdminRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 views are mapped, at indices 0..12; each cast below must line up with the parent
        // constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MediaPendingAdminRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                    Object[] b) {
        // 1 is the number of observable slots: only the row view model, registered under local id
        // 0.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) b[4], (android.widget.TextView) b[7],
                (androidx.constraintlayout.widget.ConstraintLayout) b[12],
                (android.widget.ImageView) b[2], (android.widget.ImageView) b[9],
                (android.widget.ImageView) b[6], (android.widget.ImageView) b[8],
                (android.view.View) b[10], (android.widget.RelativeLayout) b[0],
                (android.widget.ImageView) b[1], (android.widget.TextView) b[3],
                (androidx.constraintlayout.widget.ConstraintLayout) b[11], (android.widget.TextView) b[5]);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.playIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.actionBar.setTag(null);
        this.badgeImage.setTag(null);
        this.timestampText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // Sets 0x200 and schedules the first pass, which must come after the view fields above are
        // assigned.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // This row has no included bindings, so its own flags are the only thing that counts as
        // pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel ViewModel) {
        // Registering under local id 0 routes the new model's property changes to
        // onChangePendingItem and replaces the previous registration. A null model is accepted.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask tested in executeBindings, so a new model refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidation bit, one above the nine model bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered. Other ids return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePendingItem((com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePendingItem(com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel PendingItem, int fieldId) {
        // Bits: 379 → 0x2 icon URL, 218 → 0x4 status icon, 383 → 0x8 title, 37 → 0x10 warn
        // visibility, 429 → 0x20 requested text, 123 → 0x40 status tint, 39 → 0x80 association
        // text, 312 → 0x100 notes visibility.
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
        else if (fieldId == BR.requestNotesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Property ids not listed above return false, so they do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a property change raised during this pass schedules a
            // new pass rather than being wiped.
            mDirtyFlags = 0;
        }
        int PendingItemAvatarImageVisibility = View.VISIBLE;
        android.view.View.OnClickListener PendingItemPrimaryListenerOnActionClickedReadViewlet = null;
        android.view.View.OnClickListener PendingItemSecondaryListenerOnDetailsClickedReadViewlet = null;
        // The field is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel PendingItem2 = viewModel;
        java.lang.String PendingItem2BadgeIconUrl = null;
        // With no model, both icon ids stay 0, and 0 is what gets passed to setImageResource.
        int PendingItem2ShareActionIcon = 0;
        int PendingItem2DeleteActionVisibility = View.VISIBLE;
        int PendingItem2ActionIcon = 0;
        PendingMediaPrimaryListener PendingItemPrimaryListenerValue = null;
        PendingMediaSecondaryListener PendingItemSecondaryListenerValue = null;
        java.lang.String PendingItem2TimestampText = null;
        java.lang.String PendingItem2AssociationText = null;
        java.lang.String PendingItem2CaptionText = null;

        // 0x3ff covers all ten bits, so this outer test passes for any dirty state.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: an approveWarnVisibility change sets 0x10. Of all the masks, only 0x211
            // contains 0x10, so only getWarnVisibility is reread and only avatarImage is written.
            if ((dirtyFlags & 0x211L) != 0) {
                if (PendingItem2 != null) {
                    // With no model, this stays 0, which is View.VISIBLE, so avatarImage is shown.
                    // The same holds for deleteIcon below.
                    PendingItemAvatarImageVisibility = PendingItem2.getWarnVisibility();
                }
            }
            // Both listeners depend only on the model object, so 0x201 (swap or full invalidation)
            // is the only trigger. Their instances are reused across rebinds.
            if ((dirtyFlags & 0x201L) != 0) {
                if (PendingItem2 != null) {
                    PendingItemPrimaryListenerValue = this.mPrimaryListener;
                    if (PendingItemPrimaryListenerValue == null) {
                        this.mPrimaryListener = PendingItemPrimaryListenerValue = new PendingMediaPrimaryListener();
                    }
                    PendingItemPrimaryListenerOnActionClickedReadViewlet = PendingItemPrimaryListenerValue.setValue(PendingItem2);

                    PendingItemSecondaryListenerValue = this.mSecondaryListener;
                    if (PendingItemSecondaryListenerValue == null) {
                        this.mSecondaryListener = PendingItemSecondaryListenerValue = new PendingMediaSecondaryListener();
                    }
                    PendingItemSecondaryListenerOnDetailsClickedReadViewlet = PendingItemSecondaryListenerValue.setValue(PendingItem2);
                }

            }
            // The status icon is written to thumbnailImage through setImageResource, so it is used
            // as a drawable resource id.
            if ((dirtyFlags & 0x205L) != 0) {
                if (PendingItem2 != null) {
                    PendingItem2ActionIcon = PendingItem2.getStatusIcon();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (PendingItem2 != null) {
                    // getIconUrl is the URL later given to loadThumbnail for badgeImage, and it is
                    // refreshed on bit 0x2.
                    PendingItem2BadgeIconUrl = PendingItem2.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (PendingItem2 != null) {
                    // The association text ends up in nameText.
                    PendingItem2AssociationText = PendingItem2.getAssociationText();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (PendingItem2 != null) {
                    // getTitle feeds timestampText despite the variable name; it is rebound on bit
                    // 0x8 (property 383).
                    PendingItem2TimestampText = PendingItem2.getTitle();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (PendingItem2 != null) {
                    // getStatusTint is passed to shareIcon.setImageResource, so it is used as a
                    // drawable resource id.
                    PendingItem2ShareActionIcon = PendingItem2.getStatusTint();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (PendingItem2 != null) {
                    // The requested text ends up in captionText and is refreshed on bit 0x20.
                    PendingItem2CaptionText = PendingItem2.getRequestedText();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (PendingItem2 != null) {
                    // The notes visibility controls deleteIcon.
                    PendingItem2DeleteActionVisibility = PendingItem2.getNotesVisibility();
                }
            }
        }
        // From here on, values are only applied. Each view is written under the same mask that
        // produced its value, so views whose property did not change are left as they are.
        if ((dirtyFlags & 0x211L) != 0) {
            this.avatarImage.setVisibility(PendingItemAvatarImageVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // With no model or a null getter result, nameText is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, PendingItem2AssociationText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The value comes from getStatusIcon, or 0 when there is no model.
            this.thumbnailImage.setImageResource(PendingItem2ActionIcon);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // playIcon triggers onActionClicked and timestampText triggers onDetailsClicked. A
            // null model sets both to null and removes their click handling.
            this.playIcon.setOnClickListener(PendingItemPrimaryListenerOnActionClickedReadViewlet);
            this.timestampText.setOnClickListener(PendingItemSecondaryListenerOnDetailsClickedReadViewlet);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The value comes from getStatusTint, or 0 when there is no model.
            this.shareIcon.setImageResource(PendingItem2ShareActionIcon);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // With no model this passes View.VISIBLE, so deleteIcon is shown.
            this.deleteIcon.setVisibility(PendingItem2DeleteActionVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Runs with a null URL when there is no model. The placeholder drawable is looked up
            // again on every call.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.badgeImage, PendingItem2BadgeIconUrl,
                    AppCompatResources.getDrawable(this.badgeImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // timestampText is also the view that receives the secondary listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, PendingItem2TimestampText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // With no model or a null getter result, captionText is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, PendingItem2CaptionText);
        }
    }
    // Listener Stub Implementations
    public static class PendingMediaPrimaryListener implements android.view.View.OnClickListener{
        /**
         * Written only through setValue and read in onClick. It holds the model that was set most
         * recently.
         */
        private com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel value;
        public PendingMediaPrimaryListener setValue(com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel value) {
            this.value = value;
            // Null in gives null out, so a missing model clears the view's listener instead of
            // installing one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to whichever model was set last. Because the instance is shared, older rows
            // bound through this binding follow the current model.
            this.value.onActionClicked(view);
        }
    }
    public static class PendingMediaSecondaryListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel value;
        /**
         * Same contract as PendingMediaPrimaryListener.setValue: null in gives null out, otherwise
         * the same instance.
         */
        public PendingMediaSecondaryListener setValue(com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // timestampText is the view given this listener, so its clicks are forwarded to
            // onDetailsClicked on the model set last.
            this.value.onDetailsClicked(view);
        }
    }
}
