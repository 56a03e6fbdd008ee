/*
 * Keeps a user notification row in step with a UserItemViewModel: a label with the user name, a
 * first checkbox for the email setting and a second checkbox for the mobile setting.
 * setNotifications observes the model, onItemChanged sets one dirty bit per changed property, and
 * executeBindings snapshots the bits, reads only the getters they need and applies the results to
 * the views. Three reusable listeners send label clicks to onDetailsClick, first-checkbox clicks
 * to onEmailCheckedChange and second-checkbox clicks to onMobileCheckedChange on the bound item.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class RowNotificationsUsersMobileAndEmailBindingImpl extends RowNotificationsUsersMobileAndEmailBinding {

    /**
     * No included layouts and no id table: all four views carry binding tags, so mapBindings finds
     * them by tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl.ThirdAlertClickListener alertOneListener;
    /**
     * Holds a ReceiveAlertsClickListener, which calls onEmailCheckedChange and is set on
     * firstCheckBox.
     */
    @Nullable
    private com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl.ReceiveAlertsClickListener alertTwoListener;
    /**
     * Holds a SecondAlertClickListener, which calls onMobileCheckedChange and is set on
     * secondCheckBox.
     */
    @Nullable
    private com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl.SecondAlertClickListener alertThreeListener;

    // 0x1 = item, 0x2..0x40 = item properties, 0x80 = full rebind
    private long mDirtyFlags = -1L;

    public RowNotificationsUsersMobileAndEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the count of views collected: the root layout, the label and the two checkboxes
        // at indexes 0 to 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotificationsUsersMobileAndEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the item is local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to 0x80 and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask of executeBindings, so this bit alone re-reads every value
                // and updates every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change was recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setNotifications((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setNotifications, is observed.
        switch (localFieldId) {
            case 0 :
                return onItemChanged((com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * For example, BR.emailState sets 0x10; only mask 0x91 contains it, so the next pass re-reads
     * isEmailChecked and updates just firstCheckBox's checked state, leaving its visibility and
     * drawable alone. An unknown id returns false, meaning nothing here depends on it.
     */
    private boolean onItemChanged(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel item, int fieldId) {
        // BR._all means the whole item changed, so 0x1, which every mask includes, is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobileState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.mobileCheckboxVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.emailState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.emailCheckboxVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.emailCheckBoxButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }





    @Override
    public void setNotifications(@Nullable com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel Notifications) {
        // Observes the new item and drops the observer on the previous one, so changes from an
        // earlier item no longer mark this row dirty.
        updateRegistration(0, Notifications);
        this.mNotifications = Notifications;
        synchronized(this) {
            // Bit 0x1 is in every mask, so binding a new item, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; nothing on screen changes inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while this pass runs sets
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the item is null: false checked states, visibility 0, null
        // text, a null drawable and null listeners.
        boolean notificationsEmailChecked = false;
        int notificationsEmailVisibility = 0;
        int notificationsCheckboxDrawableRes = 0;
        com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel notifications = mNotifications;
        com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl.ThirdAlertClickListener androidxDatabindingViewDataBindingSafeUnboxItemAlertOneListener = null;
        boolean notificationsMobileChecked = false;
        com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl.ReceiveAlertsClickListener androidxDatabindingViewDataBindingSafeUnboxItemAlertTwoListener = null;
        com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBindingImpl.SecondAlertClickListener androidxDatabindingViewDataBindingSafeUnboxItemAlertThreeListener = null;
        int notificationsMobileVisibility = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemNotificationsUserName = null;
        android.graphics.drawable.Drawable notificationsCheckboxDrawableResAndroidDatabindingViewDataBindingSafeUnboxItemContextGetDrawableNotificationsCheckboxDrawableRes = null;
        android.content.Context notificationsCheckboxDrawableResAndroidDatabindingViewDataBindingSafeUnboxItemContext = null;

        // 0xff covers all eight bits; with none set, every read and view update is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners depend only on which item is bound, so they are refreshed for bit 0x1 or
            // 0x80 and never for a single property change; alertOneListener, a
            // ThirdAlertClickListener, calls onDetailsClick and goes on the label.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (notifications != null) {
                        // read ((notifications))::onMobileCheckedChange
                        androidxDatabindingViewDataBindingSafeUnboxItemAlertThreeListener = (((alertThreeListener == null) ? (alertThreeListener = new SecondAlertClickListener()) : alertThreeListener).withItem(notifications));
                        // read ((notifications))::onEmailCheckedChange
                        androidxDatabindingViewDataBindingSafeUnboxItemAlertTwoListener = (((alertTwoListener == null) ? (alertTwoListener = new ReceiveAlertsClickListener()) : alertTwoListener).withItem(notifications));
                        // read ((notifications))::onDetailsClick
                        androidxDatabindingViewDataBindingSafeUnboxItemAlertOneListener = (((alertOneListener == null) ? (alertOneListener = new ThirdAlertClickListener()) : alertOneListener).withItem(notifications));
                    }
            }


            if ((dirtyFlags & 0x89L) != 0) {

                    if (notifications != null) {
                        // read notifications.mobileVisibility
                        notificationsMobileVisibility = notifications.getMobileVisibility();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (notifications != null) {
                        // read notifications.mobileChecked
                        notificationsMobileChecked = notifications.isMobileChecked();
                    }
            }
            // The first checkbox's drawable follows bit 0x40. The context is read even without an
            // item, but getDrawable runs only for a non-null item, since resource id 0 would
            // throw, so a null drawable is passed on instead.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (notifications != null) {
                        // read notifications.checkboxDrawableRes
                        notificationsCheckboxDrawableRes = notifications.getCheckboxDrawableRes();
                    }


                    notificationsCheckboxDrawableResAndroidDatabindingViewDataBindingSafeUnboxItemContext = (getRoot()).getContext();
                    notificationsCheckboxDrawableResAndroidDatabindingViewDataBindingSafeUnboxItemContextGetDrawableNotificationsCheckboxDrawableRes = notifications != null ? androidx.core.content.ContextCompat.getDrawable(notificationsCheckboxDrawableResAndroidDatabindingViewDataBindingSafeUnboxItemContext, notificationsCheckboxDrawableRes) : null;
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (notifications != null) {
                        // read notifications.emailChecked
                        notificationsEmailChecked = notifications.isEmailChecked();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (notifications != null) {
                        // read notifications.emailVisibility
                        notificationsEmailVisibility = notifications.getEmailVisibility();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (notifications != null) {
                        // read notifications.userName
                        androidxDatabindingViewDataBindingSafeUnboxItemNotificationsUserName = notifications.getUserName();
                    }
            }
        }
        // firstCheckBox takes the email values (checked state, visibility, drawable) and
        // secondCheckBox the mobile ones; each is set only when its own mask matched above.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, notificationsEmailChecked);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // With no item all three listeners are null, which removes the click handlers from
            // both checkboxes and the label.
            this.firstCheckBox.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemAlertTwoListener);
            this.secondCheckBox.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemAlertThreeListener);
            this.labelText.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemAlertOneListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.firstCheckBox.setVisibility(notificationsEmailVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The drawable resolved above is applied through the static
            // UserItemViewModel.setCheckboxDrawable helper; only firstCheckBox gets one.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel.setCheckboxDrawable(this.firstCheckBox, notificationsCheckboxDrawableResAndroidDatabindingViewDataBindingSafeUnboxItemContextGetDrawableNotificationsCheckboxDrawableRes);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, notificationsMobileChecked);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.secondCheckBox.setVisibility(notificationsMobileVisibility);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, androidxDatabindingViewDataBindingSafeUnboxItemNotificationsUserName);
        }
    }
    // Listener Stub Implementations
    public static class ThirdAlertClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel value;
        public RowNotificationsUsersMobileAndEmailBindingImpl.ThirdAlertClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel Item) {
            this.value = Item;
            // Returns null for a null item, so the view's handler is removed instead of pointing
            // at nothing.
            return Item == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the label click and its view to the item's onDetailsClick.
            this.value.onDetailsClick(arg0); }
    }
    public static class ReceiveAlertsClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel value;
        public RowNotificationsUsersMobileAndEmailBindingImpl.ReceiveAlertsClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel Item) {
            this.value = Item;
            return Item == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the first checkbox's click and view to the item's onEmailCheckedChange.
            this.value.onEmailCheckedChange(arg0); }
    }
    public static class SecondAlertClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel value;
        public RowNotificationsUsersMobileAndEmailBindingImpl.SecondAlertClickListener withItem(com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel Item) {
            this.value = Item;
            return Item == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the second checkbox's click and view to the item's onMobileCheckedChange.
            this.value.onMobileCheckedChange(arg0); }
    }
}
