/*
 * Keeps one row of the mobile denied-requests list in step with a MobileDeniedRowViewModel.
 * setDeniedRequest (or setVariable with BR.viewModel) stores the model, registers for its property
 * changes and schedules a rebind. onDeniedRequestChanged turns each later property change into one
 * bit of dirtyFlags, and executeBindings takes a snapshot of those bits, reads only the getters
 * whose mask overlaps it and pushes the values to the views. The two nested listener classes are
 * created once and re-pointed at the current model, so clicks on the subtitle and the status image
 * reach whichever request is bound.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedRowViewModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter;

public class RowMobileDeniedListBindingImpl extends RowMobileDeniedListBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the five views without binding tags to slots 8 to 12 of the array that
     * mapBindings fills, so the constructor can pick them up by index next to the tagged views in
     * slots 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.rowDivider, 8);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.leftLayout, 9);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.titleLayout, 10);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.associationLayout, 11);
        sViewsWithIds.put(com.drararo.streamline3admin.R.id.osImage, 12);
    }
    /**
     * Deny-row click listener kept across rebinds; executeBindings creates it on first use and
     * afterwards only re-points it at the current request.
     */
    private RowMobileDeniedListBindingImpl.DeniedDenyClickListener mOldDeniedRequestOnClickAndroidViewViewOnClickListener1;
    /**
     * Same reuse scheme for the listener that forwards clicks to onOpenStoreClicked.
     */
    private RowMobileDeniedListBindingImpl.DeniedDetailClickListener mboundView01;

    // bit 0: whole request, bits 1-8: single request properties, bit 9: full rebind
    private long dirtyFlags = -1L;

    public RowMobileDeniedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the total number of views collected: the eight tagged ones plus the five
        // named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowMobileDeniedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; the request is local field
        // 0 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views, so they carry no binding
        // markers afterwards.
        this.iconImage.setTag(null);
        this.statusImage.setTag(null);
        this.actionImage.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailImage.setTag(null);

        this.itemLayout.setTag(null);

        this.subtitleText.setTag(null);

        this.timeText.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Replaces the all-ones start value of dirtyFlags with only the full-rebind bit and
        // schedules the first pass, so every view is filled once, with null-model defaults until a
        // request is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change was recorded that executeBindings has not yet
            // consumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask in executeBindings, so this single bit forces every
            // getter to be read and every view to be set.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the request registered in setDeniedRequest, is observed; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onDeniedRequestChanged((MobileDeniedRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit. For example BR.when sets 0x80; on the next pass only
     * the 0x281 mask contains 0x80, so just getProcessedDateText is read and only timeText is
     * updated. Returning false for an unknown id tells the caller nothing here depends on it.
     */
    private boolean onDeniedRequestChanged(MobileDeniedRowViewModel DeniedRequest, int fieldId) {
        // BR._all means the whole object changed, so bit 0x1, which every mask includes, is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDeniedRequest(@Nullable MobileDeniedRowViewModel DeniedRequest) {
        // Registers for the new model's change events and drops the previous registration, so
        // changes from a row model that was bound earlier no longer reach this binding.
        updateRegistration(0, DeniedRequest);
        this.deniedRequest = DeniedRequest;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model, or null, refreshes every view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; the views change when that pass runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Snapshot and clear under the lock: a change recorded while this pass runs sets fresh
        // bits for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // These defaults stay in place when the request is null: null text, 0 for visibility and
        // resource values, and null listeners, which remove the click handlers below.
        java.lang.String deniedRequestGetImage = null;
        RowMobileDeniedListBindingImpl.DeniedDenyClickListener deniedRequestOnClickAndroidViewViewOnClickListener = null;
        RowMobileDeniedListBindingImpl.DeniedDetailClickListener deniedRequestOnActionClickAndroidViewViewOnClickListener = null;
        int deniedRequestGetImageResource = 0;
        java.lang.String deniedRequestDisplayText = null;
        int deniedRequestGetImageResourceColor = 0;
        java.lang.String deniedRequestGetTitle = null;
        java.lang.String deniedRequestText = null;
        int deniedRequestShowBadgeText = 0;
        int deniedRequestUserImage = 0;
        com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedRowViewModel deniedRequest = this.deniedRequest;

        // 0x3ff covers all ten bits, so with nothing dirty every getter and every view update is
        // skipped.
        if ((dirtyFlagsLocal & 0x3ffL) != 0) {


            if ((dirtyFlagsLocal & 0x203L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.image
                        deniedRequestGetImage = deniedRequest.getIconUrl();
                    }
            }
            // Listeners depend only on which request is bound, so they are refreshed only for bit
            // 0x1 or the full-rebind bit, never for a single property change.
            if ((dirtyFlagsLocal & 0x201L) != 0) {

                    if (deniedRequest != null) {
                        // reuse the click listener, pointing it at the current request
                        deniedRequestOnClickAndroidViewViewOnClickListener = (((mOldDeniedRequestOnClickAndroidViewViewOnClickListener1 == null) ? (mOldDeniedRequestOnClickAndroidViewViewOnClickListener1 = new RowMobileDeniedListBindingImpl.DeniedDenyClickListener()) : mOldDeniedRequestOnClickAndroidViewViewOnClickListener1).setValue(deniedRequest));
                    }
                    if (deniedRequest != null) {
                        deniedRequestOnActionClickAndroidViewViewOnClickListener = (((mboundView01 == null) ? (mboundView01 = new RowMobileDeniedListBindingImpl.DeniedDetailClickListener()) : mboundView01).setValue(deniedRequest));
                    }
            }
            if ((dirtyFlagsLocal & 0x221L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.imageResource
                        deniedRequestGetImageResource = deniedRequest.getReviewIconRes();
                    }
            }
            if ((dirtyFlagsLocal & 0x281L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.text
                        deniedRequestText = deniedRequest.getProcessedDateText();
                    }
            }
            if ((dirtyFlagsLocal & 0x211L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.userImage
                        deniedRequestUserImage = deniedRequest.getTechVisibility();
                    }
            }
            if ((dirtyFlagsLocal & 0x241L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.showBadgeText
                        deniedRequestShowBadgeText = deniedRequest.getWarnVisibility();
                    }
            }
            if ((dirtyFlagsLocal & 0x205L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.displayText
                        deniedRequestDisplayText = deniedRequest.getRequesterText();
                    }
            }
            if ((dirtyFlagsLocal & 0x301L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.title
                        deniedRequestGetTitle = deniedRequest.getTitleText();
                    }
            }
            // getPlayStoreVisibility supplies the color resource id that is resolved through
            // ContextCompat.getColor.
            if ((dirtyFlagsLocal & 0x209L) != 0) {

                    if (deniedRequest != null) {
                        // read deniedRequest.displayTextColor
                        deniedRequestGetImageResourceColor = deniedRequest.getPlayStoreVisibility();
                    }
                    // resolve the color resource
                    deniedRequestGetImageResourceColor = deniedRequest != null ? ContextCompat.getColor(getRoot().getContext(), deniedRequestGetImageResourceColor) : 0;
            }
        }
        // Each view update below uses the same mask as the value it shows, so a view is touched
        // only when that value was recomputed above.
        if ((dirtyFlagsLocal & 0x241L) != 0) {

            // The int from getWarnVisibility is applied directly as a View visibility value.
            this.iconImage.setVisibility(deniedRequestShowBadgeText);
        }
        if ((dirtyFlagsLocal & 0x201L) != 0) {

            // The detail listener goes on the status image and the deny listener on the subtitle
            // text; a null listener from an unbound request removes the handler.
            this.statusImage.setOnClickListener(deniedRequestOnActionClickAndroidViewViewOnClickListener);
            this.subtitleText.setOnClickListener(deniedRequestOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlagsLocal & 0x203L) != 0) {

            // Passes the icon URL, null when no request is bound, together with the
            // app_placeholder drawable to MobilePendingTechContextMenuPresenter.loadIcon.
            MobilePendingTechContextMenuPresenter.loadIcon(this.actionImage, deniedRequestGetImage, AppCompatResources.getDrawable(this.actionImage.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlagsLocal & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, deniedRequestGetTitle);
        }
        if ((dirtyFlagsLocal & 0x211L) != 0) {

            // thumbnailImage takes two values under different bits, 0x10 for its visibility and
            // 0x20 for its image resource, so either can change alone.
            this.thumbnailImage.setVisibility(deniedRequestUserImage);
        }
        if ((dirtyFlagsLocal & 0x221L) != 0) {

            this.thumbnailImage.setImageResource(deniedRequestGetImageResource);
        }
        if ((dirtyFlagsLocal & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, deniedRequestDisplayText);
        }
        if ((dirtyFlagsLocal & 0x209L) != 0) {

            this.subtitleText.setTextColor(deniedRequestGetImageResourceColor);
        }
        if ((dirtyFlagsLocal & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, deniedRequestText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setDeniedRequest((MobileDeniedRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static class DeniedDenyClickListener implements android.view.View.OnClickListener{
        private MobileDeniedRowViewModel value;
        /**
         * Returns itself for a non-null model and null otherwise, so the caller's
         * setOnClickListener removes the handler when no request is bound.
         */
        public DeniedDenyClickListener setValue(MobileDeniedRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the bound request's onRowClicked.
            this.value.onRowClicked(view);
        }
    }
    public static class DeniedDetailClickListener implements android.view.View.OnClickListener{
        private MobileDeniedRowViewModel value;
        public DeniedDetailClickListener setValue(MobileDeniedRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the bound request's onOpenStoreClicked.
            this.value.onOpenStoreClicked(view);
        }
    }
}
