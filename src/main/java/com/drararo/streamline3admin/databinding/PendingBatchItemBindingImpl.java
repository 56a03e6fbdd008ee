/*
 * Binds a MediaPendingBatchRowViewModel to one pending-batch row: text views, image resources and
 * visibilities, a thumbnail load, a selection checkbox and two click targets. Setting the model,
 * or a property-change callback from it, only ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits, calls only the model getters whose masks match, and
 * writes only the matching views. The checkbox works both ways: it receives isSelectedState, and
 * user toggles go back through mCheckedListener to setSelectedState. The two click stubs are
 * reused across models and are detached when no model is bound.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel;

/**
 * Binds one pending-batch row. Dirty bits: 0x1 means the model was replaced or all properties
 * changed. Property ids map as 379 to 0x2, 218 to 0x4, 383 to 0x8, 37 to 0x10, 429 to 0x20, 123 to
 * 0x40, 39 to 0x80, 312 to 0x100, 339 to 0x200 and 64 to 0x400. 0x800 is a full invalidation. Each
 * view's mask is 0x801 plus its property bit; for example, 0x881 updates nameText.
 */
public class PendingBatchItemBindingImpl extends PendingBatchItemBinding {

    /**
     * This row has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no expressions. They take slots 10 to 12 of the 13 that
        // mapBindings fills.
        sViewsWithIds.put(R.id.rowDivider, 10);
        sViewsWithIds.put(R.id.titleLayout, 11);
        sViewsWithIds.put(R.id.associationLayout, 12);
    }
    // variables
    private PendingBatchItemBindingImpl.SecondaryClickListener mSecondaryClickListener;
    /**
     * Both stubs start null. The first bind with a non-null model creates them, and the same
     * objects are reused for every later model.
     */
    private PendingBatchItemBindingImpl.PrimaryClickListener mPrimaryClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Inverse binding for the checkbox: a user toggle is written back through
        // setSelectedState.
        @Override
        public void onChange() {
            // Inverse of pendingBatchViewModel.checked
            //         is pendingBatchViewModel.setSelectedState(boolean)
            boolean pendingBatchViewModelCheckedPendingBatchViewModelSetSelectedStateAndroidWidgetCompoundButtonCheckedObjectNull = selectCheckBox.isChecked();
            // pendingBatchViewModel != null
            boolean pendingBatchViewModelJavaLangObjectNull = false;
            // pendingBatchViewModel
            com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel pendingBatchViewModel = mPendingBatchViewModel;



            // With no model bound, the toggle is not stored anywhere.
            pendingBatchViewModelJavaLangObjectNull = (pendingBatchViewModel) != (null);
            if (pendingBatchViewModelJavaLangObjectNull) {



                // mPendingBatchViewModel is read at the moment of the toggle, so the value goes to
                // whichever model is bound then. If that model reports BR.selected, bit 0x200
                // later pushes the same state back to the checkbox.
                pendingBatchViewModel.setSelectedState(((boolean) (pendingBatchViewModelCheckedPendingBatchViewModelSetSelectedStateAndroidWidgetCompoundButtonCheckedObjectNull)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1;

    public PendingBatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PendingBatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the row model. The casts are
        // positional, so any change to the layout's binding indices must be mirrored here; slot 0
        // is the RelativeLayout root.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags on these views were needed only by mapBindings to locate them, so they
        // are cleared once the views are held in fields.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.statusImage.setTag(null);
        this.actionImage.setTag(null);
        this.thumbnailImage.setTag(null);
        this.selectCheckBox.setTag(null);
        this.itemLayout.setTag(null);
        this.moreImage.setTag(null);
        this.timeText.setTag(null);
        this.sizeText.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // The first invalidation schedules the pass that fills every view and attaches the
        // checkbox's inverse listener.
        invalidateAll();
    }

    /**
     * Sets 0x800 alone, replacing pending property bits. Every mask below includes 0x800, so all
     * views refresh.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is synchronized on this binding, so setters and the
        // snapshot in executeBindings do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // requestRebind only schedules executeBindings, so the views change on that later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means bits are waiting for the next executeBindings, which is the only place
            // they are reset to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 421 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A variable of any other type makes this cast throw ClassCastException, while null
            // clears the model.
            setPendingBatchViewModel((MediaPendingBatchRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-registers local field 0 from the old model to the new one, so the new model's property
     * changes reach onFieldChange.
     */
    @Override
    public void setPendingBatchViewModel(@Nullable MediaPendingBatchRowViewModel PendingBatchViewModel) {
        updateRegistration(0, PendingBatchViewModel);
        this.mPendingBatchViewModel = PendingBatchViewModel;
        synchronized(this) {
            // 0x1 is in every view mask, so a new model, or null, refreshes every view and both
            // click targets. Only the inverse-listener attach is skipped, because it needs 0x800.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewModel property hear about the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onBatchFieldChange((MediaPendingBatchRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Unknown property ids return false, so no rebind is requested for them.
     */
    private boolean onBatchFieldChange(MediaPendingBatchRowViewModel PendingBatchViewModel, int fieldId) {
        // Each recognised property ORs in its own bit and returns true, which makes the base class
        // request a rebind. For example, a BR.selected change sets 0x200. Only mask 0xa01 contains
        // that bit, so the pass re-reads isSelectedState and touches nothing but the checkbox
        // state.
        switch (fieldId) {
            // BR._all marks the whole model, the same as replacing it.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.thumbnailUrl: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.mediaTypeIcon: {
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
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.when: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.deviceTypeIcon: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.association: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.requestNotesVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.selected: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.checkBoxVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, so changes made during the bind
     * trigger another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model each value keeps its default. Visibility 0 is View.VISIBLE, so the
        // avatar, thumbnail and checkbox stay shown. Icon id 0 leaves those ImageViews without an
        // image, and the texts are cleared.
        com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel pendingBatchViewModel = mPendingBatchViewModel;
        int pendingBatchViewModelAvatarVisibility = View.VISIBLE;
        java.lang.String pendingBatchViewModelName = null;
        int pendingBatchViewModelStatusIcon = 0;
        int pendingBatchViewModelCheckboxVisibility = View.VISIBLE;
        boolean pendingBatchViewModelChecked = false;
        android.view.View.OnClickListener pendingBatchViewModelOnSecondaryClickAndroidViewViewOnClickListener = null;
        java.lang.String pendingBatchViewModelIconUrl = null;
        android.view.View.OnClickListener pendingBatchViewModelOnRowClickAndroidViewViewOnClickListener = null;
        java.lang.String pendingBatchViewModelTimeText = null;
        int pendingBatchViewModelThumbnailVisibility = View.VISIBLE;
        int pendingBatchViewModelActionIcon = 0;
        java.lang.String pendingBatchViewModelSizeText = null;

        // Values are gathered from the model here and written to views in the block after. Each
        // write uses the same mask as its read, so a view is touched only when its value was just
        // recomputed. 0xfff covers all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Bit 0x4 (property 218) drives statusImage, whose resource id comes from
            // getStatusIcon.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.statusIcon
                        pendingBatchViewModelStatusIcon = pendingBatchViewModel.getStatusIcon();
                    }
            }
            // Bit 0x200 (property 339) drives the checkbox state.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.checked
                        pendingBatchViewModelChecked = pendingBatchViewModel.isSelectedState();
                    }
            }
            // Both listeners depend only on the model object, so they are rebuilt only when it is
            // replaced (0x801), not on property changes. The two instances are reused and
            // re-pointed at the current model.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.onSecondaryClick
                        pendingBatchViewModelOnSecondaryClickAndroidViewViewOnClickListener = (((mSecondaryClickListener == null) ? (mSecondaryClickListener = new PendingBatchItemBindingImpl.SecondaryClickListener()) : mSecondaryClickListener).setBatch(pendingBatchViewModel));
                    }
                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.onRowClick
                        pendingBatchViewModelOnRowClickAndroidViewViewOnClickListener = (((mPrimaryClickListener == null) ? (mPrimaryClickListener = new PendingBatchItemBindingImpl.PrimaryClickListener()) : mPrimaryClickListener).setBatch(pendingBatchViewModel));
                    }
            }
            // Bit 0x400 (property 64) drives the checkbox visibility from getCheckboxVisibility.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.checkboxVisibility
                        pendingBatchViewModelCheckboxVisibility = pendingBatchViewModel.getCheckboxVisibility();
                    }
            }
            // Bit 0x20 (property 429) drives sizeText, whose string comes from getRequestedText.
            if ((dirtyFlags & 0x821L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.sizeText
                        pendingBatchViewModelSizeText = pendingBatchViewModel.getRequestedText();
                    }
            }
            // Bit 0x40 (property 123) drives actionImage, whose resource id comes from
            // getStatusTint.
            if ((dirtyFlags & 0x841L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.actionIcon
                        pendingBatchViewModelActionIcon = pendingBatchViewModel.getStatusTint();
                    }
            }
            // Bit 0x100 (property 312) drives thumbnailImage's visibility from getNotesVisibility.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.thumbnailVisibility
                        pendingBatchViewModelThumbnailVisibility = pendingBatchViewModel.getNotesVisibility();
                    }
            }
            // Bit 0x10 (property 37) drives avatarImage's visibility from getWarnVisibility.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.avatarVisibility
                        pendingBatchViewModelAvatarVisibility = pendingBatchViewModel.getWarnVisibility();
                    }
            }
            // Bit 0x2 (property 379) drives the URL passed to loadThumbnail for moreImage.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.iconUrl
                        pendingBatchViewModelIconUrl = pendingBatchViewModel.getIconUrl();
                    }
            }
            // Bit 0x8 (property 383) drives timeText, whose string comes from getTitle.
            if ((dirtyFlags & 0x809L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.timeText
                        pendingBatchViewModelTimeText = pendingBatchViewModel.getTitle();
                    }
            }
            // nameText's string comes from getAssociationText.
            if ((dirtyFlags & 0x881L) != 0) {

                    if (pendingBatchViewModel != null) {
                        // read pendingBatchViewModel.name
                        pendingBatchViewModelName = pendingBatchViewModel.getAssociationText();
                    }
            }
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.avatarImage.setVisibility(pendingBatchViewModelAvatarVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals what is
            // already shown, so an unchanged rebind leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, pendingBatchViewModelName);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            this.statusImage.setImageResource(pendingBatchViewModelStatusIcon);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.actionImage.setImageResource(pendingBatchViewModelActionIcon);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.thumbnailImage.setVisibility(pendingBatchViewModelThumbnailVisibility);
        }
        // The adapter calls setChecked only when the state differs, so rebinding an unchanged
        // value fires no checked-change callback.
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, pendingBatchViewModelChecked);
        }
        // mCheckedListener never changes, so it is attached only on full invalidation. No
        // OnCheckedChangeListener is passed, only the inverse listener.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.selectCheckBox.setVisibility(pendingBatchViewModelCheckboxVisibility);
        }
        // Row taps go to onRowClick, while taps on timeText go to onSecondaryClick.
        if ((dirtyFlags & 0x801L) != 0) {

            this.itemLayout.setOnClickListener(pendingBatchViewModelOnRowClickAndroidViewViewOnClickListener);
            this.timeText.setOnClickListener(pendingBatchViewModelOnSecondaryClickAndroidViewViewOnClickListener);
        }
        // The placeholder drawable is resolved from moreImage's context each time iconUrl is
        // rebound and is passed along to loadThumbnail.
        if ((dirtyFlags & 0x803L) != 0) {

            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.moreImage, pendingBatchViewModelIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(moreImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, pendingBatchViewModelTimeText);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, pendingBatchViewModelSizeText);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick forwards to, and is replaced on every setBatch call.
         */
        private com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel mBatch;

        /**
         * Returns null for a null model, so no listener that would dereference null in onClick is
         * attached.
         */
        public PendingBatchItemBindingImpl.PrimaryClickListener setBatch(com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel value) {
            mBatch = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view, itemLayout, to the model's onRowClick.
            mBatch.onRowClick(arg0);
        }
    }
    /**
     * Follows the same reuse pattern as PrimaryClickListener. This stub is attached to timeText
     * and forwards taps to onActionClicked.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel mBatch;

        public PendingBatchItemBindingImpl.SecondaryClickListener setBatch(com.drararo.streamline3admin.features.requests.media.pending.batch.MediaPendingBatchRowViewModel value) {
            mBatch = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mBatch.onActionClicked(arg0);
        }
    }
}
