/*
 * Keeps one approved media row in step with an observable MediaApprovedListRowViewModel.
 * setViewModel and the model's property callbacks only set bits in mDirtyFlags and call
 * requestRebind. A later executeBindings pass takes the bits, calls only the getters whose masks
 * they hit, and then writes just the matching views. Every mask joins one property bit with the
 * model bit and the full-rebind bit, so a single property change rewrites one view while a model
 * swap or invalidateAll rewrites them all. Both sides touch mDirtyFlags, so every read and write
 * of it happens under the object lock.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a MediaApprovedListRowViewModel to a media row: a title and two labels, four images, a
 * thumbnail loaded from a URL and two click targets. Bit 0x100 is the full rebind and 0x1 the
 * model. Bits 0x2 to 0x80 each track one property.
 */
public class MediaApprovedListRowBindingImpl extends MediaApprovedListRowBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rowDivider, titleLayout and associationLayout get slots 9 to 11 only so the superclass
        // can reach them. Nothing is bound to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rowDivider, 9);
        sViewsWithIds.put(R.id.titleLayout, 10);
        sViewsWithIds.put(R.id.associationLayout, 11);
    }
    /**
     * Listener instances are created on first use and reused across rebinds.
     */
    private MediaSecondaryClickListener mSecondaryClickListener;
    /**
     * Like mSecondaryClickListener, this is built on the first pass that has a non-null model and
     * afterwards only retargeted through withItem.
     */
    private MediaPrimaryClickListener mPrimaryClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills an array indexed by slot, which the
     * private constructor then casts view by view.
     */
    public MediaApprovedListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 view slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order must match the superclass parameter order: slot 4 becomes firstImage, slot 0
     * becomes the root listLayout, and slots 9 to 11 go to parameters the superclass does not
     * keep. The 1 is the count of observed objects, the model at local id 0.
     */
    private MediaApprovedListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Each bound view's tag is reset to null, and setRootTag then ties this binding to the
        // root view.
        this.firstImage.setTag(null);
        this.titleText.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.listLayout.setTag(null);
        this.fifthImage.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass write every view even if setViewModel
        // is never called, and with no model the views get the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough because every mask contains 0x100, so any bits already
        // pending are covered by it.
        synchronized(this) {
                // 0x100 is part of every mask below, so this alone redraws every view.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a binding pass. The views change later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this stays true from the first change until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. A value of another type under that id fails the cast with
        // ClassCastException, and false tells the caller the id is not one of this binding's
        // variables.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel ViewModel) {
        // Moves the change subscription at local id 0 from the old model to the new one, so
        // onItemFieldChange hears only from the current model. With null, nothing stays observed.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a swap rewrites every view, including a swap to null.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made in setViewModel, so any other id returns false
        // and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChange((com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class schedule a rebind, and the bit chosen limits what that
     * pass rewrites. Example: a title change sets 0x8, which only mask 0x109 contains, so only
     * firstLabel is refreshed, with getRowTitle.
     */
    private boolean onItemFieldChange(com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Property ids map to bits as follows: 379 thumbnail URL, 218 second image, 383 first
            // label, 37 first image visibility, 429 second label, 123 fourth image, 39 title.
            case BR.thumbnailUrl: {
                // Bit 0x2 reloads fifthImage's thumbnail through mask 0x103.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.mediaTypeIcon: {
                // Bit 0x4 refreshes secondImage through mask 0x105.
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.approveWarnVisibility: {
                // Bit 0x10 refreshes firstImage's visibility through mask 0x111.
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.when: {
                // Bit 0x20 refreshes secondLabel through mask 0x121.
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.deviceTypeIcon: {
                // Bit 0x40 refreshes fourthImage through mask 0x141.
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.association: {
                // Bit 0x80 refreshes titleText through mask 0x181.
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Other property ids leave the flags untouched, and false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared together under the lock, so a property change during binding is
            // held for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value a null model leaves on its view and is filled only when
        // its mask is dirty. Each view below is then written under the same mask as its read.
        int viewModelFourthImageRes = 0;
        int viewModelApproveWarnVisibility = View.VISIBLE;
        java.lang.String viewModelSecondLabelText = null;
        int viewModelBackgroundColor = 0;
        // Read once, so the whole pass binds one model even if setViewModel runs meanwhile. That
        // call sets 0x1 and gets its own pass.
        com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        MediaSecondaryClickListener viewModelOnSecondaryActionAndroidViewViewVarViewDataClickListenerSetValue = null;
        MediaPrimaryClickListener viewModelOnPrimaryActionAndroidViewViewVarViewDataClickListenerSetValue = null;
        java.lang.String viewModelFifthImageUrl = null;
        java.lang.String viewModelFirstLabelText = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // With a null model each value keeps its default: null texts, resource id 0, and
            // visibility 0, which is View.VISIBLE.
            if (((dirtyFlags & 0x105L) != 0) && (viewModel != null)) {
                viewModelBackgroundColor = viewModel.getBackgroundColor();
            }
            if (((dirtyFlags & 0x101L) != 0) && (viewModel != null)) {
                // Both listeners depend only on the model reference (mask 0x101), so a property
                // change never rebuilds them.
                viewModelOnSecondaryActionAndroidViewViewVarViewDataClickListenerSetValue = ((mSecondaryClickListener == null) ? (mSecondaryClickListener = new MediaSecondaryClickListener()) : mSecondaryClickListener).withItem(viewModel);
            }
            // This uses the same mask as the secondary listener, so both listeners are pointed at
            // the same model in the same pass.
            if (((dirtyFlags & 0x101L) != 0) && (viewModel != null)) {
                viewModelOnPrimaryActionAndroidViewViewVarViewDataClickListenerSetValue = ((mPrimaryClickListener == null) ? (mPrimaryClickListener = new MediaPrimaryClickListener()) : mPrimaryClickListener).withItem(viewModel);
            }
            if (((dirtyFlags & 0x121L) != 0) && (viewModel != null)) {
                viewModelSecondLabelText = viewModel.getInfoText();
            }
            if (((dirtyFlags & 0x141L) != 0) && (viewModel != null)) {
                viewModelFourthImageRes = viewModel.getTextColor();
            }
            if (((dirtyFlags & 0x111L) != 0) && (viewModel != null)) {
                // The value from getFirstVisibility drives firstImage's visibility. It must be one
                // of View.VISIBLE, INVISIBLE or GONE.
                viewModelApproveWarnVisibility = viewModel.getApproveWarnVisibility();
            }
            if (((dirtyFlags & 0x103L) != 0) && (viewModel != null)) {
                viewModelFifthImageUrl = viewModel.getRowIconUrl();
            }
            if (((dirtyFlags & 0x109L) != 0) && (viewModel != null)) {
                viewModelFirstLabelText = viewModel.getRowTitle();
            }
            if (((dirtyFlags & 0x181L) != 0) && (viewModel != null)) {
                viewModelTitle = viewModel.getAssociationText();
            }
        }
        // All reads finish before any view is written. The int from getBackgroundColor goes to
        // secondImage as an image resource id.
        if ((dirtyFlags & 0x105L) != 0) {
            this.secondImage.setImageResource(viewModelBackgroundColor);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // thirdImage runs the primary action and firstLabel the secondary one.
            this.thirdImage.setOnClickListener(viewModelOnPrimaryActionAndroidViewViewVarViewDataClickListenerSetValue);
            this.firstLabel.setOnClickListener(viewModelOnSecondaryActionAndroidViewViewVarViewDataClickListenerSetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.fourthImage.setImageResource(viewModelFourthImageRes);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.firstImage.setVisibility(viewModelApproveWarnVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // The placeholder drawable is resolved on every thumbnail rebind and handed to
            // loadThumbnail with the URL. The URL is null when there is no model.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.fifthImage, viewModelFifthImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.fifthImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // firstLabel gets its text here and the secondary click listener above, under separate
        // masks 0x109 and 0x101, so a title change leaves its listener alone.
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, viewModelFirstLabelText);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelSecondLabelText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
    }

    // Listener Stub Implementations
    public static class MediaSecondaryClickListener implements android.view.View.OnClickListener{
        /**
         * The model this shared listener calls. Each withItem replaces it, so clicks always go to
         * the most recently bound model.
         */
        private com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel value;
        public MediaSecondaryClickListener withItem(com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view's listener is removed rather than set to
            // one that would fail in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because executeBindings calls withItem only with a non-null
            // model, and a null model leaves the views with no listener.
            this.value.onItemClicked(arg0);
        }
    }
    /**
     * Same pattern as MediaSecondaryClickListener, but forwarding to onActionClicked. thirdImage
     * carries it.
     */
    public static class MediaPrimaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel value;
        public MediaPrimaryClickListener withItem(com.drararo.streamline3admin.features.requests.media.approved.list.MediaApprovedListRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActionClicked(arg0);
        }
    }
}
