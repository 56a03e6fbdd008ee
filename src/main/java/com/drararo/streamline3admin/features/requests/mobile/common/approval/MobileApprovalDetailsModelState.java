/*
 * Holds everything the approval details flow carries between screens: the tab and row the flow
 * started from, the row itself, the approval URL, three flags and a command string. It travels
 * through intents, fragment arguments and results by way of its Parceler wrapper, which rebuilds
 * it with the full constructor.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

public class MobileApprovalDetailsModelState
{
    protected String originTab;
    protected int selectedRowPosition;
    protected MobileCommonRowModel rowItem;
    protected String approvalUrl;
    protected boolean approveAllPermissions;
    protected boolean mandatory;
    protected String command;
    /**
     * Unlike the other fields this one is private, so the Parceler wrapper reaches it by
     * reflection. Its getter also depends on the row.
     */
    private boolean autoAssign;

    /**
     * This constructor leaves the row non-null by giving it an empty row model, which isAutoAssign
     * relies on. It also sets command to "cancel" and selectedRowPosition to -1.
     */
    public MobileApprovalDetailsModelState()
    {
        originTab = "";
        selectedRowPosition = -1;
        rowItem = new MobileCommonRowModel();
        approvalUrl = "";
        approveAllPermissions = true;
        autoAssign = true;
        mandatory = false;
        command = "cancel";
    }

    /**
     * The parameters are in the order the Parceler wrapper reads them back, with autoAssign before
     * mandatory, as in the parcel.
     */
    public MobileApprovalDetailsModelState(String originTab, int selectedPosition,
                                           MobileCommonRowModel rowItem, String approvalUrl,
                                           boolean approveAllPermissions, boolean autoAssign,
                                           boolean mandatory, String command)
    {
        this.originTab = originTab;
        this.selectedRowPosition = selectedPosition;
        this.rowItem = rowItem;
        this.approvalUrl = approvalUrl;
        this.approveAllPermissions = approveAllPermissions;
        this.autoAssign = autoAssign;
        this.mandatory = mandatory;
        this.command = command;
    }

    /**
     * Starts from the defaults, then sets the origin tab to "denied". The pending constructor
     * below does the same with "pending".
     */
    public MobileApprovalDetailsModelState(int selectedPosition, MobileDeniedRowModel rowItem)
    {
        this();

        this.originTab = "denied";
        this.selectedRowPosition = selectedPosition;
        this.rowItem = rowItem;
    }

    public MobileApprovalDetailsModelState(int selectedPosition, MobilePendingRowModel rowItem)
    {
        this();

        this.originTab = "pending";
        this.selectedRowPosition = selectedPosition;
        this.rowItem = rowItem;
    }

    public String getApprovalUrl()
    {
        return approvalUrl;
    }

    public String getCommand()
    {
        return command;
    }

    public String getOriginTab()
    {
        return originTab;
    }

    public MobileCommonRowModel getRowItem()
    {
        return rowItem;
    }

    public int getSelectedRowPosition()
    {
        return selectedRowPosition;
    }

    public boolean isApproveAllPermissions()
    {
        return approveAllPermissions;
    }

    public boolean isAutoAssign()
    {
        // True only when the row allows auto-assign and the flag is also set. With the default
        // flag of true and a row whose canAutoAssign is false, the result is false, and
        // setAutoAssign(true) cannot change that.
        return rowItem.canAutoAssign && autoAssign;
    }

    public boolean isMandatory()
    {
        return mandatory;
    }

    public void setApprovalUrl(String url)
    {
        this.approvalUrl = url;
    }

    public void setApproveAllPermissions(boolean value)
    {
        this.approveAllPermissions = value;
    }

    public void setAutoAssign(boolean value)
    {
        this.autoAssign = value;
    }

    public void setCommand(String value)
    {
        this.command = value;
    }

    public void setMandatory(boolean value)
    {
        this.mandatory = value;
    }

    public void setOriginTab(String tabName)
    {
        this.originTab = tabName;
    }

    /**
     * A null row makes isAutoAssign throw, because it reads the row's field without a check.
     */
    public void setRowItem(MobileCommonRowModel rowItem)
    {
        this.rowItem = rowItem;
    }

    public void setSelectedRowPosition(int position)
    {
        this.selectedRowPosition = position;
    }
}
