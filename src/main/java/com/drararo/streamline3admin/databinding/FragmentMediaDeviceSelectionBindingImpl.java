/*
 * Binds a MediaDeviceSelectionViewModel to the device selection layout using a dirty-bit scheme.
 * setSelection, or a property change reported by the observed model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits and clears them, calls
 * only the getters whose masks match, and pushes the results into the views. mDirtyFlags is shared
 * between the callers and the binding pass, so every access to it goes through synchronized(this).
 * Four cached listener objects forward clicks to model methods and are pointed at a new model
 * whenever it is replaced or fully invalidated.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel;

public class FragmentMediaDeviceSelectionBindingImpl  extends FragmentMediaDeviceSelectionBinding {
    /**
     * These tables are static because every instance inflates the same layout and hands the same
     * tables to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdIndices;

    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        includes = null;
        // Lists the views that have an id but no binding expression. mapBindings finds each id in
        // the inflated tree and stores the view at the given index.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.headerLayout, 11);
        viewIdIndices.put(R.id.titleLayout, 12);
        viewIdIndices.put(R.id.deviceList, 13);
        viewIdIndices.put(R.id.footerLayout, 14);
        viewIdIndices.put(R.id.progressOverlay, 15);
    }

    /**
     * -1L marks every bit dirty until invalidateAll narrows it to 0x800 at the end of
     * construction.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final Button actionButton;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final TextView closeButton;
    /**
     * These four fields start null and are created lazily in executeBindings. After that they are
     * kept for the life of the binding, so replacing the model only re-points them through
     * setValue.
     */
    private FragmentMediaDeviceSelectionBindingImpl.SelectClickListener mViewModelOnAddClickAndroidViewViewOnClickListener;
    private FragmentMediaDeviceSelectionBindingImpl.PickClickListener mViewModelOnOpenUrlClickAndroidViewViewOnClickListener;
    private FragmentMediaDeviceSelectionBindingImpl.ConfirmClickListener mViewModelOnSelectAllChangedAndroidViewViewOnClickListener;
    private FragmentMediaDeviceSelectionBindingImpl.CancelClickListener mViewModelOnCloseClickAndroidViewViewOnClickListener;

    public FragmentMediaDeviceSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 11 to 15 hold views found by id, and slots 0 to 10 hold the bound views, making 16
        // slots in total. The indices must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIdIndices));
    }
    /**
     * The 1 passed as the local field count matches the single registration slot, 0, that
     * setSelection uses.
     */
    private FragmentMediaDeviceSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[15]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tag that each bound view carried in the inflated layout. The same is
        // done for every view the binding writes to.
        this.associationView.setTag(null);
        // actionButton, closeButton, subtitleText and rootLayout are kept in this class rather
        // than the base. Their slot numbers 10, 9, 7 and 0 must stay in step with the layout.
        this.actionButton = (Button) bindings[10];
        this.actionButton.setTag(null);
        this.closeButton = (TextView) bindings[9];
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cbSelectAll.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.statusIconView.setTag(null);
        this.statusImageView.setTag(null);
        this.titleImage.setTag(null);
        this.titleLabel.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Must run last. It schedules the first pass only after every field above is assigned, and
        // that pass fills all views from whatever selection is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is the full-refresh bit. Every mask in executeBindings includes it, so
                // one pass rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // Only schedules executeBindings, so several invalidations before the next frame collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. This includes the 0x800 left by construction
            // before the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only when variableId equals BR.viewModel, which this binding treats as the
        // selection. A null variable is still accepted and passed on to setSelection.
        boolean variableSet = true;
        // 421 is the id of the selection variable. Any other id returns false.
        if (BR.viewModel == variableId) {
            setSelection((com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel Selection) {
        // Observes the selection as local field 0, which is why onFieldChange routes field 0 to
        // onChangeSelection.
        updateRegistration(0, Selection);
        // updateRegistration runs before the field is stored, so the previous model stops being
        // observed. A null argument only drops the registration.
        this.selection = Selection;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so every getter reruns against the
            // new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its BR.viewModel property changed. The following
        // line then schedules the pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. Any other id falls through and returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelection((com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a selection property id to its dirty bit. Field id 0 sets 0x1, which reruns every
     * binding, and unknown ids return false.
     */
    private boolean onChangeSelection(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel Selection, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                // all properties
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Each BR id sets one bit, and the inline name is the getter that bit guards in
            // executeBindings. For example, BR.thumbnailUrl sets 0x2, which meets mask 0x803, so
            // getIconUrl and loadThumbnail both rerun.
            case BR.thumbnailUrl: {
                // iconUrl
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.mediaTypeIcon: {
                // statusIcon
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.title: {
                // title
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.when: {
                // infoText
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // BR.deviceTypeIcon sets 0x20, which meets mask 0x821, so the drawable for
            // statusImageView is resolved again.
            case BR.deviceTypeIcon: {
                // statusTextColor
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.association: {
                // associationText
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.selectedSize: {
                // checkedCountText
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // BR.selectedAllChecked sets 0x100, which meets mask 0x901, so hasAnyRowChecked is
            // read again and written into cbSelectAll.
            case BR.selectedAllChecked: {
                // hasAnyRowChecked
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.approveAndAddButtonEnabled: {
                // isAnyRowChecked
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.approveAndAddButtonText: {
                // approveButtonText
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        // An unmatched property id returns false, so that change leaves the views alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals are declared outside the outer if so the writes below can use them. A view is
        // written only under the same mask that guards its read, so a default value never replaces
        // a view's content unless that bit is dirty.
        java.lang.String selectionAssociationText = null;
        android.view.View.OnClickListener selectionOnAddClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener selectionOnOpenUrlClickAndroidViewViewOnClickListener = null;
        java.lang.String selectionCheckedCountText = null;
        java.lang.String selectionApproveButtonText = null;
        Drawable selectionStatusTextColorDrawable = null;
        boolean selectionHasAnyRowChecked = false;
        android.view.View.OnClickListener selectionOnSelectAllChangedAndroidViewViewOnClickListener = null;
        java.lang.String selectionTitle = null;
        java.lang.String selectionInfoText = null;
        int selectionStatusTextColor = 0;
        boolean selectionIsAnyRowChecked = false;
        android.view.View.OnClickListener selectionOnCloseClickAndroidViewViewOnClickListener = null;
        int selectionStatusIcon = 0;
        java.lang.String selectionIconUrl = null;

        // With a null selection the reads are skipped and defaults are still applied. Texts are
        // cleared, actionButton is disabled, cbSelectAll is unchecked and all click listeners are
        // removed.
        MediaDeviceSelectionViewModel selection = this.selection;

        // Bit layout: 0x1 means the selection was replaced or all its properties changed, 0x2 to
        // 0x400 mean one property each, and 0x800 means full refresh. 0xfff is the union of all
        // twelve bits. For example 0xa01 = 0x800 | 0x200 | 0x1 reruns the isAnyRowChecked binding.
        if ((dirtyFlags & 0xfffL) != 0) {

            // The listeners depend only on which model is bound. They therefore refresh when the
            // model is replaced (0x1) or on a full refresh (0x800), never on a single property
            // bit.
            if ((dirtyFlags & 0x801L) != 0) {
                // Each ternary creates its listener on first use and reuses the cached one after
                // that. setValue returns the listener itself, because the model here is non-null.
                if (selection != null) {
                    // read selection::onAddClick
                    selectionOnAddClickAndroidViewViewOnClickListener = (((mViewModelOnAddClickAndroidViewViewOnClickListener == null) ? (mViewModelOnAddClickAndroidViewViewOnClickListener = new FragmentMediaDeviceSelectionBindingImpl.SelectClickListener()) : mViewModelOnAddClickAndroidViewViewOnClickListener).setValue(selection));
                    // read selection::onOpenUrlClick
                    selectionOnOpenUrlClickAndroidViewViewOnClickListener = (((mViewModelOnOpenUrlClickAndroidViewViewOnClickListener == null) ? (mViewModelOnOpenUrlClickAndroidViewViewOnClickListener = new FragmentMediaDeviceSelectionBindingImpl.PickClickListener()) : mViewModelOnOpenUrlClickAndroidViewViewOnClickListener).setValue(selection));
                    // read selection::onSelectAllChanged
                    selectionOnSelectAllChangedAndroidViewViewOnClickListener = (((mViewModelOnSelectAllChangedAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectAllChangedAndroidViewViewOnClickListener = new FragmentMediaDeviceSelectionBindingImpl.ConfirmClickListener()) : mViewModelOnSelectAllChangedAndroidViewViewOnClickListener).setValue(selection));
                    // read selection::onCloseClick
                    selectionOnCloseClickAndroidViewViewOnClickListener = (((mViewModelOnCloseClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseClickAndroidViewViewOnClickListener = new FragmentMediaDeviceSelectionBindingImpl.CancelClickListener()) : mViewModelOnCloseClickAndroidViewViewOnClickListener).setValue(selection));
                }
            }
            // For example, a BR.mediaTypeIcon change sets 0x4, and 0x4 & 0x805 is non-zero, so
            // getStatusIcon reruns while the other property masks are skipped.
            if ((dirtyFlags & 0x805L) != 0) {
                if (selection != null) {
                    // read selection.statusIcon
                    selectionStatusIcon = selection.getStatusIcon();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (selection != null) {
                    // read selection.infoText
                    selectionInfoText = selection.getInfoText();
                }
            }
            // statusTextColor holds a drawable resource id. It is resolved into the image shown by
            // statusImageView, not used as a text color.
            if ((dirtyFlags & 0x821L) != 0) {
                // The lookup runs even with no model. The id then stays 0, and 0 maps to a null
                // drawable, which avoids calling getDrawable with id 0.
                if (selection != null) {
                    // read selection.statusTextColor
                    selectionStatusTextColor = selection.getStatusTextColor();
                }
                // resolve the drawable resource id
                selectionStatusTextColorDrawable = (selectionStatusTextColor == 0) ? null : ContextCompat.getDrawable(getRoot().getContext(), selectionStatusTextColor);
            }
            // Mask 0xa01 reads isAnyRowChecked, which drives actionButton. Mask 0x901 below reads
            // hasAnyRowChecked, which drives cbSelectAll; the two values are read separately.
            if ((dirtyFlags & 0xa01L) != 0) {
                if (selection != null) {
                    // read selection.isAnyRowChecked
                    selectionIsAnyRowChecked = selection.isAnyRowChecked();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (selection != null) {
                    // read selection.approveButtonText
                    selectionApproveButtonText = selection.getApproveButtonText();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (selection != null) {
                    // read selection.iconUrl
                    selectionIconUrl = selection.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (selection != null) {
                    // read selection.checkedCountText
                    selectionCheckedCountText = selection.getCheckedCountText();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (selection != null) {
                    // read selection.title
                    selectionTitle = selection.getTitle();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (selection != null) {
                    // read selection.hasAnyRowChecked
                    selectionHasAnyRowChecked = selection.hasAnyRowChecked();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (selection != null) {
                    // read selection.associationText
                    selectionAssociationText = selection.getAssociationText();
                }
            }
        }
        // From here on, each write uses exactly the mask of its read. A view is touched only when
        // the value feeding it was read again in this pass.
        if ((dirtyFlags & 0x841L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.associationView, selectionAssociationText);
        }
        // actionButton is enabled only while isAnyRowChecked is true; its label comes from
        // approveButtonText.
        if ((dirtyFlags & 0xa01L) != 0) {

                this.actionButton.setEnabled(selectionIsAnyRowChecked);
        }
        // Click targets: actionButton runs onAddClick, closeButton runs onCloseClick, cbSelectAll
        // runs onSelectAllChanged and titleLabel runs onOpenUrlClick. The listener objects are
        // created once and re-pointed on each rebind.
        if ((dirtyFlags & 0x801L) != 0) {

                // setOnClickListener with a non-null listener also makes each view clickable. This
                // matters for the two TextViews, closeButton and titleLabel.
                this.actionButton.setOnClickListener(selectionOnAddClickAndroidViewViewOnClickListener);
                this.closeButton.setOnClickListener(selectionOnCloseClickAndroidViewViewOnClickListener);
                this.cbSelectAll.setOnClickListener(selectionOnSelectAllChangedAndroidViewViewOnClickListener);
                this.titleLabel.setOnClickListener(selectionOnOpenUrlClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // Bit 0x400 or a full refresh rewrites the label. With no model, a null string is
                // passed here.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, selectionApproveButtonText);
        }
        if ((dirtyFlags & 0x881L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, selectionCheckedCountText);
        }
        if ((dirtyFlags & 0x805L) != 0) {

                // With no model, resource id 0 is passed here unchanged, unlike the drawable path
                // for statusImageView, which turns 0 into null first.
                this.statusIconView.setImageResource(selectionStatusIcon);
        }
        if ((dirtyFlags & 0x821L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImageView, selectionStatusTextColorDrawable);
        }
        // cbSelectAll has only a click listener and no inverse binding. Its checked state after a
        // rebind comes from hasAnyRowChecked, not from the tap itself.
        if ((dirtyFlags & 0x901L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelectAll, selectionHasAnyRowChecked);
        }
        // The placeholder drawable is resolved on every call. The URL is null when no selection is
        // bound.
        if ((dirtyFlags & 0x803L) != 0) {

                // loadThumbnail is a static helper on MediaPendingRowViewModel. It receives
                // titleImage, the URL and the placeholder, and the image that appears depends on
                // that helper.
                com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.titleImage, selectionIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.titleImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x809L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, selectionTitle);
        }
        if ((dirtyFlags & 0x811L) != 0) {

                // titleText shows infoText, while titleLabel shows title and also opens the URL
                // when clicked.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, selectionInfoText);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * Runs onCloseClick and is set on closeButton.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value;
        /**
         * Returns null for a null model, so the view would get no listener; otherwise it returns
         * this. The model stays in value until the next setValue call.
         */
        public CancelClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is used without a check. This works because the listener is attached only when
            // setValue returned it, which happens only for a non-null model.
            this.value.onCloseClick(arg0); 
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        /**
         * Runs onSelectAllChanged and is set on cbSelectAll.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value;
        /**
         * Same contract as CancelClickListener.setValue: null in gives null out, and otherwise the
         * same cached instance comes back.
         */
        public ConfirmClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the model, so onSelectAllChanged can read the
            // checkbox state after the tap.
            this.value.onSelectAllChanged(arg0); 
        }
    }
    public static class PickClickListener implements android.view.View.OnClickListener{
        /**
         * Runs onOpenUrlClick and is set on titleLabel.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value;
        /**
         * Shares the null-in, null-out rule of the other listeners, which keeps titleLabel without
         * a listener when no model is bound.
         */
        public PickClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped titleLabel to onOpenUrlClick. A click that arrives after the
            // model was replaced reaches the model set by the latest setValue.
            this.value.onOpenUrlClick(arg0); 
        }
    }
    public static class SelectClickListener implements android.view.View.OnClickListener{
        /**
         * Runs onAddClick and is set on actionButton.
         */
        private com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value;
        /**
         * As with the other listeners, this returns null for a null model, so actionButton loses
         * its listener while no model is bound.
         */
        public SelectClickListener setValue(com.drararo.streamline3admin.features.requests.media.common.device.selection.MediaDeviceSelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap on actionButton to onAddClick. Taps only arrive while the button is
            // enabled, which executeBindings ties to isAnyRowChecked.
            this.value.onAddClick(arg0); 
        }
    }
}
