/*
 * Keeps two header labels in step with a NotificationsAdminsViewModel: one label shows the reports
 * tab and the other the mobile tab, each with its own click handler, background and text color.
 * setAdminNotifications and the model's property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits, reads only the model values whose
 * masks match, and writes them to the views. Each mask always includes bit 0 (model replaced) and
 * bit 5 (invalidate all), so either of those refreshes every view. Two listener instances are
 * cached across passes and pointed at the current model.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide;

/**
 * Binds a NotificationsAdminsViewModel to a two-tab header. titleLabel acts as the reports tab and
 * emptyLabel as the mobile tab, each with its own background and text color.
 */
public class NotificationsAdminsBindingImpl extends NotificationsAdminsBinding {

    /**
     * No included layouts, so mapBindings only resolves views from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no expression go into slots 3 to 7 of the 8-slot bindings array.
     * Slots 0 to 2 hold the root and the two labels, which mapBindings finds by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mainBodyViewPager, 3);
        sViewsWithIds.put(R.id.snackbarPanel, 4);
        sViewsWithIds.put(R.id.footerPanel, 5);
        sViewsWithIds.put(R.id.footerPanelDivider, 6);
        sViewsWithIds.put(R.id.progressOverlay, 7);
    }

    /**
     * Root view from slot 0. It is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Created lazily by executeBindings and then reused. Each pass repoints them at the current
     * model through setAdminItem instead of allocating new ones.
     */
    private EditClickListener mEditClickListener;
    private ToggleClickListener mToggleClickListener;

