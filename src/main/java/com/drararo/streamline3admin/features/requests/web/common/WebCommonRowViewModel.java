/*
 * Bindable row model that turns the text resource id held by a StringResourceHolder into the
 * status string shown in the row.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder;

public class WebCommonRowViewModel extends BaseObservable {

    private StringResourceHolder media;
    private ResourceProvider stringProvider;

    public WebCommonRowViewModel(int position, StringResourceHolder media) {

        this.media = media;
        initResolver();
    }

    /**
     * Resolves on every call through the provider that initResolver created during construction; a
     * null holder fails here rather than when the model is built.
     */
    @Bindable
    public String getStatusText() {

        return stringProvider.getString(media.getTextResId());
    }

    public void initResolver() {

        stringProvider = new AppResourceResolver();
    }
}
