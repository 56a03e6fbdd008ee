/*
 * Declares the binding base for a notification-settings layout whose root is a LinearLayout; the
 * concrete subclass supplies the settings setter, and the constructor keeps that root as a typed
 * field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.notifications.NotificationSettings;

public abstract class AbstractNotificationSettingsBinding extends ViewDataBinding {

    public abstract void setNotificationSettings(@Nullable NotificationSettings NotificationSettings);

    // views
    @NonNull
public final LinearLayout mboundView0;

    protected AbstractNotificationSettingsBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout mboundView0
        , View tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // Keeps the root LinearLayout reachable with its own type, alongside the plain View that
        // getRoot() returns.
        this.mboundView0 = mboundView0;
    }
}
