/*
 * Row model for a denied web request, carrying every WebCommonRowModel field and widening equality
 * to id and url.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.joda.time.DateTime;

public class WebDeniedRowModel extends WebCommonRowModel {
    public WebDeniedRowModel() {
        // Defaults are id 0, the Android device type, a fresh Association and PushDevice,
        // canRequestReview true and empty strings. The two timestamps come from separate
        // DateTime.now() calls, so they can differ slightly.
        this(
            0, "",
            DeviceType.Android, new Association(), new PushDevice(), "",
            false, false, false,
            DateTime.now().getMillis(), DateTime.now().getMillis(), "", "", "",
            false,
            false,
            "",
            true,
            "",
            "",
            "",
            "",
            ""
        );
    }

    /**
     * Argument order here is the order in which the parcel reader passes its values.
     */
    public WebDeniedRowModel(int id, String url, DeviceType deviceType, Association association, PushDevice device, String reason, boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds, String type, String status, String processor, boolean hasMultipleDevices, boolean approveWarn, String approveWarnMessage, Boolean canRequestReview, String referer, String notes, String description, String iconUrl, String faviconUrl) {
        super(
            id, url, deviceType, association, device, reason, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds, type, status, processor, hasMultipleDevices, approveWarn, approveWarnMessage, canRequestReview, referer, notes, description, iconUrl, faviconUrl
        );
    }

    public WebDeniedRowModel(ApprovalRequest webRequest) {
        // Mapping from the ApprovalRequest is left entirely to WebCommonRowModel.
        super(webRequest);
    }

    /**
     * Equal when base equality holds, or when the other object is also a WebDeniedRowModel with
     * the same id and url. A null url matches only a null url.
     */
    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }

        // This check also makes the cast below safe. A row of another WebCommonRowModel subclass
        // is equal only if super.equals already accepted it.
        if (!(obj instanceof WebDeniedRowModel)) {
            return false;
        }

        WebCommonRowModel other = (WebDeniedRowModel) obj;
        // Two denied rows with the same id and url are equal even when their status, dates or
        // other fields differ.
        if (other.id != id || !java.util.Objects.equals(other.url, url)) {
            return false;
        }

        return true;
    }
}
