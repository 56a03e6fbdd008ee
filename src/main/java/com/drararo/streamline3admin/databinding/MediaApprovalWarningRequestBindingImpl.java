/*
 * Keeps a row of views in step with one WarningRowModel. setWarningScreen, reached directly or
 * through setVariable with BR.viewModel, stores the item, subscribes to its property changes at
 * local field 0 and marks it dirty. onChangeWarningScreen then turns each later property change
 * into one bit of mDirtyFlags. executeBindings takes and clears those bits under the lock, calls
 * only the getters whose bits are set and writes only their views, so one property change costs
 * one getter and one view update. Clicks on warningMessage go through a reused
 * WarningClickListener to the item's onRowClicked.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.common.warning.screen.WarningRowModel;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;

/**
 * Binds one WarningRowModel to the warning row. The layout works the same way as the device row:
 * one dirty bit per observed property, plus 0x1 for a replaced item and 0x400 for a full refresh.
 */
public class MediaApprovalWarningRequestBindingImpl extends MediaApprovalWarningRequestBinding {

    /**
     * Null because this layout has no included layouts, so mapBindings resolves only views that
     * sit directly in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views bound by expressions take slots 0 to 8 and are found by mapBindings through their
     * tags. This table only adds the id-only views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // titleLayout and associationLayout take slots 9 and 10; they are passed to the superclass
        // but never written during binding.
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.associationLayout, 10);
    }

    /**
     * Cached across passes. It is created on the first pass with a non-null item and then
     * retargeted, so rebinding to another item allocates no new listener.
     */
    private WarningClickListener warningListener;

