/*
 * Keeps a tech-side pending media row in step with a MediaPendingTechRowViewModel. It sets the
 * visibility of techIcon, three texts, two image resources, a thumbnail loaded from a URL, and
 * click handlers for an action and for details. setTechState registers the row in observer slot 0
 * and sets the row bit, and per-property notifications reach onChangeTechState through
 * onFieldChange, where each sets one bit. executeBindings snapshots and clears mDirtyFlags under
 * the lock, calls only the getters whose masks are hit and writes only the matching views. Two
 * listener objects are cached and retargeted at each new row rather than recreated.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one MediaPendingTechRowViewModel to a pending row. mDirtyFlags keeps one bit per observed
 * property, bit 0x1 for the row object itself and bit 0x100 for a full refresh. Each view update
 * runs only when its own mask meets a dirty bit.
 */
public class MediaPendingTechRowBindingImpl extends MediaPendingTechRowBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    /**
     * Views that have an id but no binding expression get their slot in the bindings array here.
     * The size 12 passed to mapBindings must stay above the highest slot, 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 follow the tagged slots 0 to 8. rowDivider, titleLayout and
        // associationLayout arrive at the divider, footerLayout and root parameters of the
        // superclass constructor, which does not store them.
        sViewsWithIds.put(R.id.rowDivider, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.associationLayout, 11);
    }
    /**
     * Despite its name, this field holds a PrimaryClickListener, which forwards to
     * onActionClicked. It is created on the first pass with a non-null row and reused after that.
     */
    private PrimaryClickListener secondaryListener;
    /**
     * Holds a SecondaryClickListener, which forwards to onDetailsClicked. It is created lazily and
     * reused in the same way.
     */
    private SecondaryClickListener primaryListener;

    public MediaPendingTechRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: tagged slots 0 to 8 plus the three id-mapped
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * These slot numbers must match the ones mapBindings assigned. Otherwise the casts fail or
     * views land in the wrong fields.
     */
    private MediaPendingTechRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the row model only. Slot 4 becomes techIcon, 7 techTitle, 2
        // playButton, 8 pauseButton, 6 stopButton, 0 techContainer, 1 techImage, 3 techStatus and
        // 5 techAction.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.techIcon.setTag(null);
        this.techTitle.setTag(null);
        this.playButton.setTag(null);
        this.pauseButton.setTag(null);
        this.stopButton.setTag(null);
        this.techContainer.setTag(null);
        this.techImage.setTag(null);
        this.techStatus.setTag(null);
        this.techAction.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Schedules the first pass. With no row set, techIcon stays visible, the texts empty, both
        // image resources 0 and both listeners null, and the thumbnail load gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x100 is enough because every mask in executeBindings includes it,
                // so 0x100 & 0x105 != 0 and every view refreshes. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value from the field initializer, so
            // pending work is reported before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value under this id is not a
            // MediaPendingTechRowViewModel.
            setTechState((com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTechState(@Nullable com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel TechState) {
        // Registers the row under local field id 0, the id that onFieldChange routes to
        // onChangeTechState. With a null row no getter runs, so every view falls back to the
        // defaults declared in executeBindings.
        updateRegistration(0, TechState);
        this.mTechState = TechState;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so assigning a new row rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed. The views
        // themselves change only in the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so other local ids are ignored.
                return onChangeTechState((com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTechState(com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel TechState, int fieldId) {
        // fieldId 0 means every property changed, so the whole row is marked. Each other id marks
        // one property. Returning true schedules a rebind; unknown ids return false and leave the
        // views as they are.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views update sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the row is null. A value whose mask is not hit
        // is neither read nor written, so its default never reaches a view.
        int techStateStatusIcon = 0;
        java.lang.String techStateRequestedText = null;
        com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel techState = mTechState;
        com.drararo.streamline3admin.databinding.MediaPendingTechRowBindingImpl.SecondaryClickListener techStateSecondaryOnDetailsClick = null;
        int techStateStatusTint = 0;
        com.drararo.streamline3admin.databinding.MediaPendingTechRowBindingImpl.PrimaryClickListener techStateMediaPendingRowViewModelOnActionClick = null;
        java.lang.String techStateIconUrl = null;
        int techStateWarnVisibility = View.VISIBLE;
        java.lang.String techStateTitle = null;
        java.lang.String techStateAssociationText = null;

        // 0x1ff covers all nine bits, so this is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is property bit | 0x1 | 0x100. For example, 0x105 reads statusIcon when it
            // changed, when the row was replaced, or on a full refresh.
            if (((dirtyFlags & 0x105L) != 0) && (techState != null)) {
                // read techState.statusIcon
                techStateStatusIcon = techState.getStatusIcon();
            }
            // Both listeners depend only on the row object, so they are rebuilt only on 0x101. One
            // instance of each is kept and pointed at the current row.
            if (((dirtyFlags & 0x101L) != 0) && (techState != null)) {
                // read techState::onDetailsClicked
                techStateSecondaryOnDetailsClick = (((primaryListener == null) ? (primaryListener = new com.drararo.streamline3admin.databinding.MediaPendingTechRowBindingImpl.SecondaryClickListener()) : primaryListener).setValue(techState));
                // read techState::onActionClicked
                techStateMediaPendingRowViewModelOnActionClick = (((secondaryListener == null) ? (secondaryListener = new com.drararo.streamline3admin.databinding.MediaPendingTechRowBindingImpl.PrimaryClickListener()) : secondaryListener).setValue(techState));
            }
            // Example: a when notification leaves dirtyFlags at 0x20. 0x20 & 0x121 is non-zero
            // while every other mask gives 0, so only getRequestedText runs and only techAction is
            // rewritten below.
            if (((dirtyFlags & 0x121L) != 0) && (techState != null)) {
                // read techState.requestedText
                techStateRequestedText = techState.getRequestedText();
            }
            if (((dirtyFlags & 0x141L) != 0) && (techState != null)) {
                // read techState.statusTint
                techStateStatusTint = techState.getStatusTint();
            }
            if (((dirtyFlags & 0x111L) != 0) && (techState != null)) {
                // read techState.warnVisibility
                techStateWarnVisibility = techState.getWarnVisibility();
            }
            if (((dirtyFlags & 0x103L) != 0) && (techState != null)) {
                // read techState.iconUrl
                techStateIconUrl = techState.getIconUrl();
            }
            if (((dirtyFlags & 0x109L) != 0) && (techState != null)) {
                // read techState.title
                techStateTitle = techState.getTitle();
            }
            if (((dirtyFlags & 0x181L) != 0) && (techState != null)) {
                // read techState.associationText
                techStateAssociationText = techState.getAssociationText();
            }
        }
        // techIcon's visibility comes from getWarnVisibility; with a null row it is VISIBLE.
        if ((dirtyFlags & 0x111L) != 0) {
            this.techIcon.setVisibility(techStateWarnVisibility);
        }
        // techTitle shows the association text, not the title.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.techTitle, techStateAssociationText);
        }
        // playButton shows the drawable resource id from getStatusIcon, and id 0 removes its
        // image.
        if ((dirtyFlags & 0x105L) != 0) {
            this.playButton.setImageResource(techStateStatusIcon);
        }
        // pauseButton forwards to onActionClicked and techStatus to onDetailsClicked. With a null
        // row both get null, which removes the earlier handlers.
        if ((dirtyFlags & 0x101L) != 0) {
            this.pauseButton.setOnClickListener(techStateMediaPendingRowViewModelOnActionClick);
            this.techStatus.setOnClickListener(techStateSecondaryOnDetailsClick);
        }
        // stopButton's image comes from getStatusTint, which is used here as a drawable resource
        // id.
        if ((dirtyFlags & 0x141L) != 0) {
            this.stopButton.setImageResource(techStateStatusTint);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The placeholder drawable is looked up again on every icon change and passed along
            // with the URL.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.techImage, techStateIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.techImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // techStatus shows the title and also carries the details click listener set above.
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.techStatus, techStateTitle);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // techAction shows getRequestedText, which is refreshed when a when notification
            // arrives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.techAction, techStateRequestedText);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The row this listener forwards to; every setValue overwrites it.
         */
        private com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel value;
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel value) {
            this.value = value;
            // Returning null for a null row leaves the view with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because the listener is attached only after setValue
            // received a non-null row.
            value.onActionClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as PrimaryClickListener but forwards to onDetailsClicked. Its
     * instance is held in the field named primaryListener.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onDetailsClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): techState
        flag 1 (0x2L): techState.iconUrl
        flag 2 (0x4L): techState.statusIcon
        flag 3 (0x8L): techState.title
        flag 4 (0x10L): techState.warnVisibility
        flag 5 (0x20L): techState.requestedText
        flag 6 (0x40L): techState.statusTint
        flag 7 (0x80L): techState.associationText
        flag 8 (0x100L): null
    flag mapping end*/
}
