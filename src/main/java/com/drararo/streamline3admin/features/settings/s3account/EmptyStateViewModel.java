/*
 * Turns the resource id held by the given StringResourceHolder into the empty-state title through
 * an AppResourceResolver that init creates; the position argument is not kept.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.common.miscellaneous.StringResourceHolder;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class EmptyStateViewModel extends BaseObservable {
    private ResourceProvider formatter;
    private StringResourceHolder source;

    public EmptyStateViewModel(int position,
                               StringResourceHolder source) {
        this.source = source;
        init();
    }

    @Bindable
    public String getTitle()
    {
        // Resolved on each read, so the id is looked up when binding runs rather than at
        // construction.
        return formatter.getString(source.getResId());
    }

    public void init() {
        formatter = new AppResourceResolver();
    }

}
