/*
 * Connects a WebPendingAdminRowViewModel to the views of a pending-request row. The constructor
 * maps thirteen slots, passes the views to the base class, clears their tags and calls
 * invalidateAll. setPendingAdmin registers the model in observer slot 0 and marks it dirty.
 * Property callbacks go through onFieldChange to onChangePendingAdminAdapterPosition, which ORs
 * one bit into the shared mDirtyFlags under the lock. executeBindings takes and clears those
 * flags, reads only the properties whose masks are hit, writes the matching views and points two
 * reusable click listeners at the model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one WebPendingAdminRowViewModel to a pending-request row. There are ten dirty bits: 0x1
 * for the model, 0x2 through 0x100 for one property each and 0x200 for a full rebind. Every mask
 * includes 0x200 and 0x1.
 */
public class RowWebPendingAdminBindingImpl extends RowWebPendingAdminBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, in slots 10, 11 and 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rowDivider, 10);
        sViewsWithIds.put(R.id.urlLayout, 11);
        sViewsWithIds.put(R.id.associationLayout, 12);
    }
    // variables
    private RequestPrimaryClickListener mPendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null and are created on the first pass that has a model. Later
     * passes reuse them.
     */
    private RequestSecondaryClickListener mPendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener;

    /**
     * Public entry point for a row root. The private constructor below casts the slots once
     * mapBindings has filled them.
     */
    public RowWebPendingAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots; this must stay above the highest index used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowWebPendingAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the row model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Schedules the first full bind so the row is filled before any property changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone selects every binding, so assigning it replaces any earlier bits.
                mDirtyFlags = 0x200L;
        }
        // This only requests a pass. The bits set here are consumed by the next executeBindings.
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
        // 421 is the only id handled here; any other id returns false.
        if (BR.viewModel == variableId) {
            // Null passes the cast. An object of another type throws ClassCastException.
            setPendingAdmin((com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingAdmin(@Nullable com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel PendingAdmin) {
        // Moves the change listener in slot 0 to the new model before the field is replaced. Null
        // is accepted, and the views then get the defaults set in executeBindings.
        updateRegistration(0, PendingAdmin);
        this.mPendingAdmin = PendingAdmin;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model refreshes every view and both listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; other slots request no rebind.
                return onChangePendingAdminAdapterPosition((com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel) object, fieldId);
        }
        return false;
    }
    // each observed property id marks its own dirty bit
    private boolean onChangePendingAdminAdapterPosition(com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel PendingAdmin, int fieldId) {
        // Property id to bit: 379 sets 0x2 (thumbnail), 154 sets 0x4 (avatar), 401 sets 0x8
        // (detail text) and 37 sets 0x10 (icon visibility). Likewise 429 sets 0x20 (requested
        // text), 123 sets 0x40 (action icon), 39 sets 0x80 (association text) and 312 sets 0x100
        // (badge visibility). Id 0 sets 0x1, refreshing everything.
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
        else if (fieldId == BR.requestNotesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during binding schedules another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, after the snapshot, so every branch in this pass uses the same
        // model.
        com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel pendingAdmin = mPendingAdmin;
        // With a null model the ints stay 0, which equals View.VISIBLE, so iconView and badgeIcon
        // become visible. Strings stay null and listeners are cleared.
        int pendingAdminActionIcon = 0;
        java.lang.String pendingAdminAvatarUrl = null;
        int pendingAdminBadgeVisibility = 0;
        java.lang.String pendingAdminRequestedText = null;
        int pendingAdminIconVisibility = 0;
        java.lang.String pendingAdminAssociationText = null;
        java.lang.String pendingAdminDetailText = null;
        RequestPrimaryClickListener pendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener = null;
        java.lang.String pendingAdminThumbnailUrl = null;
        RequestSecondaryClickListener pendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener = null;

        // 0x3ff covers all ten bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x201 is a full rebind or a new model. The listeners depend only on the model
            // object, not on any property.
            if ((dirtyFlags & 0x201L) != 0) {
                // With no model the listener locals stay null. The setOnClickListener calls below
                // then remove any earlier listeners from detailText and statusIcon.
                if (pendingAdmin != null) {
                    // read pendingAdmin::onOpenClicked
                    if (mPendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener == null) {
                        // Created once and re-pointed on later rebinds.
                        mPendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener = new RequestSecondaryClickListener();
                    }
                    // setValue returns null for a null model, which clears the listener.
                    pendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener = mPendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener.setValue(pendingAdmin);
                    // read pendingAdmin::onReviewClicked
                    if (mPendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener == null) {
                        mPendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener = new RequestPrimaryClickListener();
                    }
                    pendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener = mPendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener.setValue(pendingAdmin);
                }
            }
            // 0x221 = 0x200 + 0x20 + 0x1, so subtitleText is refreshed by a full rebind, a new
            // model or property bit 0x20.
            if ((dirtyFlags & 0x221L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.requestedText
                    pendingAdminRequestedText = pendingAdmin.getRequestedText();
                }
            }
            // 0x241 ties getStatusColor to actionIcon. The value goes to setImageResource, so it
            // is used as a drawable resource id, and the default 0 leaves the view without a
            // drawable.
            if ((dirtyFlags & 0x241L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.actionIcon
                    pendingAdminActionIcon = pendingAdmin.getStatusColor();
                }
            }
            // For example, 0x209 = 0x200 (all) + 0x8 (detail text) + 0x1 (model).
            if ((dirtyFlags & 0x209L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.detailText
                    pendingAdminDetailText = pendingAdmin.getUrl();
                }
            }
            // 0x301 ties badgeIcon visibility to bit 0x100, which the notes-visibility callback
            // sets.
            if ((dirtyFlags & 0x301L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.badgeVisibility
                    pendingAdminBadgeVisibility = pendingAdmin.getNotesVisibility();
                }
            }
            // 0x211 ties iconView visibility to bit 0x10 and getApproveWarnVisibility.
            if ((dirtyFlags & 0x211L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.iconVisibility
                    pendingAdminIconVisibility = pendingAdmin.getApproveWarnVisibility();
                }
            }
            // 0x203 ties bit 0x2 to getIconUrl. The result is loaded into closeIcon further down.
            if ((dirtyFlags & 0x203L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.thumbnailUrl
                    pendingAdminThumbnailUrl = pendingAdmin.getIconUrl();
                }
            }
            // 0x205 ties bit 0x4 to getFaviconUrl. The result is loaded into avatarView.
            if ((dirtyFlags & 0x205L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.avatarUrl
                    pendingAdminAvatarUrl = pendingAdmin.getFaviconUrl();
                }
            }
            // 0x281 ties bit 0x80 to getAssociationText, which nameText shows.
            if ((dirtyFlags & 0x281L) != 0) {
                if (pendingAdmin != null) {
                    // read pendingAdmin.associationText
                    pendingAdminAssociationText = pendingAdmin.getAssociationText();
                }
            }
        }
        // This write and all those below sit outside the model checks, so a null model still
        // resets the views to the default values.
        if ((dirtyFlags & 0x211L) != 0) {
            this.iconView.setVisibility(pendingAdminIconVisibility);
        }
        // Example: an association change sets only 0x80. Since 0x80 & 0x281 is nonzero, nameText
        // is rewritten; since 0x80 & 0x221 is 0, subtitleText keeps its text.
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pendingAdminAssociationText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The placeholder drawable is looked up again on each call. The avatar url stays null
            // when there is no model.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.avatarView, pendingAdminAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Open clicks go to detailText and review clicks go to statusIcon.
            this.detailText.setOnClickListener(pendingAdminWebPendingAdminRowViewModelOnOpenClickedAndroidViewViewOnClickListener);
            this.statusIcon.setOnClickListener(pendingAdminWebPendingAdminRowViewModelOnReviewClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.actionIcon.setImageResource(pendingAdminActionIcon);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.badgeIcon.setVisibility(pendingAdminBadgeVisibility);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // The thumbnail is loaded into closeIcon with the same placeholder as the avatar.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.closeIcon, pendingAdminThumbnailUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // detailText carries both this text and the open-click listener above, under different
            // masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, pendingAdminDetailText);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, pendingAdminRequestedText);
        }
    }
    // Listener Stub Implementations
    public static class RequestPrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that a click is forwarded to. executeBindings points it at the current
         * model on each pass where the model changed.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel value;
        /**
         * Returns null for a null model so the view gets no listener; onClick therefore only runs
         * with a non-null value. It forwards to onReviewClicked.
         */
        public RequestPrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReviewClicked(arg0); 
        }
    }
    public static class RequestSecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * This listener is attached to detailText, so taps on that text call onOpenClicked on the
         * model from the last pass where the model changed.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel value;
        /**
         * Same null contract, forwarding to onOpenClicked.
         */
        public RequestSecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
