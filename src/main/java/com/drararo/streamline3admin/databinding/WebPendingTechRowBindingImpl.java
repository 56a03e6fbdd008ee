/*
 * Keeps a row's views in step with a WebPendingTechRowViewModel. setPendingTech, reached directly
 * or through setVariable, stores the model, observes it in local field 0 and sets bit 0x1.
 * onChangePendingTech turns each later property change into its own bit, and invalidateAll sets
 * 0x100. executeBindings then takes the flags under the lock, calls only the getters whose mask
 * matches and writes only the matching views, so one property change touches one view. Clicks on
 * phoneIcon and detailText reach the model through the two nested listener classes, which
 * executeBindings points at the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binding for a pending-tech row with nine bound views. Three more views are captured by id only
 * and have no expressions.
 */
public class WebPendingTechRowBindingImpl extends WebPendingTechRowBinding {

    /**
     * There are no included layouts, so mapBindings fills the array only from this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three views found by id take slots 9 to 11, after the bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowDivider, 9);
        sViewsWithIds.put(R.id.urlLayout, 10);
        sViewsWithIds.put(R.id.associationLayout, 11);
    }
    // variables
    @Nullable
    private SecondaryClickListener mPendingTechSecondaryClickListener;
    /**
     * Both listener fields stay null until executeBindings first runs with a non-null model.
     */
    @Nullable
    private PrimaryClickListener mPendingTechPrimaryClickListener;

