/*
 * Binds a SettingsViewModel to a settings layout that this class wraps: it fills two text labels,
 * toggles the visibility of several views and routes clicks on six views to view-model handler
 * methods. Changes arrive through setSettings or through property-change callbacks in
 * onFieldChange; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and reapplies only the values whose mask overlaps them. The nested
 * listener classes are cached per binding and re-pointed at the current view model on each full
 * rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.SettingsViewModel;

public class SettingsMenuBinding extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; mapBindings stores them in slots 11 to 18
     * of the 19-slot array, after slots 0 to 10, which hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the index the private constructor casts for the same
        // view, for example slot 11 for imageView.
        sViewsWithIds.put(R.id.imageView, 11);
        sViewsWithIds.put(R.id.settingsLogoImage, 12);
        sViewsWithIds.put(R.id.myProfileLink, 13);
        sViewsWithIds.put(R.id.myProfileHeaderIndicator, 14);
        sViewsWithIds.put(R.id.myProfileExpansionLayout, 15);
        sViewsWithIds.put(R.id.streamline3AccountLink, 16);
        sViewsWithIds.put(R.id.streamline3AccountHeaderIndicator, 17);
        sViewsWithIds.put(R.id.streamline3AccountExpansionLayout, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView myProfileTitle;
    @NonNull
    private final android.widget.TextView streamlineAccountTitle;
    @NonNull
    private final android.widget.TextView myProfileSummary;
    @NonNull
    private final android.widget.TextView streamlineAccountSummary;
    @NonNull
    private final android.widget.TextView streamlineAccountStatus;
    @NonNull
    private final android.view.View view3;
    @NonNull
    private final androidx.cardview.widget.CardView summaryMessage;
    @NonNull
    private final android.widget.TextView version2Label;
    // variables
    private SettingsItemClickListenerF mSettingsSettingsItemListenerRAndroid;
    /**
     * Listener instances are created once, then reused on later rebinds so that only their
     * view-model reference changes.
     */
    private SettingsItemClickListenerA mSettingsSettingsItemListenerL2AndroidVie;
    private StreamlineAccountHeaderClickListener mSettingsSettingsItemListenerQAndroid;
    private StreamlineAccountClickListener mSettingsSettingsItemListenerC2Android;
    private MyProfileHeaderClickListener mSettingsSettingsItemListenerTAndroidVie;
    private MyProfileClickListener mSettingsSettingsItemListenerPAndroidVie;
    /**
     * Starts with every bit set so the first executeBindings pass applies every value;
     * invalidateAll in the constructor then narrows this to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inflated views are collected into a 19-element array by mapBindings before the private
     * constructor splits them between the superclass and this class's own fields.
     */
    public SettingsMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SettingsMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable registration slot, id 0, that setSettings uses and
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.drararo.streamline3admin.common.views.ExpansionLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag on each bound view drops the marker tag mapBindings used to find it, so
        // the tag is left free for other code.
        this.description2Label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myProfileTitle = (android.widget.TextView) bindings[10];
        this.myProfileTitle.setTag(null);
        this.streamlineAccountTitle = (android.widget.TextView) bindings[3];
        this.streamlineAccountTitle.setTag(null);
        this.myProfileSummary = (android.widget.TextView) bindings[4];
        this.myProfileSummary.setTag(null);
        this.streamlineAccountSummary = (android.widget.TextView) bindings[5];
        this.streamlineAccountSummary.setTag(null);
        this.streamlineAccountStatus = (android.widget.TextView) bindings[6];
        this.streamlineAccountStatus.setTag(null);
        this.view3 = (android.view.View) bindings[7];
        this.view3.setTag(null);
        this.summaryMessage = (androidx.cardview.widget.CardView) bindings[8];
        this.summaryMessage.setTag(null);
        this.version2Label = (android.widget.TextView) bindings[9];
        this.version2Label.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are populated even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 falls inside every mask checked in executeBindings, so this one bit
                // forces every text, visibility and listener to be reapplied.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some value has changed since the last executeBindings cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setSettings((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable SettingsViewModel Settings) {
        // Registers a property-change callback on the new view model in slot 0 (releasing the one
        // on the previous model), so its later notifications reach onFieldChange with localFieldId
        // 0.
        updateRegistration(0, Settings);
        this.mSettings = Settings;
        synchronized(this) {
            // Bit 0x1 belongs to the view model reference itself and is part of every mask in
            // executeBindings, so a new model refreshes all bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true reports that the change affects this binding, which makes the
                // base class schedule a rebind.
                return onChangeSettings((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettings(SettingsViewModel Settings, int fieldId) {
        // BR._all means the whole object changed, so it sets the same bit as a new view model and
        // everything is reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.configureFingerprintVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.settingsAccountMenuVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.accountInfoAndDetailsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.accountNotificationsVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Properties not listed here are not displayed by this layout, so the change is ignored
        // and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock; a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.settings.SettingsViewModel Settings = mSettings;
        com.drararo.streamline3admin.databinding.SettingsMenuBinding.SettingsItemClickListenerF settingsItemListenerRAndroid = null;
        com.drararo.streamline3admin.databinding.SettingsMenuBinding.SettingsItemClickListenerA settingsItemListenerL2AndroidVie = null;
        com.drararo.streamline3admin.databinding.SettingsMenuBinding.StreamlineAccountHeaderClickListener settingsItemListenerQAndroid = null;
        com.drararo.streamline3admin.databinding.SettingsMenuBinding.StreamlineAccountClickListener settingsItemListenerC2Android = null;
        com.drararo.streamline3admin.databinding.SettingsMenuBinding.MyProfileHeaderClickListener settingsItemListenerTAndroidVie = null;
        com.drararo.streamline3admin.databinding.SettingsMenuBinding.MyProfileClickListener settingsItemListenerPAndroidVie = null;
        // Defaults apply when the view model is null: zero for visibility, which is View.VISIBLE,
        // and null text.
        int settingsStreamlineAccountStatusVisibility = 0;
        java.lang.String settingsDescription = null;
        int settingsVersionVisibility = 0;
        java.lang.String settingsTitle = null;
        int settingsSummaryMessageVisibility = 0;
        int settingsMyProfileTitleVisibility = 0;

        // 0xff covers all eight bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on the view model reference, so they are rebuilt only for bit
            // 0x1 or for a full invalidation (0x80).
            if ((dirtyFlags & 0x81L) != 0) {


                    // setValue returns null for a null model, so with no view model each view gets
                    // a null click listener.
                    settingsItemListenerRAndroid = (Settings != null) ? (((mSettingsSettingsItemListenerRAndroid == null) ? (mSettingsSettingsItemListenerRAndroid = new SettingsItemClickListenerF()) : mSettingsSettingsItemListenerRAndroid).setValue(Settings)) : null;
                    settingsItemListenerL2AndroidVie = (Settings != null) ? (((mSettingsSettingsItemListenerL2AndroidVie == null) ? (mSettingsSettingsItemListenerL2AndroidVie = new SettingsItemClickListenerA()) : mSettingsSettingsItemListenerL2AndroidVie).setValue(Settings)) : null;
                    settingsItemListenerQAndroid = (Settings != null) ? (((mSettingsSettingsItemListenerQAndroid == null) ? (mSettingsSettingsItemListenerQAndroid = new StreamlineAccountHeaderClickListener()) : mSettingsSettingsItemListenerQAndroid).setValue(Settings)) : null;
                    settingsItemListenerC2Android = (Settings != null) ? (((mSettingsSettingsItemListenerC2Android == null) ? (mSettingsSettingsItemListenerC2Android = new StreamlineAccountClickListener()) : mSettingsSettingsItemListenerC2Android).setValue(Settings)) : null;
                    settingsItemListenerTAndroidVie = (Settings != null) ? (((mSettingsSettingsItemListenerTAndroidVie == null) ? (mSettingsSettingsItemListenerTAndroidVie = new MyProfileHeaderClickListener()) : mSettingsSettingsItemListenerTAndroidVie).setValue(Settings)) : null;
                    settingsItemListenerPAndroidVie = (Settings != null) ? (((mSettingsSettingsItemListenerPAndroidVie == null) ? (mSettingsSettingsItemListenerPAndroidVie = new MyProfileClickListener()) : mSettingsSettingsItemListenerPAndroidVie).setValue(Settings)) : null;
            }
            // Bit 0x8 comes from configureFingerprintVisibility notifications, while the value is
            // read from getNotificationsVisibility; both decide the streamlineAccountStatus
            // visibility.
            if ((dirtyFlags & 0x89L) != 0) {
                    // read settings.getStreamlineAccountStatusVisibility()
                    settingsStreamlineAccountStatusVisibility = Settings != null ? Settings.getNotificationsVisibility() : 0;
            }
            // A companyName notification (0x4) refreshes the description text, which is read from
            // getAccountSummary.
            if ((dirtyFlags & 0x85L) != 0) {
                    // read settings.getDescription()
                    settingsDescription = Settings != null ? Settings.getAccountSummary() : null;
            }
            // Version label visibility follows accountInfoAndDetailsVisibility notifications
            // (0x20) and is read from getSettingsVisibility.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read settings.getVersionVisibility()
                    settingsVersionVisibility = Settings != null ? Settings.getSettingsVisibility() : 0;
            }
            // A userFullName notification (0x2) refreshes the title text, which is read from
            // getRequestsSummary.
            if ((dirtyFlags & 0x83L) != 0) {
                    // read settings.getTitle()
                    settingsTitle = Settings != null ? Settings.getRequestsSummary() : null;
            }
            // A settingsAccountMenuVisibility notification (0x10) triggers
            // getAccountMenuVisibility, whose result is later applied to two views.
            if ((dirtyFlags & 0x91L) != 0) {
                    // read settings.getSummaryMessageVisibility()
                    settingsSummaryMessageVisibility = Settings != null ? Settings.getAccountMenuVisibility() : 0;
            }
            // An accountNotificationsVisibility notification (0x40) triggers
            // getAccountInfoVisibility, which controls myProfileTitle.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read settings.getMyProfileTitleVisibility()
                    settingsMyProfileTitleVisibility = Settings != null ? Settings.getAccountInfoVisibility() : 0;
            }
        }
        // Views are written in a second pass with the same masks, so a view is only touched when
        // its value was recomputed above.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2Label, settingsDescription);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Routing per view: myProfileTitle calls onAccountInfoClick, streamlineAccountTitle
            // onProfileClick, myProfileSummary onPasswordClick, streamlineAccountSummary
            // onPasscodeClick, streamlineAccountStatus onNotificationsClick and version2Label
            // onFingerprintClick.
            this.myProfileTitle.setOnClickListener(settingsItemListenerPAndroidVie);
            this.streamlineAccountTitle.setOnClickListener(settingsItemListenerL2AndroidVie);
            this.myProfileSummary.setOnClickListener(settingsItemListenerC2Android);
            this.streamlineAccountSummary.setOnClickListener(settingsItemListenerRAndroid);
            this.streamlineAccountStatus.setOnClickListener(settingsItemListenerTAndroidVie);
            this.version2Label.setOnClickListener(settingsItemListenerQAndroid);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.myProfileTitle.setVisibility(settingsMyProfileTitleVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.streamlineAccountStatus.setVisibility(settingsStreamlineAccountStatusVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // The divider view and the summary card share one value, so they are always shown or
            // hidden together.
            this.view3.setVisibility(settingsSummaryMessageVisibility);
            this.summaryMessage.setVisibility(settingsSummaryMessageVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.version2Label.setVisibility(settingsVersionVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, settingsTitle);
        }
    }

    /**
     * Calls onAccountInfoClick on whichever view model setValue last stored.
     */
    public static class MyProfileClickListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public MyProfileClickListener setValue(SettingsViewModel value) {
            this.value = value;
            // Returning this allows the setter to be used inline as the listener expression, while
            // a null model yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAccountInfoClick(view); 
        }
    }
    /**
     * Calls onNotificationsClick on the view model stored by setValue.
     */
    public static class MyProfileHeaderClickListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public MyProfileHeaderClickListener setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNotificationsClick(view); 
        }
    }
    /**
     * Calls onPasswordClick on the view model stored by setValue.
     */
    public static class StreamlineAccountClickListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public StreamlineAccountClickListener setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPasswordClick(view); 
        }
    }
    /**
     * Calls onFingerprintClick on the view model stored by setValue.
     */
    public static class StreamlineAccountHeaderClickListener implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public StreamlineAccountHeaderClickListener setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFingerprintClick(view); 
        }
    }
    /**
     * Calls onProfileClick on the view model stored by setValue.
     */
    public static class SettingsItemClickListenerA implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public SettingsItemClickListenerA setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onProfileClick(view); 
        }
    }
    /**
     * Calls onPasscodeClick on the view model stored by setValue.
     */
    public static class SettingsItemClickListenerF implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public SettingsItemClickListenerF setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPasscodeClick(view); 
        }
    }
}
