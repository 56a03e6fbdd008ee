/*
 * Keeps one TextView showing the title of the current StringResourceViewModel.
 * setNotificationSettings or setVariable swaps the observed model and sets bit 0x1. Model property
 * callbacks set bits through onFieldChange. executeBindings then snapshots and clears the bits and
 * writes the title. mDirtyFlags is only read or written under the binding's own monitor, so
 * setters and callbacks never interleave with the snapshot.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

/**
 * Binds the title of a StringResourceViewModel into a single TextView inside a LinearLayout
 * container.
 */
public class RowNotificationsEmtpyStateBindingImpl extends RowNotificationsEmtpyStateBinding {

    /**
     * No included layouts and no id-only views; both views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mText;

    // 0x1: variable replaced, 0x2: title changed, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public RowNotificationsEmtpyStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container, 1 the text view, both found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowNotificationsEmtpyStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single model registered at slot 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
        );
        this.mText = (android.widget.TextView) bindings[1];
        // The binding tags are cleared once mapBindings has located the views and they are held in
        // fields.
        this.mText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the title before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Pending 0x1 or 0x2 bits are folded into the full
            // rebind, and the 0x7 mask covers all of them anyway.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still due; right after construction this holds 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setNotificationSettings((com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.StringResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotificationSettings(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.StringResourceViewModel notificationSettings) {
        // Slot 0 tracks the current model. Its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, notificationSettings);
        // The field, not the argument, is what executeBindings reads. The registration above makes
        // this model the only one whose callbacks still arrive.
        this.notificationSettings = notificationSettings;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Observers of this binding are told variable 421 changed, then a rebind is scheduled to
        // apply bit 1.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other ids return false and schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationSettings((com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.StringResourceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A full-change notice sets 0x1 and a message change sets 0x2. Both fall inside the 0x7 mask,
     * so either one makes the next pass call getTitle again. Other property ids return false and
     * schedule nothing.
     */
    private boolean onChangeNotificationSettings(com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.StringResourceViewModel NotificationSettings, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock so a change arriving mid-pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String notificationSettingsTitle = null;
        // Copied to a local, so the null check and getTitle use the same reference.
        com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email.StringResourceViewModel notificationSettings = this.notificationSettings;
        // 0x7 is variable, title or invalidate all. A null model shows null text.
        if ((dirtyFlags & 0x7L) != 0) {
            notificationSettingsTitle = ((notificationSettings) != null) ? notificationSettings.getTitle() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setNotificationSettings(null) the flags are 0x1, the title stays
            // null, and the text is set to null. An unchanged title is skipped by the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mText, notificationSettingsTitle);
        }
    }
}
