/*
 * Holds the block request form's inputs: contact email and name, reason, URL, target device, range
 * type and whether to notify by email. The defaults are empty strings, a device with id -1 and
 * empty text, RangeType None, and email notification turned on.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

public class BlockWebAccessRequestFormModelState {

    protected String email = "";
    protected String name = "";
    protected String reasonForBlock = "";
    protected String urlToBlock = "";

    /**
     * Non-null by default, so getDevice().getId() in the form fragment works before any device is
     * chosen; the fragment loads devices while this id is -1.
     */
    protected DeviceSelectionRowModel device =
            new DeviceSelectionRowModel(-1, "", "", false);

    protected RangeType rangeType = RangeType.None;
    protected boolean notifyByEmailEnabled = true;

    /**
     * Parcels store these by name, so renaming a constant stops older parcels from being read.
     */
    public enum RangeType {
        Company,
        Global,
        Device,
        User,
        None
    }

    /**
     * Used when unparcelling; fields are assigned without null checks, so a null argument replaces
     * its default.
     */
    public BlockWebAccessRequestFormModelState(String email, String name, String reasonForBlock, String urlToBlock, DeviceSelectionRowModel device, RangeType rangeType, boolean isEmailNotificationEnabled) {
        this.email = email;
        this.name = name;
        this.reasonForBlock = reasonForBlock;
        this.urlToBlock = urlToBlock;
        this.device = device;
        this.rangeType = rangeType;
        this.notifyByEmailEnabled = isEmailNotificationEnabled;
    }

    public BlockWebAccessRequestFormModelState() {
    }

    public void setRangeType(RangeType rangeType) {

        this.rangeType = rangeType;
    }

    public RangeType getRangeType() {

        return rangeType;
    }

    public String getUrlToBlock() {

        return urlToBlock;
    }

    public DeviceSelectionRowModel getDevice() {

        return device;
    }

    public String getEmail() {

        return email;
    }

    public String getReasonForBlock() {

        return reasonForBlock;
    }

    public String getName() {

        return name;
    }

    public boolean isNotifyByEmailEnabled() {

        return notifyByEmailEnabled;
    }

    public void setDevice(DeviceSelectionRowModel device) {

        this.device = device;
    }

    public void setName(String name) {

        this.name = name;
    }

    public void setReasonForBlock(String reason) {

        this.reasonForBlock = reason;
    }

    public void setEmail(String email) {

        this.email = email;
    }

    public void setUrlToBlock(String url) {

        this.urlToBlock = url;
    }

    public void setNotifyByEmailEnabled(boolean isEnabled) {

        this.notifyByEmailEnabled = isEnabled;
    }
}
