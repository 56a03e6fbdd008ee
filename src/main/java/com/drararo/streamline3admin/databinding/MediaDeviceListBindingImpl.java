/*
 * Binds a MediaDeviceShowListPresenter to a list screen's header row of icons and texts inside a
 * RelativeLayout root. setState or setVariable installs the presenter and observes it through slot
 * 0. Presenter property changes reach setItemDirty, which records one bit per property in
 * mDirtyFlags, and executeBindings later snapshots those bits and updates only the views whose
 * values changed. Clicks on the name text go through a reusable DeviceItemClickListener to the
 * presenter's onOpenUrlClicked.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class MediaDeviceListBindingImpl extends MediaDeviceListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no bound expression, mapping them to bindings slots 8 to
     * 10 after the bound views in 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.progressOverlay, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.drararo.streamline3admin.databinding.MediaDeviceListBindingImpl.DeviceItemClickListener mMediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener;

    public MediaDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per mapped view, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediaDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, which is only the presenter in slot 0; the
        // remaining arguments are the mapped views cast to the types the base class expects.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag left from view lookup by mapBindings.
        this.headerText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshIcon.setTag(null);
        this.searchIcon.setTag(null);
        this.backIcon.setTag(null);
        this.filterIcon.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-rebind bit; assigning it drops pending property bits, which is
                // enough because every mask below contains 0x200.
                mDirtyFlags = 0x200L;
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
        // Only BR.viewModel is handled, with a cast to the presenter type; other ids return false
        // and leave state unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setState((com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter State) {
        // Moves observation from the old presenter to the new one, so later property changes of
        // the old object no longer mark this binding dirty.
        updateRegistration(0, State);
        this.mediaDeviceState = State;
        synchronized(this) {
            // 0x1 means the presenter itself was replaced, which every binding mask includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the presenter registered by setState.
                return setItemDirty((com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each presenter property id to its own bit, for example BR.title to 0x8 and
     * BR.association to 0x100; unknown ids return false and cause no rebind.
     */
    private boolean setItemDirty(com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter State, int fieldId) {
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
        else if (fieldId == BR.whenProcessed) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes that arrive during binding set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateStatusBackground = 0;
        com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter state = mediaDeviceState;
        int statusColorAndroidColorGetColorContextStateStatusColor = 0;
        int reviewIconRes = 0;
        // Unlike the other defaults, visibility falls back to VISIBLE, so a rebind with no
        // presenter shows the back icon.
        int deniedVisibility = View.VISIBLE;
        java.lang.String infoText = null;
        java.lang.String iconUrl = null;
        android.graphics.drawable.Drawable statusColorAndroidColorGetColorContext = null;
        java.lang.String title = null;
        java.lang.String name = null;
        com.drararo.streamline3admin.databinding.MediaDeviceListBindingImpl.DeviceItemClickListener mediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener = null;

        // 0x3ff is the full-rebind bit 0x200 plus the nine presenter bits.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x205 is full rebind 0x200, statusBackground 0x4 and presenter 0x1; a change to
            // any other property skips this read and the matching apply step.
            if ((dirtyFlags & 0x205L) != 0) {
                if (state != null) {
                    // read state.statusBackground
                    stateStatusBackground = state.getStatusBackground();
                }
            }
            // The listener is tied to the presenter object, so it is refreshed only on a full
            // rebind or a new presenter.
            if ((dirtyFlags & 0x201L) != 0) {
                if (state != null) {
                    // read (state)::onOpenUrl
                    if (mMediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener == null) {
                        mMediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener = new DeviceItemClickListener();
                    }
                    // The cached listener is reused and re-pointed at the current presenter.
                    mediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener = mMediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener.setValue(state);
                }
                else {
                    mediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener = null;
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (state != null) {
                    // read state.reviewIconRes
                    reviewIconRes = state.getReviewIconRes();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (state != null) {
                    // read state.deniedVisibility
                    deniedVisibility = state.getDeniedVisibility();
                }
            }
            // getStatusColor gives a resource id that is resolved to a drawable against the root's
            // context; without a presenter the drawable is null.
            if ((dirtyFlags & 0x281L) != 0) {
                if (state != null) {
                    // read state.statusColor
                    statusColorAndroidColorGetColorContextStateStatusColor = state.getStatusColor();
                }
                // read androidx.core.content.ContextCompat.getDrawable(android.content.Context, int)
                statusColorAndroidColorGetColorContext = state != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), statusColorAndroidColorGetColorContextStateStatusColor) : null;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (state != null) {
                    // read state.infoText
                    infoText = state.getInfoText();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                if (state != null) {
                    // read state.iconUrl
                    iconUrl = state.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (state != null) {
                    // read state.title
                    title = state.getTitle();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // Bound under the association bit 0x100 and read through getAssociationText.
                if (state != null) {
                    // read state.name
                    name = state.getAssociationText();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x205L) != 0) {

            // Applies each value under the same mask used to read it, so untouched views keep
            // their current state.
            this.refreshIcon.setImageResource(stateStatusBackground);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, statusColorAndroidColorGetColorContext);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // Visibility and image of the back icon have separate bits, so one can change without
            // resetting the other.
            this.backIcon.setVisibility(deniedVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.backIcon.setImageResource(reviewIconRes);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // Passes the filter icon, the URL and a list placeholder drawable to a static loader
            // of another class.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.filterIcon, iconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.filterIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // A null listener, as set when there is no presenter, removes the click handler from
            // the name text.
            this.nameText.setOnClickListener(mediaDeviceListItemOnShowClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, infoText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, name);
        }
    }

    // Listener Stub Implementations
    public static class DeviceItemClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter that clicks are forwarded to; replaced on each rebind that refreshes
         * the listener.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter value;
        public DeviceItemClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListPresenter value) {
            this.value = value;
            // Returns null for a null presenter so callers attach no listener that would call a
            // method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenUrlClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): state.iconUrl
        flag 2 (0x4L): state.statusBackground
        flag 3 (0x8L): state.title
        flag 4 (0x10L): state.deniedVisibility
        flag 5 (0x20L): state.reviewIconRes
        flag 6 (0x40L): state.infoText
        flag 7 (0x80L): state.statusColor
        flag 8 (0x100L): state.name
        flag 9 (0x200L): null
    flag mapping end*/
}
