/*
 * Looks up the empty-state text each time binding reads it: getText asks the resolver for the
 * string whose id the holder returns at that moment.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

/**
 * Text of the empty-state row of the media lists, taken from the holder's string resource.
 */
public class MediaDescriptionViewModel extends BaseObservable {

    private StringResourceHolder stringResourceHolder;
    private ResourceProvider resourceProvider;

    /**
     * position is not used.
     */
    public MediaDescriptionViewModel(int position, StringResourceHolder stringResourceHolder) {
        this.stringResourceHolder = stringResourceHolder;
        // Each view model creates its own AppResourceResolver rather than receiving one.
        resourceProvider = new AppResourceResolver();
    }

    @Bindable
    public String getText() {
        // Nothing calls notifyPropertyChanged, so a changed id shows only when binding reads
        // again.
        return resourceProvider.getString(stringResourceHolder.getTextResId());
    }
}