    /**
     * Entry point for an already inflated view tree. mapBindings walks it once and fills the slot
     * array that the private constructor reads.
     */
    public MediaApprovalWarningRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, so the indices cast in the private constructor run from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * Each cast fixes the view type expected at a slot. A layout change that puts another kind of
     * view in a slot fails here with a ClassCastException rather than later during binding.
     */
    private MediaApprovalWarningRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; setWarningScreen registers the row model in slot 0.
        super(bindingComponent, root, 1

                , (ImageView) bindings[5], (TextView) bindings[8], (ConstraintLayout) bindings[10], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[4], (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (ConstraintLayout) bindings[9], (TextView) bindings[6]);
        // Tags are cleared only on the nine expression-bound views. titleLayout and
        // associationLayout are found by id and are left as they are.
        this.warningIcon.setTag(null);
        this.warningTitle.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.warningContainer.setTag(null);
        this.infoIcon.setTag(null);
        this.warningMessage.setTag(null);
        this.actionText.setTag(null);
        // Marks the root so that this binding can later be looked up from the root view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and executeBindings also change.
        // requestRebind is called only after the lock is released.
        synchronized(this) {
                // 0x400 is the full-refresh bit. Every mask in executeBindings includes it, so
                // setting it alone rewrites all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set by a setter that has just
        // returned is seen here.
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
        // Only variable id 421 is handled; other ids return false.
        if (BR.viewModel == variableId) {
            // A non-null value of another type makes this cast throw instead of returning false.
            // Null passes through and clears the item.
            setWarningScreen((WarningRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWarningScreen(@Nullable WarningRowModel WarningScreen) {
        // Slot 0 must match the case handled in onFieldChange, or property changes would be
        // ignored.
        updateRegistration(0, WarningScreen);
        // Written before the dirty bit is set under the lock, so a pass that sees bit 0x1 also
        // reads this new item.
        this.warningScreen = WarningScreen;
        synchronized(this) {
            // Bit 0x1 is in every read and write mask, so swapping the item, even to null,
            // refreshes all views and the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Any other id falls through and returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWarningScreen((WarningRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to single bits: 379 to 0x2, 218 to 0x4, 383 to 0x8, 321 to 0x10, 320 to
     * 0x20, 37 to 0x40, 429 to 0x80, 123 to 0x100, 39 to 0x200. Field id 0 means all properties
     * changed.
     */
    private boolean onChangeWarningScreen(WarningRowModel warningScreen, int fieldId) {
        // Each branch takes the lock only to OR in its own bit. Returning true tells the caller
        // that a rebind is needed.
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
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Properties that this layout does not bind return false, so their changes schedule no
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so every getter and the click listener in this pass use the same item even if
        // setWarningScreen replaces the field meanwhile.
        WarningRowModel warningScreen = this.warningScreen;
        // These defaults are what the views receive when the item is null: 0 for the image
        // resources, View.VISIBLE for both visibilities and null for every text.
        int androidxDatabindingViewDataBindingSafeUnboxWarningScreenReviewIconWarningRowModelReviewIcon = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWarningScreenWarnVisibilityWarningRowModelWarnVisibility = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxWarningScreenBadgeColorWarningRowModelBadgeColor = 0;
        java.lang.String warningScreenIconUrl = null;
        java.lang.String warningScreenTitleText = null;
        WarningClickListener warningScreenOnRowClickedAndroidViewViewAndroidViewComponent = null;
        int warningScreenTechVisibility = View.VISIBLE;
        java.lang.String warningScreenInfoText = null;
        java.lang.String warningScreenAssociationText = null;
        int androidxDatabindingViewDataBindingSafeUnboxWarningScreenBadgeTextColorWarningRowModelBadgeTextColor = 0;

        // 0x401 holds only the full-refresh and item bits, so the click listener is never rebound
        // on a single property change.
        if ((dirtyFlags & 0x401L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen::onRowClicked
                    warningScreenOnRowClickedAndroidViewViewAndroidViewComponent = (((warningListener == null) ? (warningListener = new WarningClickListener()) : warningListener).setValue(warningScreen));
                }
        }
        // Worked mask: 0x405 = 0x400 | 0x4 set by field 218 | 0x1. With a null item the int stays
        // 0.
        if ((dirtyFlags & 0x405L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.badgeTextColor
                    androidxDatabindingViewDataBindingSafeUnboxWarningScreenBadgeTextColorWarningRowModelBadgeTextColor = warningScreen.getBadgeTextColor();
                }
        }
        // Mask 0x409 adds the BR.title bit 0x8. getTitle becomes the text of warningMessage, the
        // same view that takes the row click.
        if ((dirtyFlags & 0x409L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.titleText
                    warningScreenTitleText = warningScreen.getTitle();
                }
        }
        // Mask 0x411 adds BR.reviewableIconVisibility, bit 0x10. getTechVisibility sets
        // shareButton's visibility.
        if ((dirtyFlags & 0x411L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.techVisibility
                    warningScreenTechVisibility = warningScreen.getTechVisibility();
                }
        }
        // Mask 0x421 adds BR.reviewableIcon, bit 0x20. getReviewIcon becomes shareButton's image,
        // so that view's image and visibility refresh independently.
        if ((dirtyFlags & 0x421L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.reviewIcon
                    androidxDatabindingViewDataBindingSafeUnboxWarningScreenReviewIconWarningRowModelReviewIcon = warningScreen.getReviewIcon();
                }
        }
        // Mask 0x441 adds BR.approveWarnVisibility, bit 0x40, and drives only warningIcon's
        // visibility.
        if ((dirtyFlags & 0x441L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.warnVisibility
                    androidxDatabindingViewDataBindingSafeUnboxWarningScreenWarnVisibilityWarningRowModelWarnVisibility = warningScreen.getWarnVisibility();
                }
        }
        // Mask 0x481 adds BR.when, bit 0x80. getInfoText becomes actionText's text.
        if ((dirtyFlags & 0x481L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.infoText
                    warningScreenInfoText = warningScreen.getInfoText();
                }
        }
        // Mask 0x501 adds BR.deviceTypeIcon, bit 0x100. getBadgeColor is then set as backButton's
        // image.
        if ((dirtyFlags & 0x501L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.badgeColor
                    androidxDatabindingViewDataBindingSafeUnboxWarningScreenBadgeColorWarningRowModelBadgeColor = warningScreen.getBadgeColor();
                }
        }
        // Mask 0x403 adds BR.thumbnailUrl, bit 0x2. getIconUrl is handed on for infoIcon.
        if ((dirtyFlags & 0x403L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.iconUrl
                    warningScreenIconUrl = warningScreen.getIconUrl();
                }
        }
        // Mask 0x601 adds BR.association, bit 0x200. getAssociationText becomes warningTitle's
        // text.
        if ((dirtyFlags & 0x601L) != 0) {

                if (warningScreen != null) {
                    // read warningScreen.associationText
                    warningScreenAssociationText = warningScreen.getAssociationText();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {
            // With a null item visibilities become 0, which is View.VISIBLE, and texts are
            // cleared.
            this.warningIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWarningScreenWarnVisibilityWarningRowModelWarnVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.shareButton.setImageResource(androidxDatabindingViewDataBindingSafeUnboxWarningScreenReviewIconWarningRowModelReviewIcon);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.shareButton.setVisibility(warningScreenTechVisibility);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // so a full refresh does not rewrite an unchanged label.
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, warningScreenInfoText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The values from getBadgeColor, getReviewIcon and getBadgeTextColor are passed to
            // setImageResource, so they must be drawable resource ids.
            this.backButton.setImageResource(androidxDatabindingViewDataBindingSafeUnboxWarningScreenBadgeColorWarningRowModelBadgeColor);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // warningMessage receives the row click. The listener is null when the item is null,
            // which removes any earlier listener.
            this.warningMessage.setOnClickListener(warningScreenOnRowClickedAndroidViewViewAndroidViewComponent);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.warningMessage, warningScreenTitleText);
        }
        // closeButton takes getBadgeTextColor as a resource id. It is refreshed only on
        // BR.mediaTypeIcon, an item swap or a full refresh.
        if ((dirtyFlags & 0x405L) != 0) {
            this.closeButton.setImageResource(androidxDatabindingViewDataBindingSafeUnboxWarningScreenBadgeTextColorWarningRowModelBadgeTextColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.warningTitle, warningScreenAssociationText);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // The placeholder is resolved through AppCompatResources on each pass. loadThumbnail
            // also gets a null url when the item is null.
            ImageView infoIcon = this.infoIcon;
            // What infoIcon shows is left to MediaPendingRowViewModel.loadThumbnail, which
            // receives the view, the url and the placeholder.
            MediaPendingRowViewModel.loadThumbnail(infoIcon, warningScreenIconUrl,
                    AppCompatResources.getDrawable(infoIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
    }
    // Listener Stub Implementations
    public static class WarningClickListener implements View.OnClickListener{
        /**
         * The item the next click is forwarded to. It changes whenever executeBindings binds a new
         * non-null item.
         */
        private WarningRowModel value;
        /**
         * Created once per binding and repointed at the current item. setValue is only reached
         * with a non-null item, so onClick always has a value.
         */
        public WarningClickListener setValue(WarningRowModel value) {
            this.value = value;
            // Returning this lets executeBindings retarget and fetch the listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged to the item's handler.
            this.value.onRowClicked( arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    }
