/*
 * Binds a mobile device status information item to a MobileDeviceInformationPresenter observed at
 * slot 0. Setting or replacing the presenter sets bit 0x1, each reported property sets one bit
 * from 0x2 to 0x80, and invalidateAll sets 0x100. executeBindings takes the bits under a lock and
 * calls only the getters whose masks match. It then writes six texts and the visibility of six
 * views. One value, the status visibility, is applied to summaryCard as is and in inverse form to
 * detailsCard and captionText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class ItemDeviceDetailsMobileStatusInformationBinding extends DeviceInformationTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions take slots 11 to 27, so the constructor can
        // cast each one by a fixed index.
        sViewsWithIds.put(R.id.statusInformationLabel, 11);
        sViewsWithIds.put(R.id.tabStrip, 12);
        sViewsWithIds.put(R.id.alertsPager, 13);
        sViewsWithIds.put(R.id.deactivatedDateLabel, 14);
        sViewsWithIds.put(R.id.wipedDateLabel, 15);
        sViewsWithIds.put(R.id.alertStatusInformationBarrier, 16);
        sViewsWithIds.put(R.id.statusInformationDatesCardView, 17);
        sViewsWithIds.put(R.id.activatedDateLabel, 18);
        sViewsWithIds.put(R.id.registeredDateBarrier, 19);
        sViewsWithIds.put(R.id.registeredDateDivider, 20);
        sViewsWithIds.put(R.id.lastOnlineDateLabel, 21);
        sViewsWithIds.put(R.id.lastOnlineDateDivider, 22);
        sViewsWithIds.put(R.id.lastOnlineDateBarrier, 23);
        sViewsWithIds.put(R.id.statusUpdatedDateDivider, 24);
        sViewsWithIds.put(R.id.detailsUpdatedDateLabel, 25);
        sViewsWithIds.put(R.id.detailsUpdatedDateBarrier, 26);
        sViewsWithIds.put(R.id.detailsInstalledDateDivider, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemDeviceDetailsMobileStatusInformationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 slots hold the root in slot 0, the views with bound expressions in slots 1 to 10
        // and the views with ids only in slots 11 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailsMobileStatusInformationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only the presenter registered at slot 0 is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.drararo.streamline3admin.common.views.WrapContentHeightViewPager) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The views that carry bound expressions lose the layout tags that mapBindings used to
        // find them.
        this.titleText.setTag(null);
        this.summaryCard.setTag(null);
        this.detailsCard.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        this.tabsCard.setTag(null);
        this.badgeText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x100, so a full rebind rewrites every
                // bound view.
                mDirtyFlags = 0x100L;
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter ViewModel) {
        // Observation moves to the new presenter at slot 0. Bit 0x1 appears in every mask, so all
        // getters are read again, or every view falls back to its default if the presenter is
        // null.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter ViewModel, int fieldId) {
        // Turns each observed property id into one dirty bit. Ids not listed return false and no
        // rebind is marked.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Sets 0x2, tested by mask 0x103, which rereads getStatusVisibility and rewrites
            // summaryCard, detailsCard and captionText together.
            case BR.alertsCardViewVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Sets 0x4, tested by mask 0x105, so getDeactivatedText is read into statusText.
            case BR.deactivatedDate: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Sets 0x8, tested by mask 0x109, so getWipedDateVisibility is applied to both
            // tabsCard and badgeText.
            case BR.wipedDateVisibility: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Sets 0x10, tested by mask 0x111, so getWipedDateText is read into hintText.
            case BR.wipedDate: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Sets 0x20, tested by mask 0x121, so getRegisteredText is read into titleText.
            case BR.activatedDate: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Sets 0x40, tested by mask 0x141, so getLastOnlineText is read into footerText.
            case BR.lastOnlineDate: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Sets 0x80, tested by mask 0x181, so getDetailsUpdatedText is read into valueText.
            case BR.lastSettingsRefreshDate: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a change reported during the
            // writes below sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts default to null. Visibilities start at 0 (View.VISIBLE), and the reads below also
        // use View.VISIBLE when the presenter is null.
        int viewModelStatusVisibility = 0;
        int viewModelAlertsVisibility = 0;
        java.lang.String viewModelLastOnline = null;
        java.lang.String viewModelStatusText = null;
        java.lang.String viewModelUpdatedAt = null;
        java.lang.String viewModelHintText = null;
        com.drararo.streamline3admin.features.devices.details.mobile.information.MobileDeviceInformationPresenter viewModel = this.viewModel;
        java.lang.String viewModelRegistered = null;
        int viewModelStatusVisibilityGoneGoneVISIBLEVISIBLE = 0;
        // Mask 0x1ff covers bits 0 to 8, which is every bit that the setters and change handlers
        // set.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                // read viewModel.registered
                viewModelRegistered = ((viewModel) != null) ? viewModel.getRegisteredText() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.updatedAt
                viewModelUpdatedAt = ((viewModel) != null) ? viewModel.getDetailsUpdatedText() : null;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                // read viewModel.alertsVisibility
                viewModelAlertsVisibility = ((viewModel) != null) ? viewModel.getWipedDateVisibility() : View.VISIBLE;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read viewModel.statusText
                viewModelStatusText = ((viewModel) != null) ? viewModel.getDeactivatedText() : null;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read viewModel.hintText
                viewModelHintText = ((viewModel) != null) ? viewModel.getWipedDateText() : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read viewModel.lastOnline
                viewModelLastOnline = ((viewModel) != null) ? viewModel.getLastOnlineText() : null;
            }
            if ((dirtyFlags & 0x103L) != 0) {
                // read viewModel.statusVisibility
                viewModelStatusVisibility = ((viewModel) != null) ? viewModel.getStatusVisibility() : View.VISIBLE;
                // Only View.GONE counts as hidden. For example, GONE shows detailsCard and
                // captionText, while VISIBLE or INVISIBLE gives them GONE.
                boolean statusGone = viewModelStatusVisibility == View.GONE;
                // Only the local copy gets bit 0x400 or 0x200. Every mask below stays within
                // 0x1ff, so these bits select no write in this pass.
                dirtyFlags |= statusGone ? 0x400L : 0x200L;
                // the detail views are shown only while the status view is gone
                viewModelStatusVisibilityGoneGoneVISIBLEVISIBLE = statusGone ? View.VISIBLE : View.GONE;
            }
        }
        // Each write is guarded by the same mask as its read, so a view is touched only when its
        // value was read in this pass.
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelRegistered);
        }
        // All three visibilities come from one read under one mask. summaryCard and the pair
        // detailsCard and captionText are therefore always set in the same pass, one shown and the
        // other hidden when the status is GONE.
        if ((dirtyFlags & 0x103L) != 0) {
            this.summaryCard.setVisibility(viewModelStatusVisibility);
            this.detailsCard.setVisibility(viewModelStatusVisibilityGoneGoneVISIBLEVISIBLE);
            this.captionText.setVisibility(viewModelStatusVisibilityGoneGoneVISIBLEVISIBLE);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelUpdatedAt);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelLastOnline);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // tabsCard and badgeText get the same value, so they are shown or hidden together.
            this.tabsCard.setVisibility(viewModelAlertsVisibility);
            this.badgeText.setVisibility(viewModelAlertsVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelHintText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.statusVisibility
        flag 2 (0x4L): viewModel.statusText
        flag 3 (0x8L): viewModel.alertsVisibility
        flag 4 (0x10L): viewModel.hintText
        flag 5 (0x20L): viewModel.registered
        flag 6 (0x40L): viewModel.lastOnline
        flag 7 (0x80L): viewModel.updatedAt
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): viewModel.statusVisibility != View.GONE
        flag 10 (0x400L): viewModel.statusVisibility == View.GONE
    flag mapping end*/
}
