/*
 * Exposes one string resource as a bindable title for a list row, looking up the text each time it
 * is read.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class StringResourceViewModel extends BaseObservable {
    @StringRes
    protected int stringResId;

    protected ResourceProvider resources = new AppResourceResolver();

    public StringResourceViewModel(int index, NotificationsMobileAndEmailViewModel presenter, @StringRes int res) {
        stringResId = res;
    }

    @Bindable
    public String getTitle() {
        // Resolved on every call, so the text follows the current resources.
        return resources.getString(stringResId);
    }
}
