/*
 * Mutable state holder for the request-details screen, pairing the row item shown with an approval
 * URL. The no-argument constructor starts with an empty row item and an empty URL, so getters
 * return non-null values until a setter replaces them. The fields are protected, so the Parcelable
 * wrapper in the same package reads them directly.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class MobileDeniedInformationDetailsModelState {
    protected MobileCommonRowModel rowItem;
    protected String approvalUrl;

    public MobileDeniedInformationDetailsModelState() {
        this.rowItem = new MobileCommonRowModel();
        this.approvalUrl = "";
    }

    /**
     * Used when restoring from a parcel; both values are stored as given, so a null URL read from
     * the parcel stays null.
     */
    public MobileDeniedInformationDetailsModelState(MobileCommonRowModel rowItem, String approvalUrl) {

        this.rowItem = rowItem;
        this.approvalUrl = approvalUrl;
    }

    public String getApprovalUrl() {
        return approvalUrl;
    }

    public MobileCommonRowModel getRowItem() {
        return rowItem;
    }

    public void setApprovalUrl(String approvalUrl) {
        this.approvalUrl = approvalUrl;
    }

    public void setRowItem(MobileCommonRowModel rowItem) {
        this.rowItem = rowItem;
    }
}
