/*
 * Adds opening a URL to BaseView; the information fragment calls it on its activity.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MobileApprovedInformationDetailsHost extends BaseView
{
	void openUrl(String url);
}
