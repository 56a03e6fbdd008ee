/*
 * Drives a paging bar from a PageNavigationModel. The model is observed at local slot 0, and each
 * bindable property of it sets one dirty bit. executeBindings calls only the getters and writes
 * only the views whose masks intersect the pending bits. Click and item-selected callbacks go
 * through three listener objects that are created lazily, rebound to the current model on each
 * matching pass, and returned as null when no model is set. The model bit 0x1 and the invalidate
 * bit 0x80 are in every mask, so a model swap or full invalidation rewrites the whole bar, while
 * one property change touches one view.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

/**
 * Binds a PageNavigationModel to a paging bar made of two buttons, a page label and a page
 * spinner. The dirty bits follow the flag mapping at the end.
 */
public class RowNotificationsAdminReportsPagingBindingImpl extends RowNotificationsAdminReportsPagingBinding  {

    /**
     * No included layouts; only textView is mapped by id, and every other view is found through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView has an id but no binding expression. It takes slot 5, after the bound slots 0
        // to 4.
        sViewsWithIds.put(R.id.textView, 5);
    }
    /**
     * The field names do not match the types. mMainClickListener holds the PrimaryClickListener,
     * which handles the previous page. mTitleClickListener holds the SecondaryClickListener, which
     * handles the next page.
     */
    private PrimaryClickListener mMainClickListener;
    /**
     * Stays null until the first pass that matches 0xa1 with a model, then is kept and reused
     * across model swaps.
     */
    private SecondaryClickListener mTitleClickListener;
    /**
     * Same lazy pattern, created on the first pass that matches 0x81 with a model.
     */
    private ItemSelectedListener mItemSelectedListener;

    public RowNotificationsAdminReportsPagingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, one past the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private RowNotificationsAdminReportsPagingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings: 0 container, 1 label, 2 spinner, 3 saveButton, 4 backButton, 5
        // the id-only text view. The base constructor takes them in a different order, so these
        // indices and that parameter list have to be changed together.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[3]
            , (TextView) bindings[1]
            , (Spinner) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            );
        // Binding tags are cleared on the five bound views once they are located; the slot-5 view
        // is not touched here.
        this.backButton.setTag(null);
        this.saveButton.setTag(null);
        this.label.setTag(null);
        this.spinner.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit, and every mask below includes it, so the first
                // pass writes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, since invalidateAll leaves 0x80
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only accepted variable id. Any other id returns false.
        if (BR.viewModel == variableId) {
            setReportsItem((com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportsItem(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel ReportsItem) {
        // Moves the property listener to the new model at local slot 0, which matches case 0 in
        // onFieldChange.
        updateRegistration(0, ReportsItem);
        // executeBindings reads this field, not the argument, so it is stored before the rebind
        // request.
        this.mReportsItem = ReportsItem;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the model, even with null, rewrites every view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the swap under the shared view-model id, not under a
        // reportsItem-specific one.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other id returns false and requests no pass.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each model property id to its own bit, following the flag mapping. An id this layout
     * does not use returns false, so it causes no pass.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel ReportsItem, int fieldId) {
        // Field id 0 means all properties changed. The model bit 0x1 is in every mask, so
        // everything is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pageNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedItemPosition) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.previousPageClickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.previousPageColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.nextPageClickable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.nextPageColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model is null or its bit is not pending:
        // colors 0, flags false, index 0, and text and listeners null.
        int pageTextColor = 0;
        // Read once into a local, so every null check and getter in this pass sees the same model.
        com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel reportsItem = mReportsItem;
        boolean hasNextPage = false;
        boolean hasPreviousPage = false;
        int selectedIndex = 0;
        int previousTextColor = 0;
        java.lang.String pageNumbersText = null;
        PrimaryClickListener primaryClickListener = null;
        SecondaryClickListener secondaryClickListener = null;
        ItemSelectedListener itemSelectedListener = null;

        // True whenever any of the eight mapped bits is set; it only gates the guarded reads
        // below.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each read has its own mask, so a single-property change calls a single getter. With
            // a null model the getter is skipped and the default above stays.
            if ((dirtyFlags & 0x91L) != 0 && reportsItem != null) {
                // read reportsItem.previousTextColor
                previousTextColor = reportsItem.getPreviousTextColor();
            }
            // The next-page listener shares mask 0xa1 with hasNextPage. That way backButton gets
            // its listener and its clickable state in the same pass.
            if ((dirtyFlags & 0xa1L) != 0 && reportsItem != null) {
                // read reportsItem.hasNextPage
                hasNextPage = reportsItem.isPageEnabled();
                // Created once and then reused; withItem only swaps the model it forwards to, so
                // no new object is made per pass.
                if (this.mTitleClickListener == null) {
                    this.mTitleClickListener = new SecondaryClickListener();
                }
                secondaryClickListener = this.mTitleClickListener.withItem(reportsItem);
            }
            // In the same way, the previous-page listener shares mask 0x89 with hasPreviousPage
            // and is set on saveButton.
            if ((dirtyFlags & 0x89L) != 0 && reportsItem != null) {
                // read reportsItem.hasPreviousPage
                hasPreviousPage = reportsItem.hasPreviousPage();
                if (this.mMainClickListener == null) {
                    this.mMainClickListener = new PrimaryClickListener();
                }
                primaryClickListener = this.mMainClickListener.withItem(reportsItem);
            }
            // 0x85 is invalidate, selectedItemPosition and model; the value read here becomes the
            // spinner position.
            if ((dirtyFlags & 0x85L) != 0 && reportsItem != null) {
                // read reportsItem.selectedIndex
                selectedIndex = reportsItem.getSelectedIndex();
            }
            // Mask 0x81 has no property bit, so the spinner listener is rebuilt only on a model
            // swap or full invalidation.
            if ((dirtyFlags & 0x81L) != 0 && reportsItem != null) {
                if (this.mItemSelectedListener == null) {
                    this.mItemSelectedListener = new ItemSelectedListener();
                }
                itemSelectedListener = this.mItemSelectedListener.withItem(reportsItem);
            }
            // pageTextColor is read under 0xc1, the nextPageColor bit, and ends up as backButton's
            // tint.
            if ((dirtyFlags & 0xc1L) != 0 && reportsItem != null) {
                // read reportsItem.pageTextColor
                pageTextColor = reportsItem.getPageTextColor();
            }
            // Read under 0x83, the pageNumber bit. A null result, or a null model, writes null to
            // the label.
            if ((dirtyFlags & 0x83L) != 0 && reportsItem != null) {
                // read reportsItem.pageNumbersText
                pageNumbersText = reportsItem.getPageNumbersText();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // backButton is tinted with pageTextColor, and saveButton with previousTextColor.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.backButton, pageTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // setOnClick installs the listener and sets clickable to hasNextPage. With a null
            // model the listener is null and clickable is false.
            ViewBindingAdapter.setOnClick(this.backButton, secondaryClickListener, hasNextPage);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Example: a previousPageColor change sets 0x10. 0x10 & 0x91 is nonzero, so saveButton
            // is re-tinted with the freshly read previousTextColor and no other view is written.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel.setButtonTint(this.saveButton, previousTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // saveButton receives the previous-page listener and is clickable only when
            // hasPreviousPage is true.
            ViewBindingAdapter.setOnClick(this.saveButton, primaryClickListener, hasPreviousPage);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // full rebind does not reset an equal label.
            TextViewBindingAdapter.setText(this.label, pageNumbersText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The adapter selects only when the position differs from the current one. A null
            // model moves the spinner to position 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinner, selectedIndex);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Only item selection is forwarded. The nothing-selected and attribute-changed
            // callbacks are passed as null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, itemSelectedListener, null, null);
        }
    }
    /**
     * Sends clicks to onPreviousClick. withItem returns null for a null model, so an installed
     * listener always holds a non-null item.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        /**
         * Overwritten on every pass that matches its mask, so clicks reach the model from the last
         * such pass.
         */
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel mItem;

        public PrimaryClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel value) {
            this.mItem = value;
            // Returning null for a null model makes setOnClick install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            mItem.onPreviousClick(arg0);
        }
    }
    /**
     * Sends clicks to onNextClick and follows the same null rule.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel mItem;

        public SecondaryClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel value) {
            this.mItem = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Clicks on backButton land here, since this listener is installed on backButton under
            // mask 0xa1.
            mItem.onNextClick(arg0);
        }
    }
    /**
     * Passes all four selection arguments unchanged to onPageSelected.
     */
    public static class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected{
        private com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel mItem;

        public ItemSelectedListener withItem(com.drararo.streamline3admin.features.settings.notifications.admins.reports.PageNavigationModel value) {
            this.mItem = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemSelected(AdapterView<?> arg0,View arg1,int arg2,long arg3) {
            // arg2 is the selected position and arg3 its row id, as AdapterView's selection
            // callback supplies them.
            mItem.onPageSelected(arg0, arg1, arg2, arg3);
        }
            }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportsItem
        flag 1 (0x2L): reportsItem.pageNumbersText
        flag 2 (0x4L): reportsItem.selectedIndex
        flag 3 (0x8L): reportsItem.hasPreviousPage
        flag 4 (0x10L): reportsItem.previousTextColor
        flag 5 (0x20L): reportsItem.hasNextPage
        flag 6 (0x40L): reportsItem.pageTextColor
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
