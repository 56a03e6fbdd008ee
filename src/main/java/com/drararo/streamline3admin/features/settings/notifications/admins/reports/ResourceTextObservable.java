/*
 * Bindable text holder for data binding that resolves a string resource each time getText is read,
 * through its own AppResourceResolver instance.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class ResourceTextObservable extends BaseObservable{

    protected ResourceProvider resources;
    /**
     * A string resource id, set once in the constructor and resolved on every getText call.
     */
    @StringRes protected int textRes;

    public ResourceTextObservable(int identifier,
                                  NotificationsAdminReportsViewModel viewModel,
                                  @StringRes int textRes){
        this.resources = new AppResourceResolver();
        this.textRes = textRes;
    }

    @Bindable
    public String getText() {
        return resources.getString(textRes);
    }
}
