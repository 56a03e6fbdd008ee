/*
 * Keeps the category selection views in step with a CategorySelectionViewModel. setCategory stores
 * the model, registers for its property changes in observable slot 0 and sets bit 0x1.
 * onFieldChange and onViewModelChange then turn each later property notification into a single
 * dirty bit. executeBindings takes a snapshot of those bits, rereads only the getters whose masks
 * they hit and writes only the matching views, so one property change touches only its own views.
 * The dirty flags are the state these methods share, and they are always read or written while
 * holding the lock on this object.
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
 * Binds a CategorySelectionViewModel to the header, footer, subtitle and icon views. Bit 0x1 means
 * the whole model changed and 0x100 means rebind everything. Bits 0x2 through 0x80 stand in turn
 * for properties 379, 154, 401, 429, 123, 39 and 134.
 */
public class FragmentCategorySelectionBindingImpl extends FragmentCategorySelectionBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 8 to 14 hold views that have ids but no bound expressions. They must stay below
        // the slot count of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 8);
        sViewsWithIds.put(R.id.urlLayout, 9);
        sViewsWithIds.put(R.id.associationLayout, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.chooseCategoryPanelLayout, 12);
        sViewsWithIds.put(R.id.categoryList, 13);
        sViewsWithIds.put(R.id.progressOverlay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private SecondClickListener secondClickListener;
    /**
     * Both listener fields start null. Each is created the first time a non-null model is bound,
     * and later binds only repoint it at the current model.
     */
    private FirstClickListener firstClickListener;
    /**
     * Starts with every bit set so the binding counts as pending until invalidateAll narrows it to
     * 0x100.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated view tree and fills a 15-slot array. Tagged bound views go in
     * slots 0 to 7, and the views from the id table go in slots 8 to 14.
     */
    public FragmentCategorySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCategorySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices must follow the superclass constructor's parameter order. The single
        // observable slot, 0, holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are located, their tags are cleared. setRootTag then links the root view
        // to this binding.
        this.headerText.setTag(null);
        this.subtitleText.setTag(null);
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.iconImage.setTag(null);
        this.footerText.setTag(null);
        this.actionText.setTag(null);
        // invalidateAll must run last, after every view field is assigned, because the pass it
        // schedules writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is bound here. requestRebind only schedules executeBindings, so the views change on
     * a later pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 is part of every mask below. For example,
                // 0x105 is 0x100, 0x4 and 0x1.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any setter
     * or property notification sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than the view model returns false and stores nothing, which tells the caller
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the binding variable id of the view model
        if (BR.viewModel == variableId) {
            setCategory((com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered in setCategory. Returning true asks for a rebind.
            case 0 :
                // The cast succeeds because slot 0 only ever holds what setCategory registered: a
                // CategorySelectionViewModel or null.
                return onViewModelChange((com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel) object, fieldId);
        }
        return false;
    }
    // Each observed property id marks its own dirty bit; id 0 marks the whole view model
    private boolean onViewModelChange(com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel ViewModel, int fieldId) {
        // Property ids not listed below fall through to false, so they schedule no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is part of every mask in executeBindings, so an all-properties
                        // notification refreshes as much as a model swap does.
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
            case BR.when: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.deviceTypeIcon: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.association: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.doneButtonVisibility: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The new model takes effect on the next binding pass, not inside this call. Bit 0x1 makes
     * every mask fire, so all views and both listeners are refreshed from the new model.
     */
    @Override
    public void setCategory(@Nullable com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel Category) {
        // Moves the change observer from the previous model to this one. A null model just
        // unregisters.
        updateRegistration(0, Category);
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its view-model variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives mid-pass sets new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0) are what the views receive when the model is null.
        String categoryAssociationLabel = null;
        int categoryRowVisibility = 0;
        // The model is read once into a local, so every getter and listener in this pass uses the
        // same object.
        com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel category = mCategory;
        int categoryIconUrl14Resource = 0;
        String categoryRequestedInfo = null;
        String categoryFaviconUrl3 = null;
        FragmentCategorySelectionBindingImpl.SecondClickListener categorySecondClickListener = null;
        FragmentCategorySelectionBindingImpl.FirstClickListener categoryFirstClickListener = null;
        String categoryUrl9 = null;
        String categoryIconUrl14 = null;

        // 0x1ff spans all nine dirty bits. If none is set, nothing is read from the model.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners follow only whole-model changes. Each object is created once and then
            // reused, repointed at the current model.
            if ((dirtyFlags & 0x101L) != 0) {
                if (category != null) {
                    // firstClickListener forwards to onOpenUrlClicked and is attached to
                    // footerText. secondClickListener forwards to onAddToWhitelist and is attached
                    // to subtitleText.
                    categoryFirstClickListener = (((firstClickListener == null) ? (firstClickListener = new FragmentCategorySelectionBindingImpl.FirstClickListener()) : firstClickListener)).setValue(category);
                    categorySecondClickListener = (((secondClickListener == null) ? (secondClickListener = new FragmentCategorySelectionBindingImpl.SecondClickListener()) : secondClickListener)).setValue(category);
                }
            }
            // Mask 0x181 adds property 134 (bit 0x80) to the model-swap and full-invalidate bits.
            if ((dirtyFlags & 0x181L) != 0) {
                if (category != null) {
                    categoryRowVisibility = category.getRowVisibility();
                }
            }
            // Example: a url notification sets only 0x8. Since 0x8 & 0x109 is non-zero, getUrl is
            // called and footerText gets the new text. Masks such as 0x181 or 0x141 give 0, so
            // their views keep their values.
            if ((dirtyFlags & 0x109L) != 0) {
                if (category != null) {
                    categoryUrl9 = category.getUrl();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (category != null) {
                    categoryRequestedInfo = category.getRequestedInfo();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (category != null) {
                    categoryAssociationLabel = category.getAssociationLabel();
                }
            }
            // Bit 0x20 comes from the deviceTypeIcon notification. The int read here becomes
            // closeButton's image resource.
            if ((dirtyFlags & 0x121L) != 0) {
                if (category != null) {
                    categoryIconUrl14Resource = category.getAssociationColor();
                }
            }
            // Mask 0x103 covers property 379, so getIconUrl14 is re-read on its own when that
            // property changes.
            if ((dirtyFlags & 0x103L) != 0) {
                if (category != null) {
                    categoryIconUrl14 = category.getIconUrl();
                }
            }
            // Mask 0x105 covers property 154.
            if ((dirtyFlags & 0x105L) != 0) {
                if (category != null) {
                    categoryFaviconUrl3 = category.getFaviconUrl();
                }
            }
        }


        // Each write uses the same mask as its read, so a view is written only in a pass where its
        // value was just reread. Otherwise the null and 0 defaults would overwrite views whose
        // properties did not change.
        if ((dirtyFlags & 0x101L) != 0) {
            // A null listener clears the previous one when the model is null.
            this.subtitleText.setOnClickListener(categorySecondClickListener);
            this.footerText.setOnClickListener(categoryFirstClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Receives 0 when the model is null.
            this.subtitleText.setVisibility(categoryRowVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, categoryAssociationLabel);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, categoryUrl9);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, categoryRequestedInfo);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // The placeholder drawable is looked up again on each pass where mask 0x105 fires.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.backButton, categoryFaviconUrl3, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.backButton.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // iconImage is loaded through the static MediaPendingRowViewModel.loadThumbnail helper,
        // with the same placeholder drawable that backButton uses.
        if ((dirtyFlags & 0x103L) != 0) {
            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.iconImage, categoryIconUrl14, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // Receives 0 as the resource id when the model is null.
        if ((dirtyFlags & 0x121L) != 0) {
            this.closeButton.setImageResource(categoryIconUrl14Resource);
        }
    }
    // Listener Stub Implementations
    public static class FirstClickListener implements android.view.View.OnClickListener{
        /**
         * setValue replaces this on every whole-model pass, while the listener object itself is
         * kept across models.
         */
        private com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel value;
        /**
         * Returns null for a null model, so no listener is installed. onClick therefore never runs
         * with a null model.
         */
        public FirstClickListener setValue(com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Attached to footerText. It hands the clicked view to onOpenUrlClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenUrlClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as FirstClickListener. It returns null for a null model, so
     * subtitleText loses its listener.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel value;
        public SecondClickListener setValue(com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onAddToWhitelist.
            this.value.onAddToWhitelist(arg0); 
        }
    }
}
