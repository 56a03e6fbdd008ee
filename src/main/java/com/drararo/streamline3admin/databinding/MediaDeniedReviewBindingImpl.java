/*
 * Keeps the denied-request review screen's labels, icons, thumbnail and two buttons in step with
 * one observable MediaRequestReviewViewModel. Model swaps and property callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots the bits, calls only the
 * getters whose mask is hit, and writes the matching views. Every mask combines one property bit
 * with the model bit 0x1 and the full-refresh bit 0x400, so a single property change rewrites one
 * view while a swap rewrites all. The two click listener objects are cached and retargeted to the
 * current model rather than rebuilt.
 */
package com.drararo.streamline3admin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one MediaRequestReviewViewModel to the denied-request review layout. Each observed
 * property owns one bit of mDirtyFlags.
 */
public class MediaDeniedReviewBindingImpl extends MediaDeniedReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These id-only views take slots 10 to 12, after the expression-bound slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.requestReviewScrollView, 10);
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.progressOverlay, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // cached click listeners
    private MediaDeniedReviewBindingImpl.SecondClickListener mReviewItemOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * Each cached listener is built on the first pass that has a non-null model and kept for the
     * binding's life, and setValue only changes the model it calls.
     */
    private MediaDeniedReviewBindingImpl.FirstClickListener mReviewItemOnCopyUrlClickAndroidViewViewOnClickListener;

    public MediaDeniedReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 13 must stay above the highest slot, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Casts follow the superclass parameter order. Slots 10 to 12, the id-only views, end up as
     * the scroll view, the title layout and the progress overlay.
     */
    private MediaDeniedReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the single observed field, the view model at local id 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[7], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[12], (android.widget.Button) bindings[9], (android.widget.ScrollView) bindings[10], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
        );
        this.titleLabel.setTag(null);
        // Slot 0, the root, is kept only here, and executeBindings never writes to it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.actionButton.setTag(null);
        this.topIcon.setTag(null);
        this.bottomIcon.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        // Ends by marking everything dirty, so the first pass writes every view even if
        // setReviewItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces pending bits, which 0x400 covers anyway.
        synchronized (this) {
            // 0x400 is the full-refresh bit and appears in every mask in executeBindings.
            mDirtyFlags = 0x400L;
        }
        // Schedules a binding pass rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the first change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 421 is the only variable accepted here. Any other id returns false.
        if (BR.viewModel == variableId) {
            // Another type under this id fails the cast with ClassCastException.
            setReviewItem((com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewItem(@Nullable com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel ReviewItem) {
        // Local id 0 must match the case in onFieldChange.
        updateRegistration(0, ReviewItem);
        // executeBindings reads this field, so it must be set before the rebind is requested
        // below.
        this.reviewItem = ReviewItem;
        synchronized (this) {
            // 0x1 is in every mask, so a new model rewrites every view, also when the new model is
            // null.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, in setReviewItem, so any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewItem((com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Example: a whenDenied change sets 0x40, which only mask 0x441 contains, so the next pass
     * calls getDeniedInfo alone and rewrites only secondLabel.
     */
    private boolean onChangeReviewItem(com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel ReviewItem, int fieldId) {
        // Field id 0 means all properties changed and reuses bit 0x1. Other ids map to bits 0x2
        // through 0x200, and unknown ids return false so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                // A change of every property redraws all views, as a model swap does.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            synchronized (this) {
                // Bit 0x2 reloads bottomIcon's thumbnail through mask 0x403.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mediaTypeIcon) {
            synchronized (this) {
                // Bit 0x4 resets leftIcon's image through mask 0x405.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                // Bit 0x8 rewrites firstLabel's text through mask 0x409.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized (this) {
                // Bit 0x10 drives only topIcon's visibility, through mask 0x411.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized (this) {
                // Bit 0x20 drives topIcon's image through mask 0x421, separate from its visibility
                // bit.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.whenDenied) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized (this) {
                // Bit 0x80 rewrites thirdLabel through mask 0x481.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized (this) {
                // Bit 0x100 recomputes rightIcon's drawable through mask 0x501.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults reach the views: null text, image resource 0, no
        // listeners, and visibility 0 (View.VISIBLE).
        int reviewItemTechVisibility = android.view.View.VISIBLE;
        java.lang.String reviewItemMediaName = null;
        int reviewItemContextMenuActionTwoIconId = 0;
        android.graphics.drawable.Drawable reviewItemContextMenuActionTwoIcon = null;
        // Read once, so one pass binds one model even if setReviewItem runs meanwhile. That call
        // sets 0x1 and gets its own pass.
        com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel reviewItem = this.reviewItem;
        java.lang.String reviewItemContextMenuImageUrl = null;
        java.lang.String reviewItemMediaDeniedTitle = null;
        java.lang.String reviewItemMediaRequestedBy = null;
        int reviewItemContextMenuImageResourceId = 0;
        java.lang.String reviewItemResourceRequestType = null;
        MediaDeniedReviewBindingImpl.FirstClickListener reviewItemOnCopyUrlClickAndroidViewViewOnClickListener = null;
        MediaDeniedReviewBindingImpl.SecondClickListener reviewItemOnSubmitClickAndroidViewViewOnClickListener = null;
        int reviewItemHeaderIndicator = 0;

        // 0x7ff covers all eleven bits, from 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: 0x601 is 0x400 (full refresh) + 0x200 (field 39) + 0x1 (model swap). The
            // same mask guards the titleLabel write, so the two must change together.
            if (((dirtyFlags & 0x601L) != 0)) {

                if (reviewItem != null) {
                    reviewItemMediaName = reviewItem.getAssociationText();
                }
            }
            // The int from getStatusTint is passed to leftIcon as an image resource id.
            if (((dirtyFlags & 0x405L) != 0)) {

                if (reviewItem != null) {
                    reviewItemContextMenuImageResourceId = reviewItem.getStatusTint();
                }
            }
            if (((dirtyFlags & 0x441L) != 0)) {

                if (reviewItem != null) {
                    reviewItemMediaDeniedTitle = reviewItem.getDeniedInfo();
                }
            }
            if (((dirtyFlags & 0x421L) != 0)) {

                if (reviewItem != null) {
                    // Here headerIndicator is an int and becomes topIcon's image resource. topIcon
                    // takes its visibility separately, from field 321.
                    reviewItemHeaderIndicator = reviewItem.getReviewIconRes();
                }
            }
            // getTechVisibility's int goes straight to setVisibility, so it must be View.VISIBLE,
            // INVISIBLE or GONE.
            if (((dirtyFlags & 0x411L) != 0)) {

                if (reviewItem != null) {
                    reviewItemTechVisibility = reviewItem.getTechVisibility();
                }
            }
            // The status background's resource id is fetched first and only then resolved to a
            // drawable.
            if (((dirtyFlags & 0x501L) != 0)) {

                if (reviewItem != null) {
                    reviewItemContextMenuActionTwoIconId = reviewItem.getStatusBackground();
                }


                // A zero id becomes a null drawable without a lookup, since 0 is not a valid
                // resource id. Any other id is resolved with the root view's context. Example: a
                // null model leaves the id at 0, so rightIcon gets null.
                reviewItemContextMenuActionTwoIcon = reviewItemContextMenuActionTwoIconId == 0 ? null : androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), reviewItemContextMenuActionTwoIconId);
            }
            if (((dirtyFlags & 0x409L) != 0)) {

                if (reviewItem != null) {
                    reviewItemMediaRequestedBy = reviewItem.getTitle();
                }
            }
            if (((dirtyFlags & 0x481L) != 0)) {

                if (reviewItem != null) {
                    reviewItemResourceRequestType = reviewItem.getRequestedInfo();
                }
            }
            // Only the model bit or a full refresh reaches here. With a null model both listener
            // locals stay null, so the views are left without listeners.
            if (((dirtyFlags & 0x401L) != 0)) {

                if (reviewItem != null) {
                    // The listeners are cached and only retargeted. They refresh on a model swap
                    // or a full refresh only.
                    reviewItemOnCopyUrlClickAndroidViewViewOnClickListener = (((mReviewItemOnCopyUrlClickAndroidViewViewOnClickListener == null) ? (mReviewItemOnCopyUrlClickAndroidViewViewOnClickListener = new MediaDeniedReviewBindingImpl.FirstClickListener()) : mReviewItemOnCopyUrlClickAndroidViewViewOnClickListener).setValue(reviewItem));
                    reviewItemOnSubmitClickAndroidViewViewOnClickListener = (((mReviewItemOnSubmitClickAndroidViewViewOnClickListener == null) ? (mReviewItemOnSubmitClickAndroidViewViewOnClickListener = new MediaDeniedReviewBindingImpl.SecondClickListener()) : mReviewItemOnSubmitClickAndroidViewViewOnClickListener).setValue(reviewItem));
                }
            }
            // The icon URL tracks bit 0x2, and a swap or full refresh reloads it too.
            if (((dirtyFlags & 0x403L) != 0)) {

                if (reviewItem != null) {
                    reviewItemContextMenuImageUrl = reviewItem.getIconUrl();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, reviewItemMediaName);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.leftIcon.setImageResource(reviewItemContextMenuImageResourceId);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // A null drawable, from a zero id or a null model, leaves rightIcon with no image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, reviewItemContextMenuActionTwoIcon);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // actionButton runs onSubmitClick and firstLabel runs onCopyUrlClick. Both are set
            // under one mask, so they always switch to a new model together.
            this.actionButton.setOnClickListener(reviewItemOnSubmitClickAndroidViewViewOnClickListener);
            this.firstLabel.setOnClickListener(reviewItemOnCopyUrlClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // topIcon's visibility and image use separate masks, 0x411 and 0x421, so either can
            // change alone.
            this.topIcon.setVisibility(reviewItemTechVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.topIcon.setImageResource(reviewItemHeaderIndicator);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            {
                android.widget.ImageView bottomIconView = this.bottomIcon;
                // The URL follows field 379 (bit 0x2), and the placeholder is passed on every
                // call.
                com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(bottomIconView, reviewItemContextMenuImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomIconView.getContext(), R.drawable.ic_img_media_list_placeholder));
            }
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // firstLabel gets getTitle's text here and the copy-URL listener above, under
            // different masks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLabel, reviewItemMediaRequestedBy);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, reviewItemMediaDeniedTitle);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // thirdLabel shows getRequestedInfo and is refreshed by bit 0x80, a swap or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLabel, reviewItemResourceRequestType);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * The model this cached listener calls. Every setValue overwrites it, so clicks go to the
         * most recently bound model.
         */
        private com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel value;
        public MediaDeniedReviewBindingImpl.FirstClickListener setValue(com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel value) {
            this.value = value;
            // A null model yields no listener, so the view never gets one that would call into
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is called only with a non-null model, so value is set before any click.
            this.value.onCopyUrlClick(arg0); 
        }
    }
    /**
     * Same pattern as FirstClickListener, but forwarding to onSubmitClick. actionButton carries
     * it.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel value;
        public MediaDeniedReviewBindingImpl.SecondClickListener setValue(com.drararo.streamline3admin.features.requests.media.denied.review.MediaRequestReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here for the same reason as in FirstClickListener.onClick.
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
