/*
 * Fills one row of a list of approved mobile requests from a MobileApprovedRowClickHandler. The
 * row shows the requester's name, the status text and color, the time, a warning visibility on the
 * avatar and a status icon loaded from a URL. Property notifications from the observed item set
 * bits in mDirtyFlags, and those bits are listed in the flag mapping at the end of the class.
 * executeBindings copies and clears that mask and updates only the views whose masks overlap it;
 * 0x1 stands for the item itself and 0x80 for a full invalidate. Two reusable listeners send taps
 * on the action icon to onRowClicked and taps on the status text to onOpenStoreClicked.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class RowMobileApprovedListBindingImpl extends RowMobileApprovedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rowDivider, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.titleLayout, 9);
        sViewsWithIds.put(R.id.requesterLayout, 10);
        sViewsWithIds.put(R.id.osImage, 11);
    }
    private MainClickListener mMainClickListener;
    private TitleClickListener mTitleClickListener;

    public RowMobileApprovedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve views are collected in all, at indices 0 to 11. Indices 0 to 6 are the views that
        // receive bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    private RowMobileApprovedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, for the approved item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[10]
            , (View) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (TextView) bindings[4]
            );
        this.avatar.setTag(null);
        this.actionIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.name.setTag(null);
        this.container.setTag(null);
        this.status.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces pending bits with 0x80, and 0x80
                // is part of every mask tested in executeBindings, so every view is refreshed on
                // the next pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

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
     * Only BR.viewModel is accepted, and it is routed to setApprovedItem. Any other id returns
     * false so the caller knows the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setApprovedItem((com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApprovedItem(@Nullable com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler ApprovedItem) {
        // Moves the change listener from the old item to the new one before storing it. Setting
        // bit 0x1 then marks every item-dependent view for update, and the rebind request
        // schedules that work.
        updateRegistration(0, ApprovedItem);
        this.mApprovedItem = ApprovedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property to its flag bit. The mapping for BR.hyperlinkColor sets 0x8,
     * which is the bit the status color masks test. Any other id returns false, so no rebind is
     * triggered.
     */
    private boolean onItemFieldChanged(com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler ApprovedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.approveWarnVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.when) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.requester) {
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
        // The mask is copied and zeroed under the lock. A notification that arrives while the
        // views are being written therefore sets bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String processedText = null;
        int statusColor = 0;
        java.lang.String iconUrl = null;
        int warningVisibility = 0;
        com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler approvedItem = mApprovedItem;
        java.lang.String titleText = null;
        java.lang.String requesterText = null;
        MainClickListener mainClickListener = null;
        TitleClickListener titleClickListener = null;

        // 0xff covers all eight flags, so any pending bit gets past this test.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is 0x1 (the item), 0x80 (invalidate) and one property bit. For example,
            // 0x83 is 0x1, 0x2 and 0x80 together. An iconUrl-only change sets 0x2, which matches
            // 0x83 alone, so only the status icon is reloaded.
            if ((dirtyFlags & 0x83L) != 0 && approvedItem != null) {
                // read approvedItem.iconUrl
                iconUrl = approvedItem.getIconUrl();
            }
            // Both listeners depend only on the item, mask 0x81. The cached instances are created
            // once and rebound to the current item on every matching pass.
            if ((dirtyFlags & 0x81L) != 0 && approvedItem != null) {
                if (this.mTitleClickListener == null) {
                    this.mTitleClickListener = new TitleClickListener();
                }
                titleClickListener = this.mTitleClickListener.withItem(approvedItem);
                if (this.mMainClickListener == null) {
                    this.mMainClickListener = new MainClickListener();
                }
                mainClickListener = this.mMainClickListener.withItem(approvedItem);
            }
            if ((dirtyFlags & 0xa1L) != 0 && approvedItem != null) {
                // read approvedItem.processedText
                processedText = approvedItem.getProcessedText();
            }
            if ((dirtyFlags & 0x91L) != 0 && approvedItem != null) {
                // read approvedItem.warningVisibility
                warningVisibility = approvedItem.getWarningVisibility();
            }
            if ((dirtyFlags & 0x85L) != 0 && approvedItem != null) {
                // read approvedItem.titleText
                titleText = approvedItem.getTitleText();
            }
            if ((dirtyFlags & 0xc1L) != 0 && approvedItem != null) {
                // read approvedItem.requesterText
                requesterText = approvedItem.getRequesterText();
            }
            // With a null item, statusColor stays 0. setTextColor then receives the fully
            // transparent color value.
            if ((dirtyFlags & 0x89L) != 0) {
                if (approvedItem != null) {
                    // read approvedItem.statusColor
                    statusColor = approvedItem.getStoreId();
                }
                // statusColor is a color resource id; resolve it to a color value
                statusColor = approvedItem != null ? ContextCompat.getColor(getRoot().getContext(), statusColor) : 0;
            }
        }
        // When the item is null, both listeners are null here, and setting them removes the click
        // handlers from the action icon and the status text.
        if ((dirtyFlags & 0x81L) != 0) {
            this.actionIcon.setOnClickListener(mainClickListener);
            this.status.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            this.status.setTextColor(statusColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.name, requesterText);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.status, titleText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.time, processedText);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // With a null item, warningVisibility keeps its default of 0, which is View.VISIBLE,
            // so the avatar is shown.
            this.avatar.setVisibility(warningVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // This runs on every pass whose mask matches, even when iconUrl is null. The
            // placeholder drawable is resolved from the status icon's own context each time and
            // passed along with the URL.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.statusIcon, iconUrl, AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.app_placeholder));
        }
    }
    /**
     * Routes a tap on the action icon to the bound item's onRowClicked. withItem returns null for
     * a null item, so no listener is attached in that case.
     */
    public static class MainClickListener implements View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler mItem;

        public MainClickListener withItem(com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler value) {
            this.mItem = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            mItem.onRowClicked(arg0);
        }
    }
    /**
     * Routes a tap on the status text to the bound item's onOpenStoreClicked. It uses the same
     * null-item rule as MainClickListener.
     */
    public static class TitleClickListener implements View.OnClickListener{
        private com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler mItem;

        public TitleClickListener withItem(com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedRowClickHandler value) {
            this.mItem = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            mItem.onOpenStoreClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): approvedItem
        flag 1 (0x2L): approvedItem.iconUrl
        flag 2 (0x4L): approvedItem.titleText
        flag 3 (0x8L): approvedItem.statusColor
        flag 4 (0x10L): approvedItem.warningVisibility
        flag 5 (0x20L): approvedItem.processedText
        flag 6 (0x40L): approvedItem.requesterText
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
