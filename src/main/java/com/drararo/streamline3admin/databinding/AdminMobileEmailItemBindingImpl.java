/*
 * Binds one row of a notification-settings list, pairing a row view model with a title text and
 * two check boxes. The view model comes in through setVariable or setAdminSetting, which registers
 * it for property callbacks in observable slot 0. Each recognized property change then sets one
 * bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits and
 * updates only the views whose property bit, the whole-model bit 0x1 or the full-refresh bit 0x80
 * is set. Three small listener classes forward clicks to the view model and are reused across
 * rebinds.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drararo.streamline3admin.BR;

public class AdminMobileEmailItemBindingImpl extends AdminNotificationsBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings collects just the views tagged for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private DetailClickListener mAdminSettingOnUserActionClicked;
    @Nullable
    private SecondaryClickListener mAdminSettingOnUserSecondaryActionClicked;
    @Nullable
    private PrimaryClickListener mAdminSettingOnUserPrimaryActionClicked;

    /**
     * Bit field of pending work: 0x1 is the whole model, 0x2 to 0x40 are one property each, and
     * 0x80 is a full refresh. It is read and written only under synchronized(this), and it starts
     * at -1 until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public AdminMobileEmailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 views indexed by their
        // binding tags, which the private constructor casts and hands to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdminMobileEmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that inflation left on the views, now that each view is held in
        // a field.
        this.mobileCheckBox.setTag(null);
        this.emailCheckBox.setTag(null);
        this.root.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view, then
        // invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass recompute and reapply every value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setAdminSetting((com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminSetting(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel AdminSetting) {
        // Registers a property listener on the new model in slot 0 and drops the one on the
        // previous model, before the field is replaced; onFieldChange later receives that slot's
        // callbacks.
        updateRegistration(0, AdminSetting);
        this.mAdminSetting = AdminSetting;
        synchronized(this) {
            // Bit 0x1 marks the whole model as new, and every block in executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered, so any other slot id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminSetting((com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit that belongs to the changed property id
    private boolean onChangeAdminSetting(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel AdminSetting, int fieldId) {
        // Returning true requests a rebind; a property id not listed below returns false, so
        // changes to other properties of the model leave the views alone.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a property change that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int adminSettingEmailCheckboxRes = 0;
        java.lang.String adminSettingUserName = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableAdminSettingEmailCheckboxResRootContextAdminSettingEmailCheckboxRes = null;
        android.view.View.OnClickListener adminSettingOnUserPrimaryActionClicked = null;
        android.view.View.OnClickListener adminSettingOnUserSecondaryActionClicked = null;
        boolean adminSettingMobileEnabled = false;
        boolean adminSettingEmailEnabled = false;
        android.view.View.OnClickListener adminSettingOnUserActionClicked = null;
        int adminSettingMobileOverrideVisibility = 0;
        int adminSettingEmailOverrideVisibility = 0;

        // Each value below is read only when its bits are dirty. With a null model every value
        // falls back to 0, null or false, and a visibility of 0 equals View.VISIBLE.
        com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel adminSetting = mAdminSetting;

        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 combines bits 0x80, 0x40 and 0x1, so a full refresh, an emailCheckBoxButton
                // change or a new model reloads the check box drawable.
                if ((dirtyFlags & 0xc1L) != 0) {

                        // read adminSetting.getEmailCheckboxRes()
                        adminSettingEmailCheckboxRes = (adminSetting != null) ? adminSetting.getEmailCheckboxRes() : 0;

                        // read ContextCompat.getDrawable(root.getContext(), adminSetting.getEmailCheckboxRes())
                        androidxAppcompatContentResResourcesGetDrawableAdminSettingEmailCheckboxResRootContextAdminSettingEmailCheckboxRes = adminSetting != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(),  adminSettingEmailCheckboxRes) : null;
                }
                // Example: a userName change sets 0x2. Since 0x2 & 0x83 is nonzero here and in the
                // setText block below, while every other inner mask excludes 0x2, only the title
                // text is refreshed.
                if (((dirtyFlags & 0x83L) != 0)) {

                        // read adminSetting.getUserName()
                        adminSettingUserName = (adminSetting != null) ? adminSetting.getUserName() : null;
                }
                // The listeners depend only on which model is bound, so they are rebuilt only for
                // a new model or a full refresh. Each cached listener object is created once and
                // then retargeted through setValue. With a null model they stay null.
                if (((dirtyFlags & 0x81L) != 0) && adminSetting != null) {
                    // read adminSetting::onMobileClicked
                    adminSettingOnUserPrimaryActionClicked = (((mAdminSettingOnUserPrimaryActionClicked == null) ? (mAdminSettingOnUserPrimaryActionClicked = new PrimaryClickListener()) : mAdminSettingOnUserPrimaryActionClicked).setValue(adminSetting));
                    // read adminSetting::onEmailClicked
                    adminSettingOnUserSecondaryActionClicked = (((mAdminSettingOnUserSecondaryActionClicked == null) ? (mAdminSettingOnUserSecondaryActionClicked = new SecondaryClickListener()) : mAdminSettingOnUserSecondaryActionClicked).setValue(adminSetting));
                    // read adminSetting::onUserActionClicked
                    adminSettingOnUserActionClicked = (((mAdminSettingOnUserActionClicked == null) ? (mAdminSettingOnUserActionClicked = new DetailClickListener()) : mAdminSettingOnUserActionClicked).setValue(adminSetting));
                }
                if (((dirtyFlags & 0x89L) != 0)) {

                        // read adminSetting.getMobileOverrideVisibility()
                        adminSettingMobileOverrideVisibility = (adminSetting != null) ? adminSetting.getMobileOverrideVisibility() : 0;
                }
            if ((dirtyFlags & 0x91L) != 0) {

                    // read adminSetting.isMobileEnabled()
                    adminSettingMobileEnabled = (adminSetting != null) ? adminSetting.isMobileEnabled() : false;
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    // read adminSetting.isEmailEnabled()
                    adminSettingEmailEnabled = (adminSetting != null) ? adminSetting.isEmailEnabled() : false;
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    // read adminSetting.getEmailOverrideVisibility()
                    adminSettingEmailOverrideVisibility = (adminSetting != null) ? adminSetting.getEmailOverrideVisibility() : 0;
            }
        }

        // With a null model these calls pass null and remove any earlier click handlers from the
        // three views.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mobileCheckBox.setOnClickListener(adminSettingOnUserSecondaryActionClicked);
            this.emailCheckBox.setOnClickListener(adminSettingOnUserPrimaryActionClicked);
            this.titleText.setOnClickListener(adminSettingOnUserActionClicked);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mobileCheckBox, adminSettingEmailEnabled);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mobileCheckBox.setVisibility(adminSettingEmailOverrideVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailCheckBox, adminSettingMobileEnabled);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.emailCheckBox.setVisibility(adminSettingMobileOverrideVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The drawable, which is null when there is no model, is applied through a static
            // setter on UserItemViewModel.
            com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.UserItemViewModel.setCheckboxDrawable(this.mobileCheckBox, androidxAppcompatContentResResourcesGetDrawableAdminSettingEmailCheckboxResRootContextAdminSettingEmailCheckboxRes);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, adminSettingUserName);
        }
    }
    /**
     * Forwards a click to onMobileClicked on the current model. setValue returns null for a null
     * model, so any instance the binding attaches to a view has a non-null target.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel value;
        public PrimaryClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMobileClicked(view); 
        }
    }
    /**
     * Same retargetable pattern as PrimaryClickListener, forwarding to onEmailClicked.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel value;
        public SecondaryClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onEmailClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onUserActionClicked.
     */
    public static class DetailClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel value;
        public DetailClickListener setValue(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.NotificationsRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUserActionClicked(view); 
        }
    }
}
