/*
 * Binds a screen with a title bar, a footer bar and a view pager to a MediaPendingListViewModel.
 * setPendingItem registers the model as the single observed object, each colour property it
 * reports sets one bit in dirtyFlags, and executeBindings re-reads only the getters whose mask is
 * hit. The title bar takes the admin-panel colours and click handler, and the footer bar takes the
 * tech-panel ones. Colours come from the model as resource ids and are resolved against the root
 * view's context. Two reusable listener classes route the bar clicks back to the model.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;

public class PendingMediaBindingImpl extends PendingMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives each view that has an id but no binding expression its slot in the bindings array,
     * here slots 3 to 7. Slots 0 to 2 are the root, the title bar and the footer bar, found
     * through their tags.
     */
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.mainBodyViewPager, 3);
        SPARSE_VIEW_IDS.put(R.id.snackbarPanel, 4);
        SPARSE_VIEW_IDS.put(R.id.footerPanel, 5);
        SPARSE_VIEW_IDS.put(R.id.footerPanelDivider, 6);
        SPARSE_VIEW_IDS.put(R.id.progressOverlay, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // click listeners
    private PendingMediaBindingImpl.PrimaryClickListener primaryListener;
    /**
     * Both listeners start null, are created on the first bind with a model, and are then
     * re-pointed through bindItem instead of being rebuilt.
     */
    private PendingMediaBindingImpl.SecondaryClickListener secondaryListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public PendingMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot for each view index from 0 to 7.
        this(
            bindingComponent,
            root,
            mapBindings(
                bindingComponent,
                root,
                8,
                INCLUDES,
                SPARSE_VIEW_IDS
            )
        );
    }

    private PendingMediaBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 1 is the count of observed objects, matching local field id 0 in onFieldChange. Each
        // cast must match the view type at that index in the layout.
        super(
            bindingComponent,
            root,
            1,
            (TextView) bindings[1],
            (ConstraintLayout) bindings[5],
            (View) bindings[6],
            (TabViewPagerNoSlide) bindings[3],
            (ProgressOverlay) bindings[7],
            (CoordinatorLayout) bindings[4],
            (TextView) bindings[2]
        );
        // initialize components
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full bind; the bars show no model colours until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites instead of ORing. 0x20 is part of every mask in executeBindings,
                // so a full rebind refreshes both bars and their listeners.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock the writers take means a bit set on another thread is
            // seen here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled; any other id returns false, and a value of the
        // wrong type under this id throws ClassCastException.
        if (BR.viewModel == variableId) {
            setPendingItem((com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPendingItem(@Nullable com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel PendingItem) {
        // Registers the new item as observed object 0 so its property notifications reach
        // onFieldChange, replacing any earlier registration.
        updateRegistration(0, PendingItem);
        this.pendingItem = PendingItem;
        synchronized(this) {
            // 0x1 is part of every mask, so a new item refreshes both bars' colours and click
            // handlers.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind for the bit just set; BR._all marks the
     * whole item as changed, and unrecognised property ids return false with no rebind.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.adminPanelBackgroundColor) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.adminPanelTextColor) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.techPanelBackgroundColor) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.techPanelTextColor) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes reported during binding
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel pendingItem = this.pendingItem;
        int pendingItemTitleTextColorRes = 0;
        int pendingItemTitleTextColor = 0;
        int pendingItemTitleBackgroundColorRes = 0;
        int pendingItemTitleBackgroundColor = 0;
        android.view.View.OnClickListener pendingItemOnAdminTabClickedAndroidXDataBindingAdaptersViewOnClickListener = null;
        android.view.View.OnClickListener pendingItemOnTechTabClickedAndroidXDataBindingAdaptersViewOnClickListener = null;
        int pendingItemFooterTextColorRes = 0;
        int pendingItemFooterTextColor = 0;
        int pendingItemFooterBackgroundColorRes = 0;
        int pendingItemFooterBackgroundColor = 0;

        // For example, a techPanelTextColor change sets only 0x10: 0x10 & 0x31 is nonzero and
        // every other mask misses, so only footerText.setTextColor runs with a freshly resolved
        // colour.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                    // With no item both listener locals stay null, and the 0x21 step below removes
                    // the click handlers from both bars.
                    if (pendingItem != null) {
                        // the listeners are created once and rebound to the current item
                        pendingItemOnTechTabClickedAndroidXDataBindingAdaptersViewOnClickListener = (((secondaryListener == null) ? (secondaryListener = new SecondaryClickListener()) : secondaryListener).bindItem(pendingItem));
                        pendingItemOnAdminTabClickedAndroidXDataBindingAdaptersViewOnClickListener = (((primaryListener == null) ? (primaryListener = new PrimaryClickListener()) : primaryListener).bindItem(pendingItem));
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (pendingItem != null) {
                        pendingItemTitleTextColorRes = pendingItem.getAdminPanelTextColor();
                    }

                    // getColor turns the resource id into an ARGB value. Without an item the
                    // result stays 0, which is fully transparent as a text colour or a background.
                    pendingItemTitleTextColor = pendingItem != null ? ContextCompat.getColor(getRoot().getContext(), pendingItemTitleTextColorRes) : 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (pendingItem != null) {
                        pendingItemFooterTextColorRes = pendingItem.getTechPanelTextColor();
                    }

                    pendingItemFooterTextColor = pendingItem != null ? ContextCompat.getColor(getRoot().getContext(), pendingItemFooterTextColorRes) : 0;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (pendingItem != null) {
                        pendingItemTitleBackgroundColorRes = pendingItem.getAdminPanelBackgroundColor();
                    }

                    pendingItemTitleBackgroundColor = pendingItem != null ? ContextCompat.getColor(getRoot().getContext(), pendingItemTitleBackgroundColorRes) : 0;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (pendingItem != null) {
                        pendingItemFooterBackgroundColorRes = pendingItem.getTechPanelBackgroundColor();
                    }

                    pendingItemFooterBackgroundColor = pendingItem != null ? ContextCompat.getColor(getRoot().getContext(), pendingItemFooterBackgroundColorRes) : 0;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // convertColorToDrawable wraps the resolved colour in a drawable, so the colour fills
            // the bar's whole background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, androidx.databinding.adapters.Converters.convertColorToDrawable(pendingItemTitleBackgroundColor));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Title clicks reach onAdminTabClicked and footer clicks reach onTechTabClicked
            // through the two listener classes below.
            this.titleText.setOnClickListener(pendingItemOnAdminTabClickedAndroidXDataBindingAdaptersViewOnClickListener);
            this.footerText.setOnClickListener(pendingItemOnTechTabClickedAndroidXDataBindingAdaptersViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.titleText.setTextColor(pendingItemTitleTextColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.footerText, androidx.databinding.adapters.Converters.convertColorToDrawable(pendingItemFooterBackgroundColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.footerText.setTextColor(pendingItemFooterTextColor);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * This field holds the item from the latest bindItem, and onClick forwards to its
         * onAdminTabClicked. bindItem returns null for a null item, so no handler is installed
         * that has nothing to call.
         */
        private com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel item;

        public PrimaryClickListener bindItem(com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel item) {
            this.item = item;
            return (item == null)? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.item.onAdminTabClicked(view);
        }
    }
    /**
     * Same pattern as PrimaryClickListener, but forwards footer clicks to onTechTabClicked on the
     * bound item.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel item;

        public SecondaryClickListener bindItem(com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingListViewModel item) {
            this.item = item;
            return (item == null)? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.item.onTechTabClicked(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): pendingItem
        flag 1 (0x2L): pendingItem title background color
        flag 2 (0x4L): pendingItem title text color
        flag 3 (0x8L): pendingItem footer background color
        flag 4 (0x10L): pendingItem footer text color
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
