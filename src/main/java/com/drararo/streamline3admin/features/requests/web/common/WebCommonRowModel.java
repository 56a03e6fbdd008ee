/*
 * Holds one web request row for a list screen. A row can be built from an API ApprovalRequest,
 * from every field at once, or with empty defaults. Fields are public and also reachable through
 * getters and setters; the parcel wrapper reads and writes them directly. The two timestamps are
 * stored as UTC epoch milliseconds, and the DateTime accessors derive UTC and local views from
 * those longs, so setting any view updates the same field. Swipe and selection flags start false
 * in the default and ApprovalRequest constructors.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.utilities.DateTimeHelper;
import com.drararo.streamline3admin.common.utilities.RequiredFieldsChecker;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Plain mutable row: getters return the stored references and setters replace them, with no
 * validation.
 */
public class WebCommonRowModel {

    //region Member Variables.
    public int id;
    public String url;
    /**
     * Defaults to Android in the no-argument and ApprovalRequest constructors; null only when
     * passed to the all-fields constructor or a setter.
     */
    public DeviceType deviceType;
    public Association association;
    public PushDevice device;
    public String reason;

    public boolean swipedLeft;
    public boolean swipedRight;
    public boolean selected;

    /**
     * Milliseconds since the epoch in UTC; the ApprovalRequest constructor converts from seconds.
     */
    public long requestedUtcDateTimeMilliseconds;
    public long processedUtcDateTimeMilliseconds;
    public String type;
    public String status;
    public String processor;
    /**
     * Derived from the association type only inside the ApprovalRequest constructor; later changes
     * to association do not update it.
     */
    public boolean hasMultipleDevices;

    public boolean approveWarn;
    public String approveWarnMessage;
    /**
     * Boxed so it can be null; the parcel wrapper keeps null distinct from false.
     */
    public Boolean canRequestReview;
    public String referer;
    public String notes;
    public String description;

    /**
     * Set to an empty string by the ApprovalRequest constructor when the API gives no icon or
     * favicon URL.
     */
    public String iconUrl;
    public String faviconUrl;
    //endregion


    //region Accessors and Mutators.
    public String getApproveWarnMessage() {
        return approveWarnMessage;
    }

    public void setApproveWarnMessage(String approveWarnMessage) {
        this.approveWarnMessage = approveWarnMessage;
    }

    //region Association, Device, Reason.
    public com.drararo.streamline3admin.common.models.api.Association getAssociation() {
        return association;
    }

