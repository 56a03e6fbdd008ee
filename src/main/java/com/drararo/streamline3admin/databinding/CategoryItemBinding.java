/*
 * Binds a category row view model to a checkable label and its container: resource ids for text
 * color, background and check icon become colors and drawables, the label text is copied, and row
 * clicks are forwarded to the model. Setting the view model, or an observed property change, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask matches. Bit 0x1 marks the whole model as
 * changed, 0x2 to 0x10 mark single properties, and 0x20 marks a full invalidation, so each view's
 * mask combines its own property bit with 0x1 and 0x20.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.drararo.streamline3admin.BR;

public class CategoryItemBinding extends com.drararo.streamline3admin.databinding.RowCategorySelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private com.drararo.streamline3admin.databinding.CategoryItemBinding.CategoryClickListener mCategoryClickListener;

    public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the RelativeLayout root and slot 1 is the
        // CheckedTextView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the count of observable fields tracked, matching the single
        // registration slot 0 used for the view model.
        super(bindingComponent, root, 1
                , (android.widget.CheckedTextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Tags are cleared after mapping so the views hold no binding tags, while the root gets
        // the binding through setRootTag.
        this.checkedLabel.setTag(null);
        this.itemContainer.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones dirty value is replaced here by
        // 0x20, which every mask includes, giving a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x20 alone is contained in every view's mask.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the view model set in
        // setCategorySelectionViewModel; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeCategory((com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCategory(com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel Category, int fieldId) {
        // Each recognized property sets its own bit and returns true so a rebind is scheduled; an
        // unknown field id returns false and leaves the flags unchanged. BR.name sets 0x8, which
        // the label mask 0x29 picks up.
        if (fieldId == com.drararo.streamline3admin.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.background) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.checkedImage) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.textColor) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change arriving during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int backgroundRes = 0;
        int textColorRes = 0;
        com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel category = mCategory;
        android.graphics.drawable.Drawable backgroundDrawable = null;
        android.graphics.drawable.Drawable checkIconDrawable = null;
        int textColorColor = 0;
        java.lang.String categoryLabel = null;
        int checkIconRes = 0;
        com.drararo.streamline3admin.databinding.CategoryItemBinding.CategoryClickListener CategoryOnClickViewOnClick = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a textColor change gives flags 0x10; 0x10 & 0x31 is nonzero so the color is
            // resolved, while 0x10 & 0x23 is zero and the background is left alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model no resource lookup is made and the color becomes 0.
                    if (category != null) {
                        // read category.textColorRes
                        textColorRes = category.getTextColorRes();
                    }

                // read getColor(getRoot().getContext(),textColorRes)
                textColorColor = category != null ? ContextCompat.getColor(getRoot().getContext(), textColorRes) : 0;
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    // A null model yields a null background drawable rather than resolving id 0.
                    if (category != null) {
                        // read category.backgroundRes
                        backgroundRes = category.getBackgroundRes();
                    }

                // read getDrawable(getRoot().getContext(),backgroundRes)
                backgroundDrawable = category != null ? ContextCompat.getDrawable(getRoot().getContext(), backgroundRes) : null;
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (category != null) {
                        // read category.checkIconRes
                        checkIconRes = category.getCheckIconRes();
                    }

                // read getDrawable(getRoot().getContext(),checkIconRes)
                checkIconDrawable = category != null ? ContextCompat.getDrawable(getRoot().getContext(), checkIconRes) : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (category != null) {
                        // read category.label
                        categoryLabel = category.getLabel();
                    }
            }
            // The click listener depends only on the model itself, so the 0x21 mask skips
            // property-only changes; one listener instance is reused and re-pointed at the current
            // model.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (category != null) {
                        // read category::onClick
                        CategoryOnClickViewOnClick = (mCategoryClickListener == null) ? (mCategoryClickListener = new com.drararo.streamline3admin.databinding.CategoryItemBinding.CategoryClickListener()) : mCategoryClickListener;
                        CategoryOnClickViewOnClick = CategoryOnClickViewOnClick.withCategory(category);
                    }
            }
        }
        // Views are written only after every value is computed, each guarded by the same mask that
        // computed its value.
        if ((dirtyFlags & 0x25L) != 0) {
            this.checkedLabel.setCheckMarkDrawable(checkIconDrawable);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.checkedLabel, categoryLabel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.checkedLabel.setTextColor(textColorColor);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.itemContainer, backgroundDrawable);
        }
        // With a null model the listener stays null here, so click handling is removed from the
        // container.
        if ((dirtyFlags & 0x21L) != 0) {
            this.itemContainer.setOnClickListener(CategoryOnClickViewOnClick);
        }
    }
    // callback impls
    public static class CategoryClickListener implements android.view.View.OnClickListener {
        private com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel value;

        /**
         * Stores the model and returns this for chaining, or null when the model is null so no
         * listener gets installed.
         */
        public CategoryClickListener withCategory(com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored model's onClick.
            this.value.onClick(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setCategorySelectionViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel CategorySelectionViewModel) {
        // Registration slot 0 moves the change listener to the new model, so its later property
        // notifications reach onFieldChange.
        updateRegistration(0, CategorySelectionViewModel);
        this.mCategory = CategorySelectionViewModel;
        synchronized (this) {
            // Bit 0x1 is in every view mask, so a new model refreshes all five bindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable itself changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setCategorySelectionViewModel((com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
