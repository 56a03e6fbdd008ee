/*
 * Connects a FilterUsersViewModel to the filter-users screen: the close and apply buttons' click
 * handlers, plus the apply button's text and icon. Setting the model through setVariable or
 * setFilter also starts observing it, so its property changes reach onFieldChange and set bits in
 * mDirtyFlags. A later rebind runs executeBindings, which takes and clears those bits under a lock
 * and refreshes only the views whose masks they touch. Clicks go through two reusable holder
 * objects that forward to the model's onCancel and onApply.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel;

public class FilterUsersBinding extends FragmentFilterUsersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry gives the slot in the array built by mapBindings where that id's view is
        // stored; slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds.put(R.id.filterUsersTitle, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.snackbarPanel, 5);
        sViewsWithIds.put(R.id.usersTypeFilterList, 6);
        sViewsWithIds.put(R.id.fabContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listener holders, reused between bindings
    private FilterUsersBinding.SelectClickListener selectListener;
    private FilterUsersBinding.TypeClickListener typeListener;
    /**
     * Starts with every bit set; the constructor then replaces it with 0x8 via invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public FilterUsersBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the close and apply buttons, and the five id-mapped views listed
        // above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one updateRegistration uses in
        // setFilter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.drararo.streamline3admin.common.views.MovableFrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The buttons and root were located by their tags during mapping, so the tags are cleared
        // once the views are held.
        this.closeButton.setTag(null);
        this.applyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 3 so the first executeBindings refreshes every view even before a model is
        // set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 3 from invalidateAll, means a refresh is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is in every mask in executeBindings, so no pending
                // work is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
            // 421: the "filter" variable
            if (BR.viewModel == variableId) {
                setFilter((com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel Filter) {
        // Swaps the observed object in slot 0, so later property events from the new model reach
        // onFieldChange with id 0.
        updateRegistration(0, Filter);
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only for recognized changes, which tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onFilterChanged((com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onFilterChanged(com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel Filter, int fieldId) {
        // BR._all means every property may have changed, so the whole-model flag 0x1 is set, which
        // all masks include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // property behind filter.filterButtonText
        else if (fieldId == BR.filterButtonText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // property behind filter.filterIconResId
        else if (fieldId == BR.filterButtonIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids do not affect any bound view, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a change arriving during the view updates
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterButtonText = null;
        android.graphics.drawable.Drawable applyButtonAndroidDrawableFilterFilterIconResIdViewGetContextDrawableFilterFilterIconResId = null;
        com.drararo.streamline3admin.features.users.filter.FilterUsersViewModel filterValue = this.filter;
        FilterUsersBinding.SelectClickListener selectListenerValue = null;
        FilterUsersBinding.TypeClickListener typeListenerValue = null;
        int filterIconResIdValue = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is flags 0, 1 and 3; for example a text-only change (0x2) gives 0x2 & 0xb = 0x2,
            // so the text is reread, while 0x2 & 0xd = 0 skips the icon.
            if ((dirtyFlags & 0xbL) != 0) {
                if (filterValue != null) {
                    // read filter.filterButtonText
                    filterButtonText = filterValue.getFilterButtonText();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (filterValue != null) {
                    // read filter.filterIconResId
                    filterIconResIdValue = filterValue.getFilterIconResId();
                }

                // A zero id, or a null model, leaves the drawable null, so setIcon below clears
                // the icon.
                if (filterIconResIdValue != 0) {
                    applyButtonAndroidDrawableFilterFilterIconResIdViewGetContextDrawableFilterFilterIconResId = ContextCompat.getDrawable(getRoot().getContext(), filterIconResIdValue);
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model both listener values stay null and the buttons lose their
                // click handlers.
                if (filterValue != null) {
                    // read (FilterUsersBinding) -> filter::onCancel
                    selectListenerValue = (((selectListener == null) ? (selectListener = new FilterUsersBinding.SelectClickListener()) : selectListener).bind(filterValue));
                    // read (FilterUsersBinding) -> filter::onApply
                    typeListenerValue = (((typeListener == null) ? (typeListener = new FilterUsersBinding.TypeClickListener()) : typeListener).bind(filterValue));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.closeButton.setOnClickListener(selectListenerValue);
            this.applyButton.setOnClickListener(typeListenerValue);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for a null model too, passing null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, filterButtonText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.applyButton.setIcon(applyButtonAndroidDrawableFilterFilterIconResIdViewGetContextDrawableFilterFilterIconResId);
        }
    }
    // Listener Stub Implementations
        public static class SelectClickListener implements android.view.View.OnClickListener{
            /**
             * The bound model, replaced on each bind so one holder serves every rebind.
             */
            private FilterUsersViewModel item;
            public SelectClickListener bind(FilterUsersViewModel item) {
                this.item = item;
                // A null model yields a null listener, which removes the click handler.
                return item == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // The close button is wired to this holder, so a tap invokes the model's onCancel.
                this.item.onCancel(view);
            }
        }
        public static class TypeClickListener implements android.view.View.OnClickListener{
            private FilterUsersViewModel item;
            public TypeClickListener bind(FilterUsersViewModel item) {
                this.item = item;
                return item == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                // The apply button is wired to this holder, so a tap invokes the model's onApply.
                this.item.onApply(view);
            }
        }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): filter.filterButtonText
        flag 2 (0x4L): filter.filterIconResId
        flag 3 (0x8L): null
    flag mapping end*/
}