    /**
     * Every bit starts set, so hasPendingBindings reports true until the first bind clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and returns the views by slot. The private constructor
     * then casts each slot to the type the superclass expects.
     */
    public WebPendingTechRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are nine bound views plus the three views looked up by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WebPendingTechRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is why updateRegistration and
        // onFieldChange only use index 0. The three id-only slots are passed too, so the
        // superclass receives them even though no expression here writes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each bound view's tag drops the marker the layout used to locate it during
        // mapBindings, which leaves getTag free for other code.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        this.phoneIcon.setTag(null);
        this.emailIcon.setTag(null);
        this.contactLayout.setTag(null);
        this.actionIcon.setTag(null);
        this.detailText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root so the binding can be retrieved from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x100 and schedules the first pass. Every view is
        // then written at least once, with the null-model defaults if no model has been set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so this one bit refreshes all nine views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock that guards every write of mDirtyFlags, so it sees bits set by
     * setPendingTech or by a property change on another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false and leaves the model
     * untouched. A non-null object of another type fails the cast with ClassCastException, while
     * null clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPendingTech((com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null also unregisters field 0. No property changes arrive after that, and the next
     * pass writes the null defaults to every view.
     */
    @Override
    public void setPendingTech(@Nullable com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel PendingTech) {
        // Moves local field 0's observer to the new model before the field is replaced.
        updateRegistration(0, PendingTech);
        this.mPendingTech = PendingTech;
        synchronized(this) {
            // 0x1 is in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its viewModel property changed. requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the object observed in a local field fires a change, and returning true makes
     * the framework request a rebind. Field 0 is the only slot this binding registers.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePendingTech((com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed property id
    private boolean onChangePendingTech(com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel PendingTech, int fieldId) {
        // Id 0 marks the whole model dirty. Each other id sets one bit between 0x2 and 0x80 that
        // only one view group tests. For example, 429 sets 0x20, and only the time text mask 0x121
        // contains it.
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
        // An unrecognised id returns false, so no rebind is requested.
        return false;
    }

    /**
     * Runs in two phases over the same masks. First each getter whose mask meets dirtyFlags is
     * read into a local, then each view whose mask meets dirtyFlags is written, so a view is only
     * written with a value read in this pass. Example: a BR.url change sets 0x8, and only 0x109
     * contains it, so getUrl is read and detailText is set while the other eight views and both
     * listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless its read block runs, and the write block with the
        // same mask is the only place it is used.
        java.lang.String pendingTechStatusIconUrl = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesCompatGetDrawablePendingTechStatusIconUrlRootContextAvatarImageDrawableIcImgMediaListPlaceholder = null;
        java.lang.String pendingTechApprovalResourceName = null;
        java.lang.String pendingTechTimeText = null;
        android.view.View.OnClickListener pendingTechPrimaryClickListener = null;
        android.view.View.OnClickListener pendingTechSecondaryClickListener = null;
        int pendingTechAvatarVisibility = 0;
        int pendingTechEmailIconRes = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesCompatGetDrawablePendingTechActionIconUrlRootContextDetailBackGroundResIcImgMediaListPlaceholder = null;
        java.lang.String pendingTechActionIconUrl = null;
        java.lang.String pendingTechDetailBackGroundRes = null;

        // Read once into a local so every getter in this pass uses the same model, even if
        // setPendingTech swaps the field meanwhile.
        com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel pendingTech = mPendingTech;

        // 0x1ff covers all nine bits, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Listeners exist only for a non-null model. The instances are reused across
                // rebinds, and only the model they forward to is replaced.
                if ((dirtyFlags & 0x101L) != 0 && pendingTech != null) {
                    // read pendingTech::onSecondaryActionClicked
                    pendingTechSecondaryClickListener = (((mPendingTechSecondaryClickListener == null) ? (mPendingTechSecondaryClickListener = new SecondaryClickListener()) : mPendingTechSecondaryClickListener).setValue(pendingTech));
                    // read pendingTech::onPrimaryActionClicked
                    pendingTechPrimaryClickListener = (((mPendingTechPrimaryClickListener == null) ? (mPendingTechPrimaryClickListener = new PrimaryClickListener()) : mPendingTechPrimaryClickListener).setValue(pendingTech));
                }
                // The placeholder is fetched again each time the status URL changes, so loadIcon
                // always receives it together with the URL.
                if ((dirtyFlags & 0x105L) != 0) {

                        // read pendingTech.getFaviconUrl()
                        pendingTechStatusIconUrl = (pendingTech != null) ? pendingTech.getFaviconUrl() : null;
                        // read AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_img_media_list_placeholder)
                        androidxAppcompatContentResResourcesCompatGetDrawablePendingTechStatusIconUrlRootContextAvatarImageDrawableIcImgMediaListPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_img_media_list_placeholder);
                }
                // A null model gives resource 0 to setImageResource.
                if ((dirtyFlags & 0x141L) != 0) {

                        // read pendingTech.getStatusColor()
                        pendingTechEmailIconRes = (pendingTech != null) ? pendingTech.getStatusColor() : 0;
                }
                // The thumbnail placeholder comes from the action icon's own context and is
                // refreshed with its URL.
                if (((dirtyFlags & 0x103L) != 0)) {

                        // read pendingTech.getIconUrl()
                        pendingTechActionIconUrl = (pendingTech != null) ? pendingTech.getIconUrl() : null;
                        // read AppCompatResources.getDrawable(actionIcon.getContext(), R.drawable.ic_img_media_list_placeholder)
                        androidxAppcompatContentResResourcesCompatGetDrawablePendingTechActionIconUrlRootContextDetailBackGroundResIcImgMediaListPlaceholder = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionIcon.getContext(), R.drawable.ic_img_media_list_placeholder);
                }
                // Bit 0x8 from BR.url selects this read, whose result goes to detailText. A null
                // model leaves null text.
                if (((dirtyFlags & 0x109L) != 0)) {

                        // read pendingTech.getUrl()
                        pendingTechDetailBackGroundRes = (pendingTech != null) ? pendingTech.getUrl() : null;
                }
                // A null model gives 0, which is View.VISIBLE.
                if ((dirtyFlags & 0x111L) != 0) {

                        // read pendingTech.getApproveWarnVisibility()
                        pendingTechAvatarVisibility = (pendingTech != null) ? pendingTech.getApproveWarnVisibility() : 0;
                }
                // Bit 0x80 from BR.association selects this read, whose result is shown in
                // nameText.
                if ((dirtyFlags & 0x181L) != 0) {

                        // read pendingTech.getAssociationText()
                        pendingTechApprovalResourceName = (pendingTech != null) ? pendingTech.getAssociationText() : null;
                }
            // A null model writes null to timeText.
            if ((dirtyFlags & 0x121L) != 0) {

                    // read pendingTech.getRequestedText()
                    pendingTechTimeText = (pendingTech != null) ? pendingTech.getRequestedText() : null;
            }
        }

        // Each write block tests the same mask as its read block above, so with a null model every
        // view gets the default of its local.
        if ((dirtyFlags & 0x111L) != 0) {

            this.avatarImage.setVisibility(pendingTechAvatarVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pendingTechApprovalResourceName);
        }
        // Bits 0x2 and 0x4 are separate, so a thumbnailUrl change reloads only actionIcon and a
        // faviconUrl change reloads only statusIcon.
        if ((dirtyFlags & 0x105L) != 0) {

            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.statusIcon, pendingTechStatusIconUrl, androidxAppcompatContentResResourcesCompatGetDrawablePendingTechStatusIconUrlRootContextAvatarImageDrawableIcImgMediaListPlaceholder);
        }
        // With a null model both listeners are null, so the phone icon and the detail text lose
        // their click handling.
        if ((dirtyFlags & 0x101L) != 0) {

            this.phoneIcon.setOnClickListener(pendingTechPrimaryClickListener);
            this.detailText.setOnClickListener(pendingTechSecondaryClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.emailIcon.setImageResource(pendingTechEmailIconRes);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // With a null model the URL is null but the placeholder is still fetched, because the
            // read block runs on the 0x1 or 0x100 bit whatever the model is.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.actionIcon, pendingTechActionIconUrl, androidxAppcompatContentResResourcesCompatGetDrawablePendingTechActionIconUrlRootContextDetailBackGroundResIcImgMediaListPlaceholder);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, pendingTechDetailBackGroundRes);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, pendingTechTimeText);
        }
    }
    /**
     * setValue returns null for a null model, so executeBindings attaches no listener that holds a
     * null target.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Set by setValue on each pass with a non-null model, and read only when a click arrives.
         */
        private com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel value;
        /**
         * Returns this for a non-null model, so executeBindings can pass the result straight to
         * setOnClickListener.
         */
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is read at click time, so after a later setValue an already attached listener
            // calls onReviewClicked on the newer model.
            this.value.onReviewClicked(view); 
        }
    }
    /**
     * Same null rule as PrimaryClickListener.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onOpenClicked on whichever model setValue last stored.
            this.value.onOpenClicked(view); 
        }
    }
}
