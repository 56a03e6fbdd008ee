/*
 * Keeps one approved web request list row in step with its WebApprovedListRowViewModel.
 * setApprovedItem registers the item as observable slot 0. After that, the item's property
 * notifications arrive through onFieldChange and onItemChanged, and each one only sets a bit in
 * mDirtyFlags and reports true. executeBindings later takes and clears the flags under the lock,
 * calls only the getters whose masks are hit, and pushes those values to the views. Two cached
 * listener objects forward clicks on firstIcon and dateText to the item.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds one WebApprovedListRowViewModel to an approved-request row. Every property change is
 * recorded as a bit in mDirtyFlags, and only the views behind set bits are refreshed on the next
 * pass.
 */
public class RowWebApprovedListBindingImpl extends RowWebApprovedListBinding {

    /**
     * With no included layouts, mapBindings walks only this row's own view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression. Each value is the view's slot in the
     * bindings array, so 9, 10 and 11 must match the indexes cast in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These three views reach RowWebApprovedListBinding only as its statusLayout, dividerOne
        // and bottomLayout arguments, which it does not keep, so they are located here but never
        // bound.
        sViewsWithIds.put(R.id.rowDivider, 9);
        sViewsWithIds.put(R.id.urlLayout, 10);
        sViewsWithIds.put(R.id.associationLayout, 11);
    }

    // Listeners are cached and reused between bindings
    private ActionClickListener actionClickListener;
    /**
     * Both start null and are created on the first pass that binds a non-null item.
     */
    private RowClickListener rowClickListener;

