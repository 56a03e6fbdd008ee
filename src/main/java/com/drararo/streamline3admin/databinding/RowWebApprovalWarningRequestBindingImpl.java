/*
 * Binds a WarningRowViewModel to a warning request row. setViewModel, also reached through
 * setVariable, registers the model as observable slot 0 and marks bit 0x1. The model's property
 * changes come back through onFieldChange and onItemChanged, each as a single bit. executeBindings
 * takes and clears the flags under the lock, reads each getter whose mask is hit, and writes text,
 * visibility, image resources and loaded images to the views. WarningClickListener is created once
 * and repointed at the current model, so taps on messageText reach onRowClick.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a WarningRowViewModel to one warning row. Dirty bits: 0x1 is the view model, 0x2 to 0x200
 * are one property each, and 0x400 means rebind everything.
 */
public class RowWebApprovalWarningRequestBindingImpl extends RowWebApprovalWarningRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table is built once for the class and shared by every instance; mapBindings uses
        // it to find views that carry no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.urlLayout, 9);
        // urlLayout and associationLayout fill slots 9 and 10 by id. They have no bindings, so
        // their tags are not cleared.
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.associationLayout, 10);
    }
    /**
     * Created on the first bind with a non-null model, then reused and repointed by setItem.
     */
    private WarningClickListener mClickListener;

    public RowWebApprovalWarningRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10. The super call takes them in its own parameter order, not slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map to views as 0 root, 1 illustrationImage, 2 warningIcon, 3 messageText, 4 helpIcon,
     * 5 iconImage, 6 actionText, 7 closeIcon, 8 titleText, 9 urlLayout as footerLayout and 10
     * associationLayout as headerLayout. Swapping two ImageView positions in the super call would
     * still compile and would put views in the wrong fields.
     */
    private RowWebApprovalWarningRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The nine views with bindings have their collection tags cleared before setRootTag tags
        // the root with this binding.
        this.warningIcon.setTag(null);
        this.actionText.setTag(null);
        this.closeIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.illustrationImage.setTag(null);
        this.messageText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones start value with 0x400 and schedules the
        // pass that writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is in every mask read below, so the next
                // pass rewrites every view.
                mDirtyFlags = 0x400L;
        }
        // requestRebind asks the base class to run executeBindings for the flags just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and there are no included bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // A null value clears the model and still returns true. A non-null value of another
            // type throws ClassCastException at the cast.
            setViewModel((com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel ViewModel) {
        // Registers the view model as local field 0 so its property changes reach onFieldChange.
        // Passing null drops the previous registration.
        updateRegistration(0, ViewModel);
        // The field is set after re-registration and before the flag, so the scheduled pass reads
        // the new model.
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks on the binding that its variable changed, apart from the view
        // refresh the flag drives.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot returns false and
                // schedules nothing.
                return onItemChanged((com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Apart from thumbnailUrl, each property id sets one bit that feeds one getter: faviconUrl 0x4
     * getFaviconUrl, url 0x8 getUrl, reviewableIconVisibility 0x10 getTechVisibility,
     * reviewableIcon 0x20 getReviewIconRes, approveWarnVisibility 0x40 getApproveWarnVisibility,
     * when 0x80 getInfoText, deviceTypeIcon 0x100 getStatusText, and association 0x200
     * getAssociationText.
     */
    private boolean onItemChanged(com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means any property may have changed, so it sets 0x1, which every mask
            // contains.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 379 sets 0x2, which only the 0x403 masks read, so it reloads just the
            // illustrationImage thumbnail from iconUrl.
            case BR.thumbnailUrl: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.faviconUrl: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.url: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.reviewableIconVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.reviewableIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.approveWarnVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.when: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.deviceTypeIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.association: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        // An unlisted property id leaves the flags alone and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes made during binding set
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStatusText = 0;
        java.lang.String viewModelInfoText = null;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelIconUrl = null;
        // The model is read once into a local, so the whole pass uses one model.
        com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel viewModel = item;
        int viewModelReviewIconRes = 0;
        // These defaults reach the views when the model is null: 0 for resources and visibilities,
        // and null for text, URLs and the listener.
        int viewModelTechVisibility = 0;
        android.view.View.OnClickListener viewModelOnRowClickMessageTextAndroidViewViewOnClickListenerNull = null;
        int viewModelApproveWarnVisibility = 0;
        java.lang.String viewModelFaviconUrl = null;
        java.lang.String viewModelAssociationText = null;

        // 0x7ff covers all eleven bits. Each mask below is 0x401 plus one property bit, e.g. 0x601
        // = 0x400 | 0x200 | 0x1 for associationText.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // The click listener depends only on the model object, so only 0x1 or 0x400
                // rebuilds it, and no property change touches it.
                if ((dirtyFlags & 0x401L) != 0) {

                        // Unlike the reads below, this null check is nested; with a null model the
                        // listener local stays null.
                        if (viewModel != null) {
                            // read viewModel::onRowClick
                            viewModelOnRowClickMessageTextAndroidViewViewOnClickListenerNull = (((mClickListener == null) ? (mClickListener = new WarningClickListener()) : mClickListener).setItem(viewModel));
                        }
                }
                // From here each read combines the dirty test with the null check. A null view
                // model leaves each value at 0 or null.
                if ((dirtyFlags & 0x421L) != 0 && viewModel != null) {
                    // read viewModel.reviewIconRes
                    viewModelReviewIconRes = viewModel.getReviewIconRes();
                }
                if ((dirtyFlags & 0x481L) != 0 && viewModel != null) {
                    // read viewModel.infoText
                    viewModelInfoText = viewModel.getInfoText();
                }
                // 0x411 adds 0x10 from reviewableIconVisibility, while 0x421 above adds 0x20 from
                // reviewableIcon.
                if ((dirtyFlags & 0x411L) != 0 && viewModel != null) {
                    // read viewModel.techVisibility
                    viewModelTechVisibility = viewModel.getTechVisibility();
                }
                // 0x501 adds 0x100, which the deviceTypeIcon property sets.
                if ((dirtyFlags & 0x501L) != 0 && viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                if ((dirtyFlags & 0x409L) != 0 && viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                }
                // 0x441 adds 0x40 from approveWarnVisibility, which drives warningIcon.
                if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                    // read viewModel.approveWarnVisibility
                    viewModelApproveWarnVisibility = viewModel.getApproveWarnVisibility();
                }
                if ((dirtyFlags & 0x403L) != 0 && viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                }
                // 0x405 adds 0x4 from faviconUrl, and the value goes to closeIcon.
                if ((dirtyFlags & 0x405L) != 0 && viewModel != null) {
                    // read viewModel.faviconUrl
                    viewModelFaviconUrl = viewModel.getFaviconUrl();
                }
                if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                    // read viewModel.associationText
                    viewModelAssociationText = viewModel.getAssociationText();
                }
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Visibility values go straight to setVisibility. The 0 left by a null view model is
            // View.VISIBLE.
            this.warningIcon.setVisibility(viewModelApproveWarnVisibility);
        }
        // actionText shows getAssociationText, refreshed by the 0x200 bit that the association
        // property sets.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelAssociationText);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // The favicon goes into closeIcon with the same placeholder drawable as the thumbnail
            // below. The placeholder is fetched again on each bind.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.closeIcon, viewModelFaviconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // A null model leaves the resource at 0, which is passed to setImageResource as it stands.
        if ((dirtyFlags & 0x501L) != 0) {

            // statusText is an int used as an image resource for helpIcon, not as text.
            this.helpIcon.setImageResource(viewModelStatusText);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // The 0 left by a null model is View.VISIBLE, so iconImage stays shown.
            this.iconImage.setVisibility(viewModelTechVisibility);
        }
        // iconImage takes visibility (0x10) and image (0x20) from separate properties, so either
        // can change alone.
        if ((dirtyFlags & 0x421L) != 0) {

            this.iconImage.setImageResource(viewModelReviewIconRes);
        }
        // The thumbnail loader receives null when the model is null, alongside the placeholder.
        if ((dirtyFlags & 0x403L) != 0) {

            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.illustrationImage, viewModelIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.illustrationImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // messageText both shows the url and carries the row click listener.
            this.messageText.setOnClickListener(viewModelOnRowClickMessageTextAndroidViewViewOnClickListenerNull);
        }
        // The url text has its own bit, 0x8, so a url change rewrites the text without touching
        // the listener.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelUrl);
        }
        // titleText shows getInfoText, which the when property's bit 0x80 refreshes.
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelInfoText);
        }
    }
    // Listener Stub Implementations
    public static class WarningClickListener implements android.view.View.OnClickListener{
        /**
         * WarningClickListener forwards messageText clicks to onRowClick; value is the model from
         * the latest setItem.
         */
        private com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel value;
        public WarningClickListener setItem(com.drararo.streamline3admin.features.requests.web.common.warning.screen.WarningRowViewModel value) {
            this.value = value;
            // Returns null for a null item, so messageText gets no listener rather than one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This relies on value being set: executeBindings only passes a non-null model to
            // setItem, so any listener it attaches has one.
            this.value.onRowClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
