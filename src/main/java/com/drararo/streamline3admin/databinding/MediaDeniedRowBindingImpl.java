/*
 * Keeps one denied-media row's views in step with its MediaDeniedRowClick object. setDeniedList or
 * setVariable stores the row and observes it, and each property change the row reports arrives in
 * onFieldChange, which sets one dirty bit and requests a rebind. executeBindings later takes all
 * the bits at once, calls only the getters whose masks match and writes the results to the views,
 * so one property change touches one view. The two listener classes are reused across rows and
 * send clicks on statusIcon and detailText to the current row.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one MediaDeniedRowClick row to its views. Each bit of mDirtyFlags marks one thing to
 * re-read: 0x1 is the whole row object, 0x2 through 0x200 are one property each, and 0x400 means
 * everything.
 */
public class MediaDeniedRowBindingImpl extends MediaDeniedRowBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are searched for.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding tag, so mapBindings finds them by id and stores them at the
        // given slots of the 13-entry array.
        sViewsWithIds = new SparseIntArray();
        // Slot 10 goes to the superclass as its View argument named badgeIconLayout.
        sViewsWithIds.put(R.id.rowDivider, 10);
        // Slot 11 goes to the superclass as statusTextLayout.
        sViewsWithIds.put(R.id.titleLayout, 11);
        // Slot 12 goes to the superclass as detailTextLayout.
        sViewsWithIds.put(R.id.associationLayout, 12);
    }
    // listeners
    private MediaDeniedRowBindingImpl.ItemContextMenuClickListener mItemContextMenuClickListener;
    /**
     * Both listeners start null. They are created the first time executeBindings sees a non-null
     * row and are then reused for every later row.
     */
    private MediaDeniedRowBindingImpl.StatusItemClickListener mStatusItemClickListener;

    /**
     * The view lookup runs before any field is set, because the private constructor needs the
     * filled array to pass views to the superclass.
     */
    public MediaDeniedRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count. Slots 0 to 9 come from tagged views and 10 to 12 from
        // sViewsWithIds, so changing one side means changing the other.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * No row is set yet when this ends with invalidateAll, so the first pass clears the texts,
     * sets resource 0 on the images, makes the visibilities View.VISIBLE and removes both click
     * handlers.
     */
    private MediaDeniedRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and must follow the superclass constructor's parameter order.
        // The 1 is the number of observed objects, which matches the single local field id 0
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.thumbnailIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.actionIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // This runs last, after setRootTag, so the first pass starts only once every view
        // reference is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough because every update mask below includes it, so the next
                // pass re-reads every value and reattaches both listeners.
                mDirtyFlags = 0x400L;
        }
        // requestRebind asks for a later executeBindings pass, and the flags set above decide what
        // that pass re-reads.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False means executeBindings has consumed every flag raised since the last change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only for an unknown id.
        boolean variableSet = true;
        // Only variable id 421 is accepted. Any other id returns false so the caller knows nothing
        // was set.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object given for this id is not a
            // MediaDeniedRowClick. A null value passes the cast and unbinds the row.
            setDeniedList((com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeniedList(@Nullable com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick DeniedList) {
        // Moves the change observer from the previous row to this one, so only the current row can
        // mark flags.
        updateRegistration(0, DeniedList);
        // Stored before the flag is raised, so the pass that consumes 0x1 reads this row and not
        // the previous one.
        this.mDeniedList = DeniedList;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new row re-reads all values.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed; this is separate
        // from the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setDeniedList, so a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                // The cast holds because setDeniedList registers only MediaDeniedRowClick objects
                // in slot 0.
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick) object, fieldId);
        }
        // Returning false tells the base class that no rebind is needed.
        return false;
    }
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick DeniedList, int fieldId) {
        // Field id 0 is an unspecified change and is handled like a new row. Each other known id
        // sets one bit that re-reads only its own getter. For example, id 218 sets 0x4, and only
        // mask 0x405 contains 0x4, so only thumbnailIcon is redrawn. Unknown ids return false and
        // cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x403, so a thumbnailUrl change reloads
                    // closeIcon from getIconUrl and leaves every other view alone.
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
                    // Bit 0x8 reaches only mask 0x409, so detailText gets getTitle again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIconVisibility) {
            synchronized(this) {
                    // Bit 0x10 reaches only mask 0x411, so badgeIcon's visibility is re-read from
                    // getTechVisibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.reviewableIcon) {
            synchronized(this) {
                    // Bit 0x20 reaches only mask 0x421, so badgeIcon's image is re-read from
                    // getReviewIconRes. badgeIcon therefore has two independent bits.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    // Bit 0x40 reaches only mask 0x441, so iconView's visibility is re-read from
                    // getApproveWarnVisibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    // Bit 0x80 reaches only mask 0x481, so subtitleText gets getProcessorInfoText
                    // again.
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
                    // Bit 0x200 reaches only mask 0x601, so titleText gets getAssociationText
                    // again.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids that the row reports but this layout does not use end here and leave the
        // flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one step. A change that lands while views are being set
        // then raises a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied when the row is null: texts become null, visibilities become
        // 0 (View.VISIBLE), and resource ids become 0.
        java.lang.String threadDetailText = null;
        java.lang.String threadSubtitleText = null;
        java.lang.String threadTitleText = null;
        int threadIconVisibility = View.VISIBLE;
        int iconResistLabelDenied = 0;
        int threadActionBadge = 0;
        // The row is read once into a local, so every getter in this pass uses the same row even
        // if setDeniedList runs on another thread meanwhile.
        com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick deniedList = mDeniedList;
        java.lang.String threadItemThumbnail = null;
        int threadStatusIcon = 0;
        int threadBadgeVisibility = View.VISIBLE;
        // Both listener locals stay null unless the row is non-null and 0x401 matched. The null is
        // then passed to setOnClickListener, which removes the handler.
        com.drararo.streamline3admin.databinding.MediaDeniedRowBindingImpl.ItemContextMenuClickListener androidViewViewOnClickDeniedListOnItemContextMenuClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.MediaDeniedRowBindingImpl.StatusItemClickListener androidViewViewOnClickDeniedListOnStatusItemClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = null;

        // 0x7ff covers all eleven bits, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is 0x400, plus 0x1, plus that property's own bit, so a getter runs on a
            // full rebind, on a new row or on its own change. Every view write below is guarded by
            // the same mask as its read. If the two masks differed, a view could receive the
            // default value in a pass that skipped the read.
            if ((dirtyFlags & 0x405L) != 0) {
                    // read DeniedList.getThumbnailIcon

                        if (deniedList != null) {
                            // read DeniedList.getThumbnailIcon
                            iconResistLabelDenied = deniedList.getDeviceIconColor();
                        }
            }

            // The listeners depend only on which row is bound, so property changes never reattach
            // them. Both listener objects are created once and pointed at each new row with
            // withItem. With a null row both locals stay null and the click handlers are removed.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (deniedList != null) {
                        // read DeniedList::onItemContextMenuClick
                        androidViewViewOnClickDeniedListOnItemContextMenuClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = (mItemContextMenuClickListener == null) ? (mItemContextMenuClickListener = new com.drararo.streamline3admin.databinding.MediaDeniedRowBindingImpl.ItemContextMenuClickListener()) : mItemContextMenuClickListener;
                        // withItem points the shared listener at this row. Because the row is
                        // non-null here, it returns the same listener object.
                        androidViewViewOnClickDeniedListOnItemContextMenuClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = androidViewViewOnClickDeniedListOnItemContextMenuClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener.withItem(deniedList);

                        // read DeniedList::onStatusItemClick
                        androidViewViewOnClickDeniedListOnStatusItemClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = (mStatusItemClickListener == null) ? (mStatusItemClickListener = new com.drararo.streamline3admin.databinding.MediaDeniedRowBindingImpl.StatusItemClickListener()) : mStatusItemClickListener;
                        androidViewViewOnClickDeniedListOnStatusItemClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener = androidViewViewOnClickDeniedListOnStatusItemClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener.withItem(deniedList);
                    }
            }

            if ((dirtyFlags & 0x421L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getActionBadge
                            threadActionBadge = deniedList.getReviewIconRes();
                        }
            }

            if ((dirtyFlags & 0x481L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getSubtitleText
                            threadSubtitleText = deniedList.getProcessorInfoText();
                        }
            }

            if ((dirtyFlags & 0x411L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getBadgeVisibility
                            threadBadgeVisibility = deniedList.getTechVisibility();
                        }
            }

            // Field id 123 (bit 0x100) drives actionIcon's image through getStatusIcon, while
            // statusIcon only ever gets a click listener.
            if ((dirtyFlags & 0x501L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getStatusIcon
                            threadStatusIcon = deniedList.getStatusIconColor();
                        }
            }

            if ((dirtyFlags & 0x441L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getIconVisibility
                            threadIconVisibility = deniedList.getApproveWarnVisibility();
                        }
            }

            if ((dirtyFlags & 0x403L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getItemThumbnail
                            threadItemThumbnail = deniedList.getIconUrl();
                        }
            }

            if ((dirtyFlags & 0x409L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getDetailText
                            threadDetailText = deniedList.getTitle();
                        }
            }

            if ((dirtyFlags & 0x601L) != 0) {

                        if (deniedList != null) {
                            // read DeniedList.getTitleText
                            threadTitleText = deniedList.getAssociationText();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x441L) != 0) {

            // Written only when its mask matched, so the local here is either freshly read or the
            // null-row default.
            this.iconView.setVisibility(threadIconVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, threadTitleText);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            // Receives the resource id from getDeviceIconColor, or 0 when the row is null.
            this.thumbnailIcon.setImageResource(iconResistLabelDenied);
        }
        // The status click goes to statusIcon and the context-menu click goes to detailText. Both
        // are reset only when the row itself changes.
        if ((dirtyFlags & 0x401L) != 0) {

            this.statusIcon.setOnClickListener(androidViewViewOnClickDeniedListOnStatusItemClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener);
            this.detailText.setOnClickListener(androidViewViewOnClickDeniedListOnItemContextMenuClickAndroidViewViewJavaLangObjectAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // Receives the resource id from getStatusIconColor, or 0 when the row is null.
            this.actionIcon.setImageResource(threadStatusIcon);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // badgeIcon's visibility and image use separate bits, so changing one does not run the
            // other's getter or setter.
            this.badgeIcon.setVisibility(threadBadgeVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.badgeIcon.setImageResource(threadActionBadge);
        }
        // closeIcon is loaded from getItemThumbnail. The placeholder drawable is looked up again
        // on every pass that has 0x2, 0x1 or 0x400 set.
        if ((dirtyFlags & 0x403L) != 0) {

            // loadThumbnail is a static method on MediaPendingRowViewModel. It receives the image
            // view, the URL (null for a null row) and the placeholder drawable.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.closeIcon, threadItemThumbnail, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.closeIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // detailText gets its text here and its click listener above. The two use different
            // masks, 0x409 and 0x401.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, threadDetailText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // This is the last write of the pass. Any bit raised while the views were being set is
            // already in mDirtyFlags and causes another pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, threadSubtitleText);
        }
    }
    // Listener Stub Implementations
    public static class StatusItemClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the row from the last withItem call. The one instance lives as long as the binding
         * does.
         */
        private com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick value;
        public MediaDeniedRowBindingImpl.StatusItemClickListener withItem(com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick value) {
            // Stored even when null, so a listener still attached to a view keeps the null until
            // it is removed in the same pass.
            this.value = value;
            // Returning null for a null row lets the result go straight to setOnClickListener and
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is the row set by the last withItem call. The listener is only attached while
            // that row is non-null.
            this.value.onOpenRowClicked(view); 
        }
    }
    /**
     * Sends detailText clicks to onRowClicked on the current row, following the same withItem
     * pattern as the status listener.
     */
    public static class ItemContextMenuClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick value;
        public MediaDeniedRowBindingImpl.ItemContextMenuClickListener withItem(com.drararo.streamline3admin.features.requests.media.denied.list.MediaDeniedRowClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same rule as the status listener: value is the last row passed to withItem.
            this.value.onRowClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
