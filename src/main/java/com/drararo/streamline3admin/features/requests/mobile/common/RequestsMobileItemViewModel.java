/*
 * Supplies one bindable text for data binding: getText resolves the holder's string resource id
 * through the resource provider that initResources creates. The constructor calls initResources,
 * and the text is looked up again on every call.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder;

public class RequestsMobileItemViewModel
	extends BaseObservable
{

	private StringResourceHolder stringResourceHolder;
	private ResourceProvider resourceProvider;

	public RequestsMobileItemViewModel(int position, StringResourceHolder stringResourceHolder)
	{
		this.stringResourceHolder = stringResourceHolder;
		initResources();
	}

	@Bindable
	public String getText()
	{
		return resourceProvider.getString(stringResourceHolder.getTextResId());
	}

	public void initResources()
	{
		resourceProvider = new AppResourceResolver();
	}
}
