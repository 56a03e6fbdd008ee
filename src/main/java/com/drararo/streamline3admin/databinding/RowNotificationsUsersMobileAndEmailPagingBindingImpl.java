/*
 * Turns PagingViewModel property changes into view updates through a 64-bit dirty mask.
 * setNotificationChannelViewModel and onItemFieldChanged OR in bits under the object lock and
 * request a rebind. executeBindings then snapshots the mask and pushes only the affected values to
 * the views. The constructor resolves the views from the layout into a six-slot array, hands them
 * to the parent, clears their tags and calls invalidateAll so that the first pass binds
 * everything. Three small listener classes are created lazily and reused; each forwards one view
 * event to the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel;

/**
 * Binds a PagingViewModel to a page navigation row made of two image buttons, a page label and a
 * page spinner. Dirty bits: 0x1 means the model was replaced or all of its properties changed, 0x2
 * to 0x40 each stand for one property, and 0x80 means a full rebind.
 */
public class RowNotificationsUsersMobileAndEmailPagingBindingImpl extends RowNotificationsUsersMobileAndEmailPagingBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        includes = null;
        // The view with id textView is found by its id and lands in slot 5 of the six-slot
        // bindings array. Slots 0 to 4 are found through layout tags.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.textView, 5);
    }
    /**
     * Cached listener attached to previousButton. It is a SecondaryClickListener, created on the
     * first bind that has a non-null model and reused after that.
     */
    private com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl.SecondaryClickListener primaryListener;
    /**
     * Cached listener attached to nextButton. It is a PrimaryClickListener, created lazily in the
     * same way.
     */
    private com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl.PrimaryClickListener secondaryListener;
    /**
     * Cached spinner selection listener. It is reattached only when the model is replaced or on a
     * full rebind.
     */
    private com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl.ItemSelectedListener itemListener;

    /**
     * The 6 is the size of the bindings array: slots 0 to 4 hold tagged views and slot 5 holds the
     * id-mapped view.
     */
    public RowNotificationsUsersMobileAndEmailPagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    /**
     * The casts assume the layout puts each view type in the expected slot, and a mismatch throws
     * ClassCastException here. The 1 tells the parent there is one observable local field, which
     * is the model.
     */
    private RowNotificationsUsersMobileAndEmailPagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags keeps these views from being matched again by a later tag lookup. Slot
        // 5 is not cleared because it was found by id, not by tag.
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.pageText.setTag(null);
        this.channelSpinner.setTag(null);
        this.container.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view field is set. It replaces the all-ones initial mask with 0x80 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask in executeBindings includes 0x80, so
                // 0x80 alone rebinds every view.
                mDirtyFlags = 0x80L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x80 left by invalidateAll until the
            // first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted, and any other id returns false. A value of another
        // type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            // A null variable passes the cast and clears the model.
            setNotificationChannelViewModel((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationChannelViewModel(@Nullable com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel NotificationChannelViewModel) {
        // Registers the model as local field 0, so its property changes reach onFieldChange with
        // localFieldId 0. The count of 1 passed to the super constructor covers this single slot.
        updateRegistration(0, NotificationChannelViewModel);
        this.notificationChannelViewModel = NotificationChannelViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the model rereads every property and rewrites
            // every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its own viewModel property changed. This is
        // separate from the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered slot, so any other id falls through to
                // false.
                return onItemFieldChanged((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit. Unknown ids return false, so no rebind is requested.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item, int fieldId) {
        // Field id 0 means every property changed. It shares bit 0x1 with model replacement, and
        // every mask includes that bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pageNumber) {
            synchronized(this) {
                    // Example: a pageNumber change sets 0x2, which only the 0x83 mask holds, so
                    // only the page label is reread and set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectedItemPosition) {
            synchronized(this) {
                    // selectedItemPosition sets 0x4, which only the 0x85 mask holds, so only the
                    // spinner position is reread and reapplied.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.previousPageClickable) {
            synchronized(this) {
                    // 0x8 drives both the previous button's clickable state and its click listener
                    // through the 0x89 mask.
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
                    // 0x20 likewise drives the next button's clickable state and its listener
                    // through the 0xa1 mask.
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
        // The flags are taken and cleared under the lock, and the views are updated outside it. A
        // property change made during binding sets fresh bits and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, every value keeps these defaults: colors 0, both buttons
        // disabled, label null, page index 0 and no listeners.
        int itemPreviousTextColor = 0;
        int itemNextTextColor = 0;
        boolean itemNextEnabled = false;
        android.view.View.OnClickListener itemPreviousOnClickAndroidViewViewOnClickListener = null;
        AdapterViewBindingAdapter.OnItemSelected itemOnPageSelectedListener = null;
        boolean itemPreviousEnabled = false;
        java.lang.String itemPageLabel = null;
        int itemCurrentPageIndex = 0;
        android.view.View.OnClickListener itemNextOnClickAndroidViewViewOnClickListener = null;
        // The field is read once into a local, so the whole pass works on one model even if the
        // field is replaced meanwhile.
        com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item = this.notificationChannelViewModel;

        // each value is read only when one of its dirty bits (or the full-rebind bit 0x80) is set
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is 0x80 | 0x1 | the property's own bit. For example, a change to field 285
            // sets 0x10; only the 0x91 mask matches it, so only the previous button's color is
            // rebound.
            if ((dirtyFlags & 0x91L) != 0 && item != null) {
                itemPreviousTextColor = item.getPreviousTextColor();
            }
            if ((dirtyFlags & 0xa1L) != 0 && item != null) {
                itemNextEnabled = item.isNextEnabled();
                // The listener object is created once and reused. setItem points it at the current
                // model.
                itemNextOnClickAndroidViewViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl.PrimaryClickListener()) : secondaryListener).setItem(item));
            }
            if ((dirtyFlags & 0x89L) != 0 && item != null) {
                itemPreviousEnabled = item.isPreviousEnabled();
                itemPreviousOnClickAndroidViewViewOnClickListener = (((primaryListener == null) ? (primaryListener = new com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl.SecondaryClickListener()) : primaryListener).setItem(item));
            }
            // Feeds the spinner's selected position. When the model is null, position 0 is used.
            if ((dirtyFlags & 0x85L) != 0 && item != null) {
                itemCurrentPageIndex = item.getCurrentPageIndex();
            }
            // This listener's mask holds only 0x80 and 0x1, so it is reattached when the model is
            // replaced, not when a property changes.
            if ((dirtyFlags & 0x81L) != 0 && item != null) {
                itemOnPageSelectedListener = (((itemListener == null) ? (itemListener = new com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBindingImpl.ItemSelectedListener()) : itemListener).setItem(item));
            }
            if ((dirtyFlags & 0xc1L) != 0 && item != null) {
                itemNextTextColor = item.getNextTextColor();
            }
            if ((dirtyFlags & 0x83L) != 0 && item != null) {
                itemPageLabel = item.getPageLabel();
            }
        }

        // setButtonTint is a static method on PagingViewModel. When the model is null it receives
        // color 0.
        if ((dirtyFlags & 0xc1L) != 0) {
            PagingViewModel.setButtonTint(this.nextButton, itemNextTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // The enabled flag is applied as the clickable state, so a disabled next button is set
            // not clickable.
            ViewBindingAdapter.setOnClick(this.nextButton, itemNextOnClickAndroidViewViewOnClickListener, itemNextEnabled);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            PagingViewModel.setButtonTint(this.previousButton, itemPreviousTextColor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            ViewBindingAdapter.setOnClick(this.previousButton, itemPreviousOnClickAndroidViewViewOnClickListener, itemPreviousEnabled);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // A null label comes only from a null model and is passed straight through.
            TextViewBindingAdapter.setText(this.pageText, itemPageLabel);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The position uses the 0x85 mask and the listener below uses 0x81, so a position
            // change updates the selection without reattaching the listener.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.channelSpinner, itemCurrentPageIndex);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // No nothing-selected callback and no attribute-change listener are attached.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.channelSpinner, itemOnPageSelectedListener, null, null);
        }
    }
    /**
     * Forwards clicks to the model's onNextClick and is attached to the next button.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Within this binding, setItem is only called with a non-null model, so onClick always
         * finds a model to forward to.
         */
        private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item;

        public PrimaryClickListener setItem(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item) {
            this.item = item;
            // Returns null for a null model, so the caller receives no listener at all.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onNextClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onPreviousClick and is attached to the previous button.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item;

        public SecondaryClickListener setItem(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onPreviousClick(arg0); 
        }
    }
    /**
     * Forwards spinner selections to onPageSelected, passing all four arguments unchanged.
     */
    public static class ItemSelectedListener implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
        private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item;

        public ItemSelectedListener setItem(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.PagingViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        @Override
        public void onItemSelected(android.widget.AdapterView arg0, android.view.View arg1, int arg2, long arg3) {
            // arg2 is the selected position and arg3 the row id, as AdapterView's selection
            // callback defines them.
            this.item.onPageSelected(arg0, arg1, arg2, arg3); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