    /**
     * Starting at -1 means bindings are pending until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an 8-element array. The slot numbers
     * must match sViewsWithIds and the casts in the private constructor.
     */
    public NotificationsAdminsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to super is the number of observable slots, matching the single
     * updateRegistration at local field id 0.
     */
    private NotificationsAdminsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[5]
                , (View) bindings[6]
                , (TabViewPagerNoSlide) bindings[3]
                , (TextView) bindings[1]
                , (ProgressOverlay) bindings[7]
                , (CoordinatorLayout) bindings[4]
        );
        // Clearing the tags that mapBindings used to locate the expression views gives the views
        // back their normal tag field.
        this.titleLabel.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLabel.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, the labels show no model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the setter, the property callbacks and
        // executeBindings all update.
        synchronized(this) {
                // Bit 0x20 (bit 5) is part of every mask in executeBindings, so this rebinds every
                // view.
                mDirtyFlags = 0x20L;
        }
        // Asks the framework to run executeBindings. Several invalidations before that pass are
        // merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including the initial -1 before the
        // constructor's invalidateAll replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning true tells the caller this binding consumed the variable.
        boolean variableSet = true;
        // 421: id of the bound view model variable
        if (BR.viewModel == variableId) {
            setAdminNotifications((com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel) variable);
        }
        else {
            // Variable ids other than 421 are reported as not consumed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminNotifications(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel adminNotifications) {
        // Slot 0 matches onFieldChange case 0. Registering a new model moves the observer off the
        // previous one.
        updateRegistration(0, adminNotifications);
        // The field is stored only after registration has moved the observer, so onFieldChange
        // callbacks come from the model that executeBindings will read.
        this.adminNotifications = adminNotifications;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
            // Lets anything observing this binding know its viewModel variable changed.
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other local id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminNotifications((com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel) object, fieldId);
        }
        return false;
    }

    // Maps the changed bindable property id of the view model to its dirty flag
    private boolean onChangeAdminNotifications(com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel AdminNotifications, int fieldId) {
        // Field id 0 means every property changed. The others map as follows: 220 to 0x2 (mobile
        // background, mask 0x23), 221 to 0x4 (mobile text color, 0x25), 84 to 0x8 (reports
        // background, 0x29), and 85 to 0x10 (reports text color, 0x31).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind for this change.
            return true;
        }
        else if (fieldId == BR.mobileAndEmailNotificationsPanelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobileAndEmailNotificationsPanelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.consoleReportsPanelBackgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.consoleReportsPanelTextColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids the layout does not use leave the flags alone and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so every value in this pass comes from the same
        // instance even if the setter runs during the pass.
        com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel adminNotifications = this.adminNotifications;
        EditClickListener adminNotificationsMobileClickListener = null;
        ToggleClickListener adminNotificationsReportsClickListener = null;
        // These color values stay 0 when the model is null. A color int of 0 is fully transparent,
        // so the tabs lose their colors instead of keeping stale ones.
        int adminNotificationsMobileTabTextColorAndroidColorIntAdminNotificationsMobileTabTextColor = 0;
        int adminNotificationsMobileTabBackgroundAndroidColorIntAdminNotificationsMobileTabBackground = 0;
        int adminNotificationsReportsTabBackgroundAndroidColorIntAdminNotificationsReportsTabBackground = 0;
        int adminNotificationsReportsTabTextColorAndroidColorIntAdminNotificationsReportsTabTextColor = 0;

        // 0x3f covers bits 0 to 5, which is every flag this class sets.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null model, both listener locals stay null, so the 0x21 block below
                // clears the click handlers. For example, invalidateAll sets 0x20, 0x20 & 0x21 is
                // nonzero, and with a model present both listeners are built.
                if ((dirtyFlags & 0x21L) != 0 && adminNotifications != null) {
                    // read (adminNotifications::onMobileClicked)
                    adminNotificationsMobileClickListener = mEditClickListener;
                    if (adminNotificationsMobileClickListener == null) {
                        adminNotificationsMobileClickListener = new EditClickListener();
                        mEditClickListener = adminNotificationsMobileClickListener;
                    }
                    // For a non-null model, setAdminItem returns the same instance, so the cached
                    // field and the local point at one object.
                    adminNotificationsMobileClickListener = adminNotificationsMobileClickListener.setAdminItem(adminNotifications);
                    // read (adminNotifications::onReportsClicked)
                    adminNotificationsReportsClickListener = mToggleClickListener;
                    if (adminNotificationsReportsClickListener == null) {
                        adminNotificationsReportsClickListener = new ToggleClickListener();
                        mToggleClickListener = adminNotificationsReportsClickListener;
                    }
                    adminNotificationsReportsClickListener = adminNotificationsReportsClickListener.setAdminItem(adminNotifications);
                }
            // Mask 0x25 is bits 0, 2 and 5. A callback that sets only 0x4 passes this test but
            // fails 0x21, 0x23, 0x29 and 0x31, so only the mobile label's text color is rewritten.
            if ((dirtyFlags & 0x25L) != 0) {
                if (adminNotifications != null) {
                    // read adminNotifications.mobileTabTextColor
                    adminNotificationsMobileTabTextColorAndroidColorIntAdminNotificationsMobileTabTextColor = adminNotifications.getMobileTabTextColor();
                }

                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), adminNotifications.mobileTabTextColor)
                    adminNotificationsMobileTabTextColorAndroidColorIntAdminNotificationsMobileTabTextColor = adminNotifications != null ? ContextCompat.getColor(getRoot().getContext(), adminNotificationsMobileTabTextColorAndroidColorIntAdminNotificationsMobileTabTextColor) : 0;
            }
            // The model's getter returns a color resource id. ContextCompat.getColor turns it into
            // an ARGB int using the root view's context, so theme-dependent colors resolve against
            // that context.
            if ((dirtyFlags & 0x23L) != 0) {
                if (adminNotifications != null) {
                    // read adminNotifications.mobileTabBackground
                    adminNotificationsMobileTabBackgroundAndroidColorIntAdminNotificationsMobileTabBackground = adminNotifications.getMobileTabBackground();
                }

                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), adminNotifications.mobileTabBackground)
                    adminNotificationsMobileTabBackgroundAndroidColorIntAdminNotificationsMobileTabBackground = adminNotifications != null ? ContextCompat.getColor(getRoot().getContext(), adminNotificationsMobileTabBackgroundAndroidColorIntAdminNotificationsMobileTabBackground) : 0;
            }
            // Same two-step read for the reports background under mask 0x29, which is bits 0, 3
            // and 5.
            if ((dirtyFlags & 0x29L) != 0) {
                if (adminNotifications != null) {
                    // read adminNotifications.reportsTabBackground
                    adminNotificationsReportsTabBackgroundAndroidColorIntAdminNotificationsReportsTabBackground = adminNotifications.getReportsTabBackground();
                }

                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), adminNotifications.reportsTabBackground)
                    adminNotificationsReportsTabBackgroundAndroidColorIntAdminNotificationsReportsTabBackground = adminNotifications != null ? ContextCompat.getColor(getRoot().getContext(), adminNotificationsReportsTabBackgroundAndroidColorIntAdminNotificationsReportsTabBackground) : 0;
            }
            // Mask 0x31 is bits 0, 4 and 5, so only a model swap, an invalidate or the reports
            // text color property triggers this read.
            if ((dirtyFlags & 0x31L) != 0) {
                if (adminNotifications != null) {
                    // read adminNotifications.reportsTabTextColor
                    adminNotificationsReportsTabTextColorAndroidColorIntAdminNotificationsReportsTabTextColor = adminNotifications.getReportsTabTextColor();
                }

                    // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), adminNotifications.reportsTabTextColor)
                    adminNotificationsReportsTabTextColorAndroidColorIntAdminNotificationsReportsTabTextColor = adminNotifications != null ? ContextCompat.getColor(getRoot().getContext(), adminNotificationsReportsTabTextColorAndroidColorIntAdminNotificationsReportsTabTextColor) : 0;
            }
        }
        // Listeners are reapplied only when the model is replaced or everything is invalidated.
        // Color changes leave them alone, since the listeners hold the model itself.
        if ((dirtyFlags & 0x21L) != 0) {
            // The listener class names do not match their targets: ToggleClickListener calls
            // onReportsClicked, and EditClickListener calls onMobileClicked.
            this.titleLabel.setOnClickListener(adminNotificationsReportsClickListener);
            this.emptyLabel.setOnClickListener(adminNotificationsMobileClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The resolved color is wrapped as a drawable by Converters.convertColorToDrawable
            // before being set as the tab background.
            ViewBindingAdapter.setBackground(this.titleLabel, Converters.convertColorToDrawable(adminNotificationsReportsTabBackgroundAndroidColorIntAdminNotificationsReportsTabBackground));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Writes the color int resolved above, or 0 when there is no model.
            this.titleLabel.setTextColor(adminNotificationsReportsTabTextColorAndroidColorIntAdminNotificationsReportsTabTextColor);
        }
        // Each view write is guarded by the same mask as its read, so every value used here was
        // filled in during this pass.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.emptyLabel, Converters.convertColorToDrawable(adminNotificationsMobileTabBackgroundAndroidColorIntAdminNotificationsMobileTabBackground));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.emptyLabel.setTextColor(adminNotificationsMobileTabTextColorAndroidColorIntAdminNotificationsMobileTabTextColor);
        }
    }
    // Listener Stub Implementations
    public static class EditClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel value;
        /**
         * Stores the model even when it is null, then returns null for a null model so the caller
         * can pass the result straight to setOnClickListener.
         */
        public EditClickListener setAdminItem(com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener
            // and remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is dereferenced without a check. An instance is attached only while it holds a
            // non-null model.
            this.value.onMobileClicked(arg0); 
        }
    }
    /**
     * Follows the same pattern as EditClickListener but forwards clicks to onReportsClicked. It is
     * attached to titleLabel.
     */
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel value;
        public ToggleClickListener setAdminItem(com.drararo.streamline3admin.features.settings.notifications.admins.NotificationsAdminsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set through setAdminItem before this instance is attached, because
            // executeBindings only builds it for a non-null model.
            this.value.onReportsClicked(arg0); 
        }
    }
}
