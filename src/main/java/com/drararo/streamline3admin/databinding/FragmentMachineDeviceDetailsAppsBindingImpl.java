/*
 * Keeps seven views in step with one MachineDeviceDetailsAppsViewModel: a name label, a status
 * label, two images, a layout and two clickable text views. setApps, or setVariable with
 * BR.viewModel, stores the model and registers for its property changes. onChangeApps turns each
 * reported property id into one dirty bit, and requestRebind later runs executeBindings.
 * executeBindings copies and clears the bits under the lock, reads only the model values whose
 * masks match, and then writes only the matching views. As a result, a single property change
 * updates a single view setting.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class FragmentMachineDeviceDetailsAppsBindingImpl extends FragmentMachineDeviceDetailsAppsBinding  {

    /**
     * Null, so mapBindings receives no included-layout information for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bound value. They take slots 8 to 10, after the
        // expression-bound views in slots 1 to 7; the root is slot 0.
        sViewsWithIds.put(R.id.bannerImageView, 8);
        sViewsWithIds.put(R.id.appsInstallsViewPager, 9);
        sViewsWithIds.put(R.id.footerPanelDivider, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl.FirstAppClickListener firstTabClickListener;
    /**
     * Both listeners are created on the first pass that has a non-null model and are reused after
     * that. Each later pass points them at the current model through setValue.
     */
    private com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl.SecondAppClickListener secondTabClickListener;


    /**
     * mapBindings walks the root once and collects every tagged or id-listed view into the 11-slot
     * array that the private constructor unpacks.
     */
    public FragmentMachineDeviceDetailsAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot index (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts by slot index must match the view types in the layout; a mismatch throws
     * ClassCastException here. Slots 8 to 10 are passed to the base class but never written by
     * executeBindings.
     */
    private FragmentMachineDeviceDetailsAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: apps, at local field 0.
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.TabViewPagerNoSlide) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their binding tags, and each tag is cleared once the
        // view is held in a field.
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.badgeIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        // Slot 0 is kept in this class's own field because it is not among the views passed to the
        // base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 12 (0x1000) is in every mask of executeBindings, so this bit alone forces
                // every read and every view write.
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock; it only schedules executeBindings, so changes made in the same
        // frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is also true right after construction, because invalidateAll has set the
        // full-refresh bit.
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
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setApps((com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApps(@Nullable com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel Apps) {
        // Moves the property-change registration at local field 0 to the new view model, dropping
        // the previous one. A null value only unregisters.
        updateRegistration(0, Apps);
        // The field is set after the registration moves, so executeBindings reads the same model
        // that is being observed.
        this.mApps = Apps;
        synchronized(this) {
            // Flag 0 is part of every mask in executeBindings, so replacing the model, including
            // with null, rereads and rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that its variable changed; this is separate
        // from the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 passed to the base constructor. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeApps((com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per property, as in this example: a change to
     * BR.installedWindowsStorePanelTextColor sets 0x800, and in executeBindings only the 0x1801
     * read and detailText's text color write then run. Returning true tells the base class to
     * request a rebind.
     */
    private boolean onChangeApps(com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel Apps, int fieldId) {
        // Field id 0 means every property may have changed. It sets flag 0, which every mask
        // includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.deviceSubTypeIcon) {
            // deviceSubTypeIcon drives badgeIcon's drawable through getSubTypeIcon.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deviceStatusIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deviceStatusIconVisibility) {
            // This bit controls only iconView's visibility; its drawable uses flag 3, so the two
            // update independently.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.deviceTypeIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.serialNumberWithSubType) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.footerPanelVisibility) {
            // footerPanelVisibility sets flag 7, which gates the getSubTypeVisibility read and
            // itemLayout's visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.installedProgramsPanelBackgroundColor) {
            // Bits 8 to 11 cover the two clickable text views: background and text color for
            // countText, then the same for detailText.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.installedProgramsPanelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.installedWindowsStorePanelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.installedWindowsStorePanelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means changes made while views are written set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one model even if setApps
        // runs meanwhile.
        com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel apps = mApps;
        // These defaults are what the views get when apps is null: null text and drawables, 0 for
        // colors, and 0 for visibility, which is View.VISIBLE.
        android.graphics.drawable.Drawable appsSubTypeIconDrawable = null;
        int appsTabTwoBackgroundColorColor = 0;
        android.graphics.drawable.Drawable appsStatusIconDrawable = null;
        int appsTabOneBackgroundColorColor = 0;
        com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl.SecondAppClickListener appsOnSecondTabClick = null;
        com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl.FirstAppClickListener appsOnFirstTabClick = null;
        android.graphics.drawable.Drawable appsTypeIconDrawable = null;
        int appsSubTypeVisibility = 0;
        int appsTabOneTextColor = 0;
        int appsTabTwoTextColor = 0;
        java.lang.String deviceName = null;
        int appsStatusVisibility = 0;
        java.lang.String serialAndSubType = null;
        // Ensure all the conditions are met in order to run any expressions  at all.
        if ((dirtyFlags & (0x1L
            | 0x2L | 0x4L | 0x8L | 0x10L | 0x20L | 0x40L | 0x80L | 0x100L
            | 0x200L | 0x400L | 0x800L | 0x1000L)) != 0) {
            // Each mask combines the full-refresh bit, flag 0 and one property bit. For example,
            // 0x1401 = 0x1000 | 0x400 | 0x1 for tabTwoBackgroundColor.
            if (((dirtyFlags & 0x1003L) != 0)) {
                    int appsSubTypeIcon = 0;
                    if (apps != null) {
                        // read apps.subTypeIcon
                        appsSubTypeIcon = apps.getSubTypeIcon();
                    }
                    // subTypeIcon is a drawable resource id, turned into a Drawable against the
                    // root view's context.
                    appsSubTypeIconDrawable = apps != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), appsSubTypeIcon) : null;
            }
            // With a non-null model, a change to tabTwoBackgroundColor sets 0x400, and 0x400 &
            // 0x1401 is nonzero, so only this color is resolved again.
            if (((dirtyFlags & 0x1401L) != 0)) {
                    int appsTabTwoBackgroundColor = 0;
                    if (apps != null) {
                        // read apps.tabTwoBackgroundColor
                        appsTabTwoBackgroundColor = apps.getTabTwoBackgroundColor();
                    }
                    // tabTwoBackgroundColor is a color resource id, resolved here to a color int.
                    appsTabTwoBackgroundColorColor = apps != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), appsTabTwoBackgroundColor) : 0;
            }
            if (((dirtyFlags & 0x1009L) != 0)) {
                    int appsStatusIcon = 0;
                    if (apps != null) {
                        // read apps.statusIcon
                        appsStatusIcon = apps.getStatusIcon();
                    }
                    // A status icon change sets flag 3, which triggers only this read and the
                    // iconView drawable write.
                    appsStatusIconDrawable = apps != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), appsStatusIcon) : null;
            }
            if (((dirtyFlags & 0x1101L) != 0)) {
                    int appsTabOneBackgroundColor = 0;
                    if (apps != null) {
                        // read apps.tabOneBackgroundColor
                        appsTabOneBackgroundColor = apps.getTabOneBackgroundColor();
                    }
                    appsTabOneBackgroundColorColor = apps != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), appsTabOneBackgroundColor) : 0;
            }
            // This mask holds no property bit, so handlers are replaced only when the model is
            // replaced or on a full refresh. A null model leaves both listeners null, which clears
            // the click handlers.
            if (((dirtyFlags & 0x1001L) != 0)) {
                    if (apps != null) {
                        // read apps::onSecondTabClick
                        appsOnSecondTabClick = (((secondTabClickListener == null) ? (secondTabClickListener = new com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl.SecondAppClickListener()) : secondTabClickListener)).setValue(apps);
                        // read apps::onFirstTabClick
                        appsOnFirstTabClick = (((firstTabClickListener == null) ? (firstTabClickListener = new com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBindingImpl.FirstAppClickListener()) : firstTabClickListener)).setValue(apps);
                    }
            }
            if (((dirtyFlags & 0x1021L) != 0)) {
                    int appsTypeIcon = 0;
                    if (apps != null) {
                        // read apps.typeIcon
                        appsTypeIcon = apps.getTypeIcon();
                    }
                    appsTypeIconDrawable = apps != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), appsTypeIcon) : null;
            }
            // No conversion is applied, so the value must already be a View visibility constant.
            if (((dirtyFlags & 0x1081L) != 0)) {
                    if (apps != null) {
                        // read apps.subTypeVisibility
                        appsSubTypeVisibility = apps.getSubTypeVisibility();
                    }
            }
            if (((dirtyFlags & 0x1201L) != 0)) {
                    int appsTabOneText = 0;
                    if (apps != null) {
                        // read apps.tabOneText
                        appsTabOneText = apps.getTabOneTextColor();
                    }
                    // tabOneText holds a color resource id used for countText's text color, not
                    // its text.
                    appsTabOneTextColor = apps != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), appsTabOneText) : 0;
            }
            // This mirrors the tabOne block for detailText, using flag 11.
            if (((dirtyFlags & 0x1801L) != 0)) {
                    int appsTabTwoText = 0;
                    if (apps != null) {
                        // read apps.tabTwoText
                        appsTabTwoText = apps.getTabTwoTextColor();
                    }
                    appsTabTwoTextColor = apps != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), appsTabTwoText) : 0;
            }
            // The name and serial strings are passed to setText as they are, so null text is
            // possible even with a model.
            if (((dirtyFlags & 0x1005L) != 0)) {
                    if (apps != null) {
                        // read apps.deviceName
                        deviceName = apps.getDeviceName();
                    }
            }
            if (((dirtyFlags & 0x1011L) != 0)) {
                    if (apps != null) {
                        // read apps.statusVisibility
                        appsStatusVisibility = apps.getStatusVisibility();
                    }
            }
            if (((dirtyFlags & 0x1041L) != 0)) {
                    if (apps != null) {
                        // read apps.serialAndSubType
                        serialAndSubType = apps.getSerialAndSubType();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view only receives a default value when
        // its read block ran with a null model.
        if ((dirtyFlags & 0x1005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            // statusText gets its start drawable and its text from separate flags, so either can
            // change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.statusText, appsTypeIconDrawable);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, serialAndSubType);
        }
        // A status icon of null from a null model clears the image.
        if ((dirtyFlags & 0x1009L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, appsStatusIconDrawable);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            this.iconView.setVisibility(appsStatusVisibility);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, appsSubTypeIconDrawable);
        }
        // With a null model, itemLayout becomes visible, because the default 0 is View.VISIBLE.
        if ((dirtyFlags & 0x1081L) != 0) {
            this.itemLayout.setVisibility(appsSubTypeVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // countText and detailText each take a background color, a text color and a click
            // handler from apps.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countText, androidx.databinding.adapters.Converters.convertColorToDrawable(appsTabOneBackgroundColorColor));
        }
        // Both listeners are set under one flag; with a null model, both views lose their click
        // handlers.
        if ((dirtyFlags & 0x1001L) != 0) {
            this.countText.setOnClickListener(appsOnFirstTabClick);

            this.detailText.setOnClickListener(appsOnSecondTabClick);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            this.countText.setTextColor(appsTabOneTextColor);
        }
        // A color of 0 from a null model becomes a fully transparent ColorDrawable background.
        if ((dirtyFlags & 0x1401L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailText, androidx.databinding.adapters.Converters.convertColorToDrawable(appsTabTwoBackgroundColorColor));
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            this.detailText.setTextColor(appsTabTwoTextColor);
        }
    }
    // Listener Stub Implementations
    public static class FirstAppClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel value;
        /**
         * The listener is reused across passes; each call repoints it at the current model and
         * returns it for setOnClickListener.
         */
        public FirstAppClickListener setValue(com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener, instead of one
            // that calls into null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, since executeBindings calls setValue only with a non-null
            // model.
            this.value.onFirstTabClick(arg0);
        }
    }
    /**
     * This works like FirstAppClickListener for detailText and forwards clicks to
     * onSecondTabClick.
     */
    public static class SecondAppClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel value;
        public SecondAppClickListener setValue(com.drararo.streamline3admin.features.devices.details.machine.apps.MachineDeviceDetailsAppsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondTabClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apps
        flag 1 (0x2L): apps.subTypeIcon
        flag 2 (0x4L): apps.deviceName
        flag 3 (0x8L): apps.statusIcon
        flag 4 (0x10L): apps.statusVisibility
        flag 5 (0x20L): apps.typeIcon
        flag 6 (0x40L): apps.serialAndSubType
        flag 7 (0x80L): apps.subTypeVisibility
        flag 8 (0x100L): apps.tabOneBackgroundColor
        flag 9 (0x200L): apps.tabOneText
        flag 10 (0x400L): apps.tabTwoBackgroundColor
        flag 11 (0x800L): apps.tabTwoText
        flag 12 (0x1000L): null
    flag mapping end*/
}
