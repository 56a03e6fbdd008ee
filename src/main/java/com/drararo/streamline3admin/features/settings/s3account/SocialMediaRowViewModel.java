/*
 * Binding model for one social-media profile row. Its getters read the profile's label, value and
 * website, and the title fills a string template with the label. setValue writes straight into the
 * profile model it was given.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

public class SocialMediaRowViewModel extends BaseObservable
{
    protected SocialMediaProfileModel model;
    protected ResourceProvider stringProvider;


    public SocialMediaRowViewModel(int position, SocialMediaEditViewModel accountViewModel, SocialMediaProfileModel model) {
        this.model = model;
        initDependencies();
    }


    //region Bindable
    @Bindable
    public int getLabelColor() {

        // Returns whatever IconResolver.getSocialMediaIcon gives for this label as an int.
        String label = model.getLabel();
        IconResolver iconResolver = IconResolver.INSTANCE;

        return iconResolver.getSocialMediaIcon(label, stringProvider);
    }


    @Bindable
    public String getTitle() {

        String label = model.getLabel();
        String template = stringProvider.getFormattedString(R.string.social_media_profiles_edit_row_title_template, label);
        return template;
    }


    @Bindable
    public String getValue() {
        return model.getValue();
    }


    @Bindable
    public String getWebsite() {
        return model.getWebsite();
    }
    //endregion


    //region Dependency Injection
    public void initDependencies() {
        // Called from the constructor, so stringProvider is ready before any getter runs.
        stringProvider = new AppResourceResolver();
    }
    //endregion


    public void setValue(String value) {
        model.setValue(value);
    }
}
