/*
 * Binds a MobilePendingAdminContextMenuViewModel to the views of a context-menu layout for a
 * pending mobile request. The constructor maps the inflated views, clears their tags and calls
 * invalidateAll. setContextMenu or setVariable then installs a view model and observes it through
 * slot 0. Each property change reported by the view model reaches onFieldChange, which sets one
 * bit in mDirtyFlags under the instance lock. The requested rebind runs executeBindings, which
 * snapshots and clears the bits and pushes only the affected getter values into the views, while
 * three reusable listeners forward close, details and store-link clicks back to the view model.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuViewModel;

public class FragmentMobilePendingAdminContextMenuBindingImpl extends FragmentMobilePendingAdminContextMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of views that have an id but no bound expression to their slots in the bindings
     * array, after the slots 0 to 13 that the layout's bound views take.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleLayout, 14);
        sViewsWithIds.put(R.id.warningLink, 15);
        sViewsWithIds.put(R.id.warningHeaderIndicator, 16);
        sViewsWithIds.put(R.id.warningExpansionLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }

    /**
     * Listener instances are created lazily in executeBindings and kept, so later rebinds only
     * swap the view model they point at.
     */
    private ThirdClickListener mThirdClickListener;
    private FirstClickListener mFirstClickListener;
    private SecondClickListener mSecondClickListener;

    // One bit per changed property; 0x1000 requests a full rebind.
    private long mDirtyFlags = -1L;
    
    @NonNull
	private final LinearLayout mContainerLayout;
    
    @NonNull
	private final LinearLayout mWarningLayout;
    
    @NonNull
	private final TextView mSummaryText;
    
    @NonNull
	private final TextView mWarningText;

    public FragmentMobilePendingAdminContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one slot for each mapped view, indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentMobilePendingAdminContextMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which is only the view
        // model in slot 0; the rest are the casts of the mapped views into the fields of the base
        // class, in its constructor's order.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (TextView) bindings[7], (ImageView)
                bindings[4], (TextView) bindings[6], (TextView) bindings[8], (ImageView) bindings[1], (TextView)
                        bindings[13], (RecyclerView) bindings[18], (TextView) bindings[2], (ConstraintLayout)
                                bindings[14], (TextView) bindings[5], (ExpansionLayout) bindings[17],
                (ImageView) bindings[16], (TextView) bindings[15], (TextView) bindings[10]);
        // Clears the tag that mapBindings used to locate each view, so the views carry no binding
        // tags after setup.
        this.warningIcon.setTag(null);
        this.categoryText.setTag(null);
        this.closeButton.setTag(null);
        this.developerText.setTag(null);
        this.installCountText.setTag(null);
        this.mContainerLayout = (LinearLayout) bindings[0];
        
        this.mContainerLayout.setTag(null);
        this.mWarningLayout = (LinearLayout) bindings[11];
        
        this.mWarningLayout.setTag(null);
        this.mSummaryText = (TextView) bindings[12];
        
        this.mSummaryText.setTag(null);
        this.mWarningText = (TextView) bindings[9];
        
        this.mWarningText.setTag(null);
        this.iconImage.setTag(null);
        this.typeText.setTag(null);
        this.storeLinkText.setTag(null);
        this.versionText.setTag(null);
        this.requesterText.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs on the view model's property-change callbacks and turns each known property id into its
     * own dirty bit, for example BR.developer into 0x40. It returns false for any other id, so
     * unknown properties cause no rebind.
     */
    private boolean onContextMenuChanged(MobilePendingAdminContextMenuViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.version) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.developer) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.category) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.installedOn) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnDescription) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setContextMenu(@Nullable MobilePendingAdminContextMenuViewModel contextMenu) {
        // Moves the slot 0 observer from the old view model to the new one, so that only the
        // current object's changes reach onFieldChange; a null argument just stops observing.
        updateRegistration(0, contextMenu);
        this.contextMenu = contextMenu;
        synchronized (this) {
            // Bit 0x1 means the whole view model was replaced, so every binding mask below
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits in one locked step; a change that arrives while the views
        // are being updated sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MobilePendingAdminContextMenuViewModel contextMenuViewModel = this.contextMenu;
        int contextMenuViewModelTitleColor = 0;
        String typeLabelFallback = null;
        FirstClickListener onViewInStoreClickListener;
        SecondClickListener onDetailsClickListener;
        String contextMenuViewModelTypeLabel;
        String contextMenuViewModelDeveloper;
        String contextMenuViewModelIcon;
        String contextMenuViewModelRequester;
        String contextMenuViewModelCategory;
        String contextMenuViewModelVersion;
        int warningsVisibility;
        String contextMenuViewModelInstallCount;
        String contextMenuViewModelLinkTitle;
        SpannableString contextMenuViewModelUnsuitableSummaryText;
        ThirdClickListener onCancelClickListener;

        // 0x1fff covers the full-rebind bit 0x1000 and all twelve property bits, so values are
        // read only when something is dirty.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // The listeners depend only on which view model is bound, so they are refreshed on a
            // full rebind or a new view model but not on single property changes.
            if ((dirtyFlags & 0x1001L) != 0L && contextMenuViewModel != null) {
                ThirdClickListener thirdClickListener = mThirdClickListener;
                if (thirdClickListener == null) {
                    thirdClickListener = new ThirdClickListener();
                    mThirdClickListener = thirdClickListener;
                }
                // setValue returns null for a null view model, which leaves the view without a
                // click listener.
                onCancelClickListener = thirdClickListener.setValue(contextMenuViewModel);
                FirstClickListener firstClickListener = mFirstClickListener;
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                    mFirstClickListener = firstClickListener;
                }
                onViewInStoreClickListener = firstClickListener.setValue(contextMenuViewModel);
                SecondClickListener secondClickListener = mSecondClickListener;
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                    mSecondClickListener = secondClickListener;
                }
                onDetailsClickListener = secondClickListener.setValue(contextMenuViewModel);
            } else {
                onCancelClickListener = null;
                onViewInStoreClickListener = null;
                onDetailsClickListener = null;
            }
            // Each value is read only when its own mask hits: 0x1041 is the full rebind 0x1000,
            // the developer bit 0x40 and the view-model bit 0x1, so a change to developer alone
            // reads only getDeveloperText. With no view model the value stays null and the view's
            // text is cleared.
            contextMenuViewModelDeveloper = (dirtyFlags & 0x1041L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getDeveloperText() : null;
            contextMenuViewModelIcon = (dirtyFlags & 0x1003L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getIconUrl() : null;
            contextMenuViewModelRequester = (dirtyFlags & 0x1201L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getRequesterText() : null;
            contextMenuViewModelCategory = (dirtyFlags & 0x1081L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getCategoryText() : null;
            contextMenuViewModelVersion = (dirtyFlags & 0x1021L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getVersionText() : null;
            // The fallback 0 equals View.VISIBLE, so a dirty pass without a view model shows the
            // warning icon and layout.
            warningsVisibility = (dirtyFlags & 0x1011L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getWarningVisibility() : 0;
            contextMenuViewModelInstallCount = (dirtyFlags & 0x1101L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getInstallCountText() : null;
            contextMenuViewModelLinkTitle = (dirtyFlags & 0x1005L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getTitleText() : null;
            contextMenuViewModelUnsuitableSummaryText = (dirtyFlags & 0x1401L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getUnsuitableContentText() : null;
            // getStoreLinkColor supplies a colour resource id; without a view model the colour
            // stays 0.
            if ((dirtyFlags & 0x1009L) != 0L) {
                if (contextMenuViewModel != null) {
                    contextMenuViewModelTitleColor = contextMenuViewModel.getStoreLinkColor();
                }
                // resolve the colour resource id to a colour value
                contextMenuViewModelTitleColor = contextMenuViewModel != null ? ContextCompat.getColor(getRoot().getContext(), contextMenuViewModelTitleColor) : 0;
            }
            // typeLabelFallback is never assigned, so without a view model the type text is bound
            // to null.
            contextMenuViewModelTypeLabel = (dirtyFlags & 0x1801L) != 0L && contextMenuViewModel != null
                    ? contextMenuViewModel.getTypeText() : typeLabelFallback;
        } else {
            // Reached only when no dirty bit is set; then none of the apply blocks below runs, so
            // these defaults are never written to views.
            warningsVisibility = 0;
            contextMenuViewModelTitleColor = 0;
            contextMenuViewModelDeveloper = null;
            contextMenuViewModelInstallCount = null;
            contextMenuViewModelUnsuitableSummaryText = null;
            contextMenuViewModelIcon = null;
            contextMenuViewModelCategory = null;
            onCancelClickListener = null;
            onDetailsClickListener = null;
            onViewInStoreClickListener = null;
            contextMenuViewModelTypeLabel = null;
            contextMenuViewModelLinkTitle = null;
            contextMenuViewModelVersion = null;
            contextMenuViewModelRequester = null;
        }
        // The apply blocks reuse the same masks as the reads above, so a view is touched only when
        // the value it shows was read in this pass.
        if ((dirtyFlags & 0x1011L) != 0L) {
            this.warningIcon.setVisibility(warningsVisibility);
            this.mWarningLayout.setVisibility(warningsVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, contextMenuViewModelCategory);
        }
        // One mask covers three views: close goes to onCancelClick, the warning text to
        // onDetailsClick and the store link to onViewInStoreClick.
        if ((dirtyFlags & 0x1001L) != 0L) {
            this.closeButton.setOnClickListener(onCancelClickListener);
            this.mWarningText.setOnClickListener(onDetailsClickListener);
            this.storeLinkText.setOnClickListener(onViewInStoreClickListener);
        }
        if ((dirtyFlags & 0x1041L) != 0L) {
            TextViewBindingAdapter.setText(this.developerText, contextMenuViewModelDeveloper);
        }
        if ((dirtyFlags & 0x1101L) != 0L) {
            TextViewBindingAdapter.setText(this.installCountText, contextMenuViewModelInstallCount);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            TextViewBindingAdapter.setText(this.mSummaryText, contextMenuViewModelUnsuitableSummaryText);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            ImageView iconImageView = this.iconImage;
            // Passes the icon view, the URL and an app placeholder drawable to a static loader of
            // another presenter; the placeholder is resolved on each icon rebind.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(iconImageView, contextMenuViewModelIcon,
                    AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.app_placeholder));
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.typeText, contextMenuViewModelTypeLabel);
        }
        if ((dirtyFlags & 0x1005L) != 0L) {
            TextViewBindingAdapter.setText(this.storeLinkText, contextMenuViewModelLinkTitle);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            // Colour and text of the store link have separate bits, so a hyperlinkColor change
            // alone (0x8) repaints the link without resetting its text.
            this.storeLinkText.setTextColor(contextMenuViewModelTitleColor);
        }
        if ((dirtyFlags & 0x1021L) != 0L) {
            TextViewBindingAdapter.setText(this.versionText, contextMenuViewModelVersion);
        }
        if ((dirtyFlags & 0x1201L) != 0L) {
            TextViewBindingAdapter.setText(this.requesterText, contextMenuViewModelRequester);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x1000 rather than OR-ing, which is enough because every mask
            // in executeBindings includes 0x1000.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the one set by updateRegistration in
        // setContextMenu.
        switch (localFieldId) {
            case 0 :
                return onContextMenuChanged((MobilePendingAdminContextMenuViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; the cast fails for an object of another type, and any
            // other variable id returns false.
            if (BR.viewModel == variableId) {
                setContextMenu((MobilePendingAdminContextMenuViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Routes a store-link click to onViewInStoreClick of the bound view model.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private MobilePendingAdminContextMenuViewModel value;
        public FirstClickListener setValue(MobilePendingAdminContextMenuViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener instead of
            // one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onViewInStoreClick(view); 
        }
    }
    /**
     * Routes a warning-text click to onDetailsClick of the bound view model.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private MobilePendingAdminContextMenuViewModel value;
        public SecondClickListener setValue(MobilePendingAdminContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDetailsClick(view); 
        }
    }
    /**
     * Routes a close-button click to onCancelClick of the bound view model.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener{
        private MobilePendingAdminContextMenuViewModel value;
        public ThirdClickListener setValue(MobilePendingAdminContextMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelClick(view); 
        }
    }
}