    /**
     * Replacing the association leaves hasMultipleDevices as it was; set that flag separately if
     * the type changes.
     */
    public void setAssociation(com.drararo.streamline3admin.common.models.api.Association association) {
        this.association = association;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public PushDevice getDevice() {
        return device;
    }

    public void setDevice(PushDevice device) {
        this.device = device;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getFaviconUrl() {
        return faviconUrl;
    }

    public void setFaviconUrl(String faviconUrl) {
        this.faviconUrl = faviconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    @SuppressWarnings("WeakerAccess")
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
    //endregion


    //region Referer, ApproveWarn, CanRequestReview.
    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public boolean isApproveWarn() {
        return approveWarn;
    }

    public void setApproveWarn(boolean approveWarn) {
        this.approveWarn = approveWarn;
    }

    public Boolean getCanRequestReview() {
        return canRequestReview;
    }

    public void setCanRequestReview(Boolean canRequestReview) {
        this.canRequestReview = canRequestReview;
    }
    //endregion


    //region Type, Status, Create the different dateTime versions.
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DateTime getProcessedLocalDateTime() {
        // Wraps the stored instant in UTC first and leaves the local conversion to DateTimeHelper.
        return com.drararo.streamline3admin.common.utilities.DateTimeHelper.toLocal(getProcessedUtcDateTime());
    }

    public void setProcessedLocalDateTime(DateTime dateTime) {
        // Converts with DateTimeHelper.toUtc and stores through the UTC setter, which keeps only
        // the millisecond instant.
        setProcessedUtcDateTime(DateTimeHelper.toUtc(dateTime));
    }

    public DateTime getProcessedUtcDateTime() {
        // The stored long is an instant, so the UTC zone only decides how the DateTime presents
        // its fields; the instant is the stored value unchanged.
        return new DateTime(processedUtcDateTimeMilliseconds, DateTimeZone.UTC);
    }

    public void setProcessedUtcDateTime(DateTime dateTime) {
        // getMillis does not depend on zone, so a DateTime in any zone stores the same instant. A
        // null argument throws NullPointerException.
        processedUtcDateTimeMilliseconds = dateTime.getMillis();
    }

    public long getProcessedUtcDateTimeMilliseconds() {
        // Returns the raw UTC epoch milliseconds that the parcel wrapper also writes, with no
        // conversion.
        return processedUtcDateTimeMilliseconds;
    }

    public void setProcessedUtcDateTimeMilliseconds(long processedUtcDateTimeMilliseconds) {
        this.processedUtcDateTimeMilliseconds = processedUtcDateTimeMilliseconds;
    }

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public DateTime getRequestedLocalDateTime() {
        return DateTimeHelper.toLocal(getRequestedUtcDateTime());
    }

    public void setRequestedLocalDateTime(DateTime dateTime) {
        // Same path as setProcessedLocalDateTime, applied to the requested time.
        setRequestedUtcDateTime(DateTimeHelper.toUtc(dateTime));
    }

    public DateTime getRequestedUtcDateTime() {
        // Same derivation as getProcessedUtcDateTime, applied to the requested milliseconds.
        return new DateTime(requestedUtcDateTimeMilliseconds, DateTimeZone.UTC);
    }

    public void setRequestedUtcDateTime(DateTime dateTime) {
        requestedUtcDateTimeMilliseconds = dateTime.getMillis();
    }

    public long getRequestedUtcDateTimeMilliseconds() {
        return requestedUtcDateTimeMilliseconds;
    }

    public void setRequestedUtcDateTimeMilliseconds(long requestedUtcDateTimeMilliseconds) {
        this.requestedUtcDateTimeMilliseconds = requestedUtcDateTimeMilliseconds;
    }
    //endregion


    //region URL, SwipedRight, Selected, HasMultipleDevices.
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSwipedLeft() {
        return swipedLeft;
    }

    public boolean isSwipedRight() {
        return swipedRight;
    }

    public void setSwipedLeft(boolean swipedLeft) {
        this.swipedLeft = swipedLeft;
    }

    public void setSwipedRight(boolean swipedRight) {
        this.swipedRight = swipedRight;
    }

    /**
     * Named without get or is. It returns the flag set from the association type at construction,
     * or whatever a setter stored since.
     */
    public boolean hasMultipleDevices() {
        return hasMultipleDevices;
    }

    public void setHasMultipleDevices(boolean hasMultipleDevices) {
        this.hasMultipleDevices = hasMultipleDevices;
    }
    //endregion
    //endregion

    //region Enums.
    public enum DeviceType {
        /**
         * The parcel wrapper stores these by name() and restores them with Enum.valueOf, so
         * renaming a constant stops older parcels from reading.
         */
        Android,
        Ios,
        Windows
    }
    //endregion


    //region Public Methods - Constructors.

    public WebCommonRowModel() {
        // Defaults give non-null strings, new Association and PushDevice objects, canRequestReview
        // true and both timestamps at the current time.
        this.id = 0;
        this.url = "";
        this.deviceType = DeviceType.Android;
        this.association = new Association();
        this.device = new PushDevice();
        this.reason = "";

        this.swipedLeft = false;
        this.swipedRight = false;
        this.selected = false;

        // Each timestamp reads the clock separately, so the two can differ by the time between the
        // calls.
        this.requestedUtcDateTimeMilliseconds = DateTime.now().getMillis();
        this.processedUtcDateTimeMilliseconds = DateTime.now().getMillis();
        this.type = "";
        this.status = "";
        this.processor = "";
        this.hasMultipleDevices = false;

        this.approveWarn = false;
        this.approveWarnMessage = "";
        this.canRequestReview = true;

        this.referer = "";
        this.notes = "";
        this.description = "";
        this.iconUrl = "";
        this.faviconUrl = "";
    }

    /**
     * Takes every field in the order the parcel wrapper's read passes them and stores the
     * arguments as given, nulls included.
     */
    public WebCommonRowModel(int id, String url, DeviceType deviceType, Association association, PushDevice device, String reason
            , boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds
            , String type, String status, String processor, boolean hasMultipleDevices
            , boolean approveWarn, String approveWarnMessage, Boolean canRequestReview
            , String referer, String notes, String description, String iconUrl, String faviconUrl) {
        this.id = id;
        this.url = url;
        this.deviceType = deviceType;
        this.association = association;
        this.device = device;
        this.reason = reason;

        this.swipedLeft = swipedLeft;
        this.swipedRight = swipedRight;
        this.selected = selected;

        this.requestedUtcDateTimeMilliseconds = requestedUtcDateTimeMilliseconds;
        this.processedUtcDateTimeMilliseconds = processedUtcDateTimeMilliseconds;
        this.type = type;
        this.status = status;
        this.processor = processor;
        this.hasMultipleDevices = hasMultipleDevices;

        this.approveWarn = approveWarn;
        this.approveWarnMessage = approveWarnMessage;
        this.canRequestReview = canRequestReview;

        this.referer = referer;
        this.notes = notes;
        this.description = description;
        this.iconUrl = iconUrl;
        this.faviconUrl = faviconUrl;
    }

    /**
     * Builds a row from an API approval request. The device type stays Android unless the device
     * passes the required-fields check and reports "ios" or "windows". Missing icon URLs become empty strings.
     * @param approvalRequest The ApprovalRequest object from the API.
     */
    public WebCommonRowModel(ApprovalRequest approvalRequest) {
        this.id = approvalRequest.getId();
        this.url = approvalRequest.getUrl();

        this.deviceType = DeviceType.Android;

        // The switch runs only after this check passes, so getOs is never read from a device that
        // fails it.
        if (RequiredFieldsChecker.areRequiredFieldsPresent(approvalRequest.getDevice())) {
            // Matching is exact and case-sensitive; for example "iOS" or "Windows" leave the type
            // as Android.
            switch (approvalRequest.getDevice().getOs()) {
                case "ios" :
                    this.deviceType = DeviceType.Ios;
                    break;
                case "windows" :
                    this.deviceType = DeviceType.Windows;
                    break;
            }
        }

        // Association and device are stored as the same references the ApprovalRequest returns.
        this.association = approvalRequest.getAssociation();
        this.device = approvalRequest.getDevice();
        this.reason = approvalRequest.getReason();

        this.swipedLeft = false;
        this.swipedRight = false;
        this.selected = false;

        // The API values are seconds. The cast to long binds before the multiplication, so the
        // product is computed in long. Example: 90 becomes 90000.
        this.requestedUtcDateTimeMilliseconds = (long) approvalRequest.getRequested() * 1000;
        this.processedUtcDateTimeMilliseconds = (long) approvalRequest.getProcessed() * 1000;
        this.type = approvalRequest.getType();
        this.status = approvalRequest.getStatus();
        this.processor = approvalRequest.getProcessor();

        // Only an association type equal to "devices" sets the flag; a null type, or any other
        // value such as "device", gives false.
        if (this.association.getType() != null) {
            this.hasMultipleDevices = this.association.getType().equals("devices");
        }
        else {
            this.hasMultipleDevices = false;
        }

        this.approveWarn = approvalRequest.getApproveWarn();
        // The message and review flag are copied as returned, with no replacement for null.
        this.approveWarnMessage = approvalRequest.getApproveWarnMessage();
        this.canRequestReview = approvalRequest.getCanRequestReview();

        this.referer = approvalRequest.getReferer();
        this.notes = approvalRequest.getNotes();
        this.description = approvalRequest.getDescription();
        // After this, iconUrl and faviconUrl need no null check; the other strings copied above
        // may still be null.
        this.iconUrl = (approvalRequest.getIconUrl() != null) ? approvalRequest.getIconUrl() : "";
        this.faviconUrl = (approvalRequest.getFaviconUrl() != null) ? approvalRequest.getFaviconUrl() : "";
    }
    //endregion
}
