/*
 * Callbacks the ApprovedInfo view model uses to send a store URL and description HTML to its
 * screen.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobileApprovedInformationDetailsView extends ActivityView
{
	void showApprovalUrl(String approvalUrl);

	void loadHtml(String html);
}