    /**
     * -1 sets every bit, so every view is bound on the first executeBindings, even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RowWebApprovedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11 cover every view passed to the super
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 of bindings is the root ConstraintLayout, and the other casts follow the parent's
     * parameter order. For example, bindings[8] ends up as firstIcon and bindings[1] as thirdIcon
     * after the renumbering there, while bindings[9] to [11] are passed only to be dropped.
     */
    private RowWebApprovedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the item and is the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[6], (android.view.View) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[5]);
        // Clearing the tags frees getTag() on these views once mapBindings has found them.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.thirdIcon.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding as the root view's tag so it can later be looked up from the root.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    /**
     * Each property id sets its own bit. The masks in executeBindings show which value a bit
     * refreshes: 379 sets 0x2, which gates the third icon URL (mask 0x103). Field id 0 sets 0x1,
     * which is in every mask, so every view refreshes.
     */
    private boolean onItemChanged(com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel item,
                                  int fieldId) {
        // Each bit is set under the same lock that executeBindings uses to swap the flags out, so
        // a set bit is either seen by the pass in progress or left for the next one.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.thumbnailUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.faviconUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.url) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.approveWarnVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.when) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.deviceTypeIcon) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.association) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids return false and leave the flags alone, so no rebind is scheduled.
        return false;
    }

    @Override
    public void setApprovedItem(@Nullable com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel ApprovedItem) {
        // Moves the change observer from the previous item to this one. Without it, property
        // changes on the new item would never reach onItemChanged.
        updateRegistration(0, ApprovedItem);
        // The item is stored before the flag is set, so the pass requested below reads the new
        // item.
        this.approvedItem = ApprovedItem;
        synchronized (this) {
            // 0x1 is in every mask, so a new item, null included, rebinds every view and both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // 421 is the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several changes in a
        // row are applied in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A change that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. With a null item, texts get null, click listeners are
        // removed, and visibility gets 0 (View.VISIBLE).
        com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel approvedItem = this.approvedItem;
        java.lang.String itemStatus = null;
        ActionClickListener approvedItemActionClickAndroidViewViewOnClickListener = null;
        java.lang.String approvedItemThirdIconUrl = null;
        int approvedItemKindIcon = 0;
        java.lang.String approvedItemName = null;
        java.lang.String approvedItemKindIconUrl = null;
        java.lang.String approvedItemDateText = null;
        RowClickListener approvedItemRowClickAndroidViewViewOnClickListener = null;
        int approvedItemAvatarVisibility = 0;

        // 0x1ff covers all nine bits: eight item bits plus 0x100 from invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The listeners capture the item itself rather than a property, so they are rebuilt
            // only when the whole item changes or everything is invalidated. The two listener
            // objects are reused; withItem just points them at the new item.
            if ((dirtyFlags & 0x101L) != 0) {
                if (approvedItem != null) {
                    if (actionClickListener == null) {
                        actionClickListener = new ActionClickListener();
                    }
                    approvedItemActionClickAndroidViewViewOnClickListener = actionClickListener.withItem(approvedItem);
                    if (rowClickListener == null) {
                        rowClickListener = new RowClickListener();
                    }
                    approvedItemRowClickAndroidViewViewOnClickListener = rowClickListener.withItem(approvedItem);
                }
            }
            // Each block calls its getter only when its own bit, 0x1 or 0x100 is set. A skipped
            // getter leaves its local at null or 0, but the matching view update below tests the
            // same mask, so a view is never overwritten with an unread default.
            if ((dirtyFlags & 0x121L) != 0) {

                if (approvedItem != null) {
                    itemStatus = approvedItem.getProcessingInfo();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (approvedItem != null) {
                    // The value from getStatusColor is used as the resource id for secondIcon. A
                    // null item leaves 0 here, and setImageResource(0) clears the image.
                    approvedItemKindIcon = approvedItem.getStatusColor();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                if (approvedItem != null) {
                    approvedItemDateText = approvedItem.getUrl();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (approvedItem != null) {
                    // The int goes straight to setVisibility, so it must be View.VISIBLE,
                    // INVISIBLE or GONE.
                    approvedItemAvatarVisibility = approvedItem.getApproveWarnVisibility();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                if (approvedItem != null) {
                    approvedItemThirdIconUrl = approvedItem.getIconUrl();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (approvedItem != null) {
                    approvedItemKindIconUrl = approvedItem.getFavicon();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (approvedItem != null) {
                    approvedItemName = approvedItem.getAssociationText();
                }
            }
        }
        // The view updates run outside the lock, on the values gathered above, using the same
        // masks as the reads.
        if ((dirtyFlags & 0x111L) != 0) {

            this.avatarImage.setVisibility(approvedItemAvatarVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, approvedItemName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The placeholder drawable is looked up from the view's context on every pass that
            // hits 0x105. It is passed to loadIcon together with the URL, which is null when the
            // item is null.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.iconImage, approvedItemKindIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // firstIcon triggers onApproveClicked and dateText triggers onUrlClicked. With a null
            // item both listeners are null, which removes any listener set earlier.
            this.firstIcon.setOnClickListener(approvedItemRowClickAndroidViewViewOnClickListener);
            this.dateText.setOnClickListener(approvedItemActionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.secondIcon.setImageResource(approvedItemKindIcon);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // thirdIcon gets the getIconUrl value through the static loadThumbnail, with the same
            // placeholder as iconImage.
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.thirdIcon, approvedItemThirdIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thirdIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, approvedItemDateText);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatus);
        }
    }

    /**
     * True while any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is in every mask, so it already covers any bits
            // pending before.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The object is the item registered in slot 0, so the cast matches what
                // setApprovedItem passed to updateRegistration.
                return onItemChanged(
                        (com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel) object,
                        fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            // A variable of any other type fails this cast with a ClassCastException.
            setApprovedItem((com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * One instance per binding, reused across items. withItem overwrites the item, so a click acts
     * on the item from the latest pass.
     */
    public static class RowClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel item;

        /**
         * Returns null for a null item, so the view gets no click listener at all.
         */
        public RowClickListener withItem(com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Assumes a non-null item. It is only attached when withItem returned this.
            this.item.onApproveClicked(view);
        }

    }
    /**
     * Follows the same reuse rule as RowClickListener, but forwards to onUrlClicked and is
     * attached to dateText.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel item;

        /**
         * Returns null for a null item, which detaches the click listener from the view.
         */
        public ActionClickListener withItem(com.drararo.streamline3admin.features.requests.web.approved.list.WebApprovedListRowViewModel item) {
            this.item = item;
            return item == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Assumes a non-null item. It is only attached when withItem returned this.
            this.item.onUrlClicked(view);
        }

    }
}
