/*
 * Row model for a pending website request; it adds only constructors on top of WebCommonRowModel,
 * one of which fixes two of the superclass arguments.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.joda.time.DateTime;

public class WebPendingRowModel extends WebCommonRowModel {
    public WebPendingRowModel() {
        // Defaults: id 0, empty strings, Android device type, new Association and PushDevice, both
        // timestamps set to the current time by two separate now() calls, and canRequestReview
        // TRUE.
        this(0, "", DeviceType.Android, new Association(), new PushDevice(), "", false, false, false, DateTime.now().getMillis(), DateTime.now().getMillis(), "", "", false, "", Boolean.TRUE, "", "", "", "","");
    }

    public WebPendingRowModel(ApprovalRequest apiRequest) {
        // All field mapping from the API request is left to WebCommonRowModel.
        super(apiRequest);
    }

    public WebPendingRowModel(int id, String url, DeviceType deviceType, Association association, PushDevice device, String reason, boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds, String type, String status, boolean approveWarn, String approveWarnMessage, Boolean canRequestReview, String referer, String notes, String description,String iconUrl,String faviconUrl) {
        // Between status and approveWarn the superclass receives a fixed empty string and false,
        // so callers of this constructor cannot set those two values.
        super(
                id,
                url,
                deviceType,
                association,
                device,
                reason,
                swipedLeft,
                swipedRight,
                selected,
                requestedUtcDateTimeMilliseconds,
                processedUtcDateTimeMilliseconds,
                type,
                status,
                "",
                false,
                approveWarn,
                approveWarnMessage,
                canRequestReview,
                referer,
                notes,
                description,
                iconUrl,
                faviconUrl
        );
    }
}
