/*
 * Binds a RequestReviewViewModel to a review screen of labels, images and a button. setViewModel
 * registers the model as the one observed field and marks it dirty, and each property notification
 * the model later raises arrives through onFieldChange and sets its own bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and re-reads only the getters whose
 * bit, the model bit 0x1 or the rebind-everything bit 0x800 is set, then pushes the values into
 * the views. Two reusable click listener objects hold the current model and forward clicks to it.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;
import com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel;

public class WebDeniedReviewBindingImpl extends WebDeniedReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 10 to 14 of the 15-slot array. Slot 0 holds the root layout and
        // slots 1 to 9 hold the views whose values are bound below.
        sViewsWithIds.put(R.id.requestReviewScrollView, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.urlLayout, 12);
        sViewsWithIds.put(R.id.associationLayout, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Created on the first bind and then reused; each rebind swaps only the model they forward to.
     */
    private WebDeniedReviewBindingImpl.PrimaryClickListener primaryListener;
    private WebDeniedReviewBindingImpl.SecondaryClickListener secondaryListener;

    public WebDeniedReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WebDeniedReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setViewModel registers the model into
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.titleText.setTag(null);
        this.firstImage.setTag(null);
        // The root RelativeLayout is not passed to the base class, so it is kept here from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondImage.setTag(null);
        this.actionButton.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x800 is set, but every mask tested in executeBindings includes it, so
                // the next pass reloads every value. This also replaces the all-ones starting
                // value during construction.
                mDirtyFlags = 0x800L;
        }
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
        // Only the viewModel variable is known, and any other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel ViewModel) {
        // Moves change observation on slot 0 to the new model so that its later notifications
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, or null, reloads
            // all values and not just the changed ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now. Several changes made before it runs
        // merge into one pass, because each of them only ORs bits in.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel object, int fieldId) {
        // A BR._all notification sets the same bit as replacing the model, so every getter is
        // re-read. Each named property below sets one bit of its own, and an id that is not listed
        // returns false with no bit set.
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
        else if (fieldId == BR.hyperlinkColor) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.whenDenied) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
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
            // Copying and zeroing the flags under the lock means notifications that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep their 0 or null defaults when the model is null, so the views then get
        // null text, 0 for ids, colors and visibility, and null click listeners.
        RequestReviewViewModel viewModel = mViewModel;
        int viewModelUrlColor = 0;
        java.lang.String viewModelAssociationText = null;
        WebDeniedReviewBindingImpl.SecondaryClickListener viewModelSecondaryListener = null;
        WebDeniedReviewBindingImpl.PrimaryClickListener viewModelPrimaryListener = null;
        java.lang.String viewModelDeniedInfo = null;
        int viewModelReviewStatusIcon = 0;
        int viewModelReviewStatusVisibility = 0;
        int viewModelStatusIcon = 0;
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelRequestedInfo = null;
        java.lang.String viewModelIconUrl = null;
        java.lang.String viewModelFaviconUrl = null;

        // 0xfff covers all twelve bits, so this block is skipped when nothing is dirty. Each inner
        // mask is 0x800 | 0x1 | one property bit. For 0x809, a BR.url change (0x8) re-reads
        // getUrl, while a mask such as 0x881 stays unmatched and getDeniedInfo is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x801L) != 0 && viewModel != null) {
                // The listeners use only the model and invalidate-all bits, so they are rebound
                // just when the model is replaced or everything is invalidated, never on a single
                // property change.
                viewModelSecondaryListener = ((secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener).setValue(viewModel);
                viewModelPrimaryListener = ((primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x881L) != 0 && viewModel != null) {
                viewModelDeniedInfo = viewModel.getDeniedInfo();
            }
            if ((dirtyFlags & 0x841L) != 0 && viewModel != null) {
                viewModelReviewStatusIcon = viewModel.getReviewStatusIcon();
            }
            if ((dirtyFlags & 0x821L) != 0 && viewModel != null) {
                viewModelReviewStatusVisibility = viewModel.getStatusVisibility();
            }
            if ((dirtyFlags & 0xa01L) != 0 && viewModel != null) {
                // The value goes to setImageResource below, so it is used as a drawable resource
                // id; its bit 0x200 is set by BR.deviceTypeIcon notifications.
                viewModelStatusIcon = viewModel.getStatusColor();
            }
            if ((dirtyFlags & 0x809L) != 0 && viewModel != null) {
                viewModelUrl = viewModel.getUrl();
            }
            if ((dirtyFlags & 0x901L) != 0 && viewModel != null) {
                viewModelRequestedInfo = viewModel.getRequestedInfo();
            }
            if ((dirtyFlags & 0x803L) != 0 && viewModel != null) {
                viewModelIconUrl = viewModel.getIconUrl();
            }
            if ((dirtyFlags & 0x805L) != 0 && viewModel != null) {
                viewModelFaviconUrl = viewModel.getFaviconUrl();
            }
            if ((dirtyFlags & 0xc01L) != 0 && viewModel != null) {
                viewModelAssociationText = viewModel.getAssociationText();
            }
            if ((dirtyFlags & 0x811L) != 0) {
                // Bit 0x10 comes from BR.hyperlinkColor notifications. A null model gives 0 as the
                // color int instead of a resource lookup.
                if (viewModel != null) {
                    viewModelUrlColor = viewModel.getUrlIconColor();
                }
                // the view model supplies a color resource id
                viewModelUrlColor = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), viewModelUrlColor) : 0;
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAssociationText);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Both image loads pass the same placeholder drawable, fetched from the target view's
            // context each time the bit is set.
            MobilePendingTechContextMenuPresenter.loadIcon(this.firstImage, viewModelFaviconUrl,
                    AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.secondImage.setImageResource(viewModelStatusIcon);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // The button forwards to onOpenUrlClicked and the first label to
            // onRequestReviewClicked. With a null model both get a null listener, which removes
            // any earlier one.
            this.actionButton.setOnClickListener(viewModelSecondaryListener);
            this.firstLabel.setOnClickListener(viewModelPrimaryListener);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // thirdImage depends on two separate bits, 0x20 for its visibility and 0x40 for its
            // icon, so either one can change without the other being re-read.
            this.thirdImage.setVisibility(viewModelReviewStatusVisibility);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.thirdImage.setImageResource(viewModelReviewStatusIcon);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            MediaPendingRowViewModel.loadThumbnail(this.fourthImage, viewModelIconUrl,
                    AppCompatResources.getDrawable(this.fourthImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, viewModelUrl);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // firstLabel takes three inputs: text on 0x8, color on 0x10, and the click listener on
            // the model bit alone.
            this.firstLabel.setTextColor(viewModelUrlColor);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, viewModelDeniedInfo);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.thirdLabel, viewModelRequestedInfo);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * The model that the next click is forwarded to; it is replaced on each pass that matches
         * mask 0x801.
         */
        private com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel value;
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel value) {
            this.value = value;
            // Returning null for a null model lets the binding pass the result straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to whatever model the last setValue stored, so clicks follow the current
            // model without the listener being registered again.
            value.onRequestReviewClicked(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.requests.web.denied.review.RequestReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOpenUrlClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.iconUrl
        flag 2 (0x4L): viewModel.faviconUrl
        flag 3 (0x8L): viewModel.url
        flag 4 (0x10L): viewModel.urlColor
        flag 5 (0x20L): viewModel.reviewStatusVisibility
        flag 6 (0x40L): viewModel.reviewStatusIcon
        flag 7 (0x80L): viewModel.deniedInfo
        flag 8 (0x100L): viewModel.requestedInfo
        flag 9 (0x200L): viewModel.statusIcon
        flag 10 (0x400L): viewModel.associationText
        flag 11 (0x800L): null
    */
}
