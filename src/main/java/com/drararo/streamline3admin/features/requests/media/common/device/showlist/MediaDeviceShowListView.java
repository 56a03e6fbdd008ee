/*
 * Screen callbacks: showMessage displays text, and refreshList redraws the list after rowItems are
 * replaced.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaDeviceShowListView extends ActivityView
{
	void showMessage(String message);
	void refreshList();

}
