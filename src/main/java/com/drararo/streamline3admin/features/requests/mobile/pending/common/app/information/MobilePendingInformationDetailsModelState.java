/*
 * Holds the state of the pending request details screen: the row being shown and an approval URL,
 * exposed through getters and setters.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class MobilePendingInformationDetailsModelState  {
    protected MobileCommonRowModel rowItem;
    protected String approvalUrl;

    /**
     * Defaults to an empty row and an empty URL, so a state built this way returns non-null values
     * until a setter replaces them.
     */
    public MobilePendingInformationDetailsModelState() {
        this.rowItem = new MobileCommonRowModel();
        this.approvalUrl = "";
    }

    public MobilePendingInformationDetailsModelState(MobileCommonRowModel rowItem, String approvalUrl) {
        this.rowItem = rowItem;
        this.approvalUrl = approvalUrl;
    }

    public String getApprovalUrl() {
        return approvalUrl;
    }

    public void setApprovalUrl(String approvalUrl) {
        this.approvalUrl = approvalUrl;
    }

    public void setRowItem(MobileCommonRowModel rowItem) {
        this.rowItem = rowItem;
    }
    public MobileCommonRowModel getRowItem() {
        return rowItem;
    }
}
