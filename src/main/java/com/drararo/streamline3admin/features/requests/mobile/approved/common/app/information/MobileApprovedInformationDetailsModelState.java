/*
 * Holds the row model and an approval URL for the information view model. The empty constructor
 * starts with a blank row and an empty URL, so the getters have a row to read before a real one
 * arrives. The parcel reader uses the two-argument constructor.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class MobileApprovedInformationDetailsModelState
{
	protected String approvalUrl;

	protected MobileCommonRowModel rowItem;

	public MobileApprovedInformationDetailsModelState(final MobileCommonRowModel rowItem, final String approvalUrl)
	{
		this.rowItem = rowItem;
		this.approvalUrl = approvalUrl;
	}

	public MobileApprovedInformationDetailsModelState()
	{
		rowItem = new MobileCommonRowModel();
		approvalUrl = "";
	}

	public String getApprovalUrl()
	{
		return approvalUrl;
	}

	public MobileCommonRowModel getRowItem()
	{
		return rowItem;
	}

	public void setApprovalUrl(final String approvalUrl)
	{
		this.approvalUrl = approvalUrl;
	}

	public void setRowItem(final MobileCommonRowModel rowItem)
	{
		this.rowItem = rowItem;
	}
}
