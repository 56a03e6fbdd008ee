/*
 * Keeps the device selection views in step with a DeviceSelectionListViewModel. setState registers
 * the model in observable slot 0, stores it and sets bit 0x1. onFieldChange routes later property
 * notifications to onViewModelChanged, which sets one bit per property. executeBindings takes and
 * clears those bits under the lock, rereads only the getters whose masks they hit, writes only the
 * matching views, and repoints four shared click listeners at the current model. Every change
 * reaches the views on a later pass scheduled through requestRebind, never inside the setter
 * itself.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel;

/**
 * Binds a DeviceSelectionListViewModel to the device selection layout: eleven property-driven view
 * updates and four click handlers.
 */
public class FragmentDeviceSelectionBindingImpl extends FragmentDeviceSelectionBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The table is created in the field initializer and filled in the static block. Both run once,
     * when the class loads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headerLayout, 12);
        sViewsWithIds.put(R.id.urlLayout, 13);
        sViewsWithIds.put(R.id.associationLayout, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.deviceListPanelLayout, 16);
        sViewsWithIds.put(R.id.deviceList, 17);
        sViewsWithIds.put(R.id.footerLayout, 18);
        sViewsWithIds.put(R.id.progressOverlay, 19);
    }
    /**
     * One listener of each kind is created on first bind and reused afterwards. Each rebind only
     * swaps the view model it forwards to.
     */
    private ConnectClickListener connectClickListener;
    private CancelClickListener cancelClickListener;
    private UnassociateClickListener unassociateClickListener;
    private AssociateClickListener associateClickListener;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * associateText, connectButton and statusText are held here because the base constructor does
     * not receive them.
     */
    @NonNull
    private final TextView associateText;
    @NonNull
    private final Button connectButton;
    @NonNull
    private final TextView statusText;
    /**
     * Starts at -1 so all bits are set until the constructor's invalidateAll. Bit 0x1 is the state
     * replaced or all its properties changed, and 0x2 to 0x1000 are one property each (see
     * onViewModelChanged). 0x2000 is a full rebind.
     */
    private long dirtyFlags = -1;

    public FragmentDeviceSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 view slots. Index 0 is the root, 1 to 11 are bound views found by layout
        // tag, and 12 to 19 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: emptyText is 7, deviceIcon 2, selectIcon 6, selectAllCheckBox 9, clearIcon
        // 1, nameText 3, countText 4 and summaryText 5. The list, layouts, divider view and
        // overlay come from slots 12 to 19. Changing a slot here without changing the layout binds
        // a different view.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17], (android.widget.RelativeLayout) bindings[16], (android.view.View) bindings[15]
                , (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[18], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.ImageView) bindings[6], (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[19], (android.widget.CheckBox) bindings[9]
                , (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        // Only the bound views, slots 0 to 11, have their tags cleared. Views taken from the id
        // table keep their tags.
        this.emptyText.setTag(null);
        this.deviceIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views come from slots 10, 11 and 8. Only this subclass stores them.
        this.associateText = (android.widget.TextView) bindings[10];
        this.associateText.setTag(null);
        this.connectButton = (android.widget.Button) bindings[11];
        this.connectButton.setTag(null);
        this.statusText = (android.widget.TextView) bindings[8];
        this.statusText.setTag(null);
        this.selectIcon.setTag(null);
        this.selectAllCheckBox.setTag(null);
        this.clearIcon.setTag(null);
        this.nameText.setTag(null);
        this.countText.setTag(null);
        this.summaryText.setTag(null);

        setRootTag(root);
        // Must come after every view field is set, because the pass it schedules writes to all of
        // them.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Any pending property bits are dropped, because 0x2000 already
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 appears in every mask in executeBindings, so a full rebind refreshes
                // every view and listener.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until a pass clears the flags, and again after any
     * notification or setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 421 is the only variable id accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setState((com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. Registration on the previous model is dropped, and on the next pass every
     * listener and value is reset to its default.
     */
    @Override
    public void setState(@Nullable com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel State) {
        // Slot 0 must match the case in onFieldChange, or property changes on the view model go
        // unnoticed.
        updateRegistration(0, State);
        this.deviceSelectionState = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that its view-model variable changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls before the pass
        // are handled in one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast succeeds because slot 0 only ever holds what setState registered: a
                // DeviceSelectionListViewModel or null.
                return onViewModelChanged((com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(DeviceSelectionListViewModel DeviceSelectionListViewModel, int fieldId) {
        // Field id 0 means all properties changed and sets bit 0x1, the same as replacing the
        // state. Each other known id sets one bit: 379 iconUrl15, 154 faviconUrl4, 401 url10, 432
        // processedInfo, 433 pendingVisibility, 434 requestedInfo, 123 associationVisibility, 39
        // associationText, 343 checkedCount, 340 selectionActive, 34 anyChecked, 35
        // approveButtonText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.thumbnailUrl) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.faviconUrl) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.whenProcessed) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.whenProcessedVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.whenRequested) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.association) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selectedSize) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.selectedAllChecked) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.approveAndAddButtonEnabled) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.approveAndAddButtonText) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made while binding
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String associationText = null;
        boolean selectionActive = false;
        boolean anyChecked = false;
        int associationVisibility = 0;
        java.lang.String requestedInfo = null;
        // When State is null these defaults apply. pendingVisibility stays 0, which equals
        // View.VISIBLE, so countText is shown. anyChecked stays false, so connectButton is
        // disabled, and the texts become null.
        int pendingVisibility = 0;
        java.lang.String approveButtonText = null;
        java.lang.String faviconUrl4 = null;
        java.lang.String checkedCount = null;
        java.lang.String url10 = null;
        java.lang.String processedInfo = null;
        java.lang.String iconUrl15 = null;
        // The model is read once into a local, so every getter and listener in this pass uses the
        // same object.
        com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionListViewModel State = this.deviceSelectionState;
        com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.CancelClickListener stateOnNextClickAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.UnassociateClickListener stateOnSelectAllChangedAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.AssociateClickListener stateOnCloseClickAndroidViewViewOnClickListener = null;
        com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.ConnectClickListener stateOnFaviconClickAndroidViewViewOnClickListener = null;

        // 0x3fff is the union of all fourteen bits, so no property is read when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: 0x3001 = 0x2000 | 0x1000 | 0x1. approveButtonText is reread on a full
            // rebind, on its own change, or on a whole-state change.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (State != null) {
                        // read State.approveButtonText
                        approveButtonText = State.getApproveButtonText();
                    }
            }
            // Bit 0x800 comes from the approveAndAddButtonEnabled notification. The boolean read
            // here sets whether connectButton is enabled.
            if ((dirtyFlags & 0x2801L) != 0) {
                    if (State != null) {
                        // read State.anyChecked
                        anyChecked = State.isAnyChecked();
                    }
            }
            // Bit 0x80 comes from the deviceTypeIcon notification. The int read here becomes
            // selectIcon's image resource.
            if ((dirtyFlags & 0x2081L) != 0) {
                    if (State != null) {
                        // read State.associationVisibility
                        associationVisibility = State.getAssociationVisibility();
                    }
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                    if (State != null) {
                        // read State.requestedInfo
                        requestedInfo = State.getRequestedInfo();
                    }
            }
            // Bit 0x20, from the whenProcessedVisibility notification, drives countText's
            // visibility. Its text follows bit 0x10 separately.
            if ((dirtyFlags & 0x2021L) != 0) {
                    if (State != null) {
                        // read State.pendingVisibility
                        pendingVisibility = State.getPendingVisibility();
                    }
            }
            if ((dirtyFlags & 0x2011L) != 0) {
                    if (State != null) {
                        // read State.processedInfo
                        processedInfo = State.getProcessedInfo();
                    }
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                    if (State != null) {
                        // read State.associationText
                        associationText = State.getAssociationText();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {
                    if (State != null) {
                        // read State.checkedCount
                        checkedCount = State.getCheckedCount();
                    }
            }
            // Listeners depend only on the state object, not its properties, so property changes
            // never rebuild them.
            if ((dirtyFlags & 0x2001L) != 0) {

                    if (State != null) {
                        // read State::onFaviconClick(android.view.View)
                        stateOnFaviconClickAndroidViewViewOnClickListener = (((connectClickListener == null) ? (connectClickListener = new com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.ConnectClickListener()) : connectClickListener).setViewModel(State));
                        // read State::onNextClick(android.view.View)
                        stateOnNextClickAndroidViewViewOnClickListener = (((cancelClickListener == null) ? (cancelClickListener = new com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.CancelClickListener()) : cancelClickListener).setViewModel(State));
                        // read State::onSelectAllChanged(android.view.View)
                        stateOnSelectAllChangedAndroidViewViewOnClickListener = (((unassociateClickListener == null) ? (unassociateClickListener = new com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.UnassociateClickListener()) : unassociateClickListener).setViewModel(State));
                        // read State::onCloseClick(android.view.View)
                        stateOnCloseClickAndroidViewViewOnClickListener = (((associateClickListener == null) ? (associateClickListener = new com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBindingImpl.AssociateClickListener()) : associateClickListener).setViewModel(State));
                    }
            }
            // Example: a selectedAllChecked notification sets 0x400. Since 0x400 & 0x2401 is
            // non-zero, isSelectionActive is read and selectAllCheckBox is updated. Every other
            // mask gives 0, so no other getter runs.
            if ((dirtyFlags & 0x2401L) != 0) {
                    if (State != null) {
                        // read State.selectionActive
                        selectionActive = State.isSelectionActive();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {
                    if (State != null) {
                        // read State.url10
                        url10 = State.getUrl();
                    }
            }
            // Bit 0x2, from the thumbnailUrl notification, causes the icon URL to be reread. The
            // image loads into clearIcon.
            if ((dirtyFlags & 0x2003L) != 0) {
                    if (State != null) {
                        // read State.iconUrl15
                        iconUrl15 = State.getIconUrl();
                    }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                    if (State != null) {
                        // read State.faviconUrl4
                        faviconUrl4 = State.getFaviconUrl();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only in the pass where
        // its value was reread. Writing at any other time would push the null or 0 defaults onto
        // it.
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, associationText);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The placeholder drawable is resolved from the view's context each time faviconUrl4
            // is rebound.
            com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuPresenter.loadIcon(this.deviceIcon, faviconUrl4, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.deviceIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // associateText calls onCloseClick, connectButton calls onNextClick, selectAllCheckBox
            // calls onSelectAllChanged and nameText calls onFaviconClick. All four are null, and
            // so detached, when State is null.
            this.associateText.setOnClickListener(stateOnCloseClickAndroidViewViewOnClickListener);
            this.connectButton.setOnClickListener(stateOnNextClickAndroidViewViewOnClickListener);
            this.selectAllCheckBox.setOnClickListener(stateOnSelectAllChangedAndroidViewViewOnClickListener);
            this.nameText.setOnClickListener(stateOnFaviconClickAndroidViewViewOnClickListener);
        }
        // With no model, anyChecked is false here, so connectButton is disabled.
        if ((dirtyFlags & 0x2801L) != 0) {

            this.connectButton.setEnabled(anyChecked);
        }
        // connectButton's text and its enabled state follow different bits, so either one can
        // change without the other.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, approveButtonText);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, checkedCount);
        }
        // Receives 0 as the resource id when State is null.
        if ((dirtyFlags & 0x2081L) != 0) {

            this.selectIcon.setImageResource(associationVisibility);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // This setChecked does not call onSelectAllChanged, because that handler is attached
            // as a click listener and only user taps fire it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, selectionActive);
        }
        // clearIcon uses the static MediaPendingRowViewModel.loadThumbnail helper, while
        // deviceIcon uses MobilePendingTechContextMenuPresenter.loadIcon. Both get the same
        // placeholder drawable.
        if ((dirtyFlags & 0x2003L) != 0) {

            com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowViewModel.loadThumbnail(this.clearIcon, iconUrl15, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.clearIcon.getContext(), R.drawable.ic_img_media_list_placeholder));
        }
        // nameText shows the URL text and also carries the ConnectClickListener, so one view holds
        // both text and click binding.
        if ((dirtyFlags & 0x2009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, url10);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, processedInfo);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // countText's visibility and its text come from different bits and can change
            // independently.
            this.countText.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryText, requestedInfo);
        }
    }
    // Listener Stub Implementations
    public static class AssociateClickListener implements android.view.View.OnClickListener{
        /**
         * setViewModel replaces this on every whole-state pass, while the listener instance is
         * kept across models.
         */
        private DeviceSelectionListViewModel viewModel;
        public AssociateClickListener setViewModel(DeviceSelectionListViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model detaches the handler instead of leaving one
            // that would throw.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // viewModel is non-null whenever this listener is attached, because setViewModel
            // returns null otherwise. The same holds for the three listeners below.
            this.viewModel.onCloseClick(arg0);
        }
    }
    /**
     * Attached to selectAllCheckBox. It forwards clicks to onSelectAllChanged.
     */
    public static class UnassociateClickListener implements android.view.View.OnClickListener{
        private DeviceSelectionListViewModel viewModel;
        public UnassociateClickListener setViewModel(DeviceSelectionListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSelectAllChanged(arg0);
        }
    }
    /**
     * Attached to nameText. It forwards clicks to onFaviconClick.
     */
    public static class ConnectClickListener implements android.view.View.OnClickListener{
        private DeviceSelectionListViewModel viewModel;
        public ConnectClickListener setViewModel(DeviceSelectionListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onFaviconClick(arg0);
        }
    }
    /**
     * Attached to connectButton. It forwards clicks to onNextClick.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        private DeviceSelectionListViewModel viewModel;
        public CancelClickListener setViewModel(DeviceSelectionListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onNextClick(arg0);
        }
    }
}
