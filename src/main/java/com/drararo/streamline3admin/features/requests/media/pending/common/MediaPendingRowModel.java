/*
 * Row model for one pending media request, adding only constructors on top of MediaCommonRowModel.
 * It offers an empty one, one built from an ApprovalRequest, and a full field list used when
 * rebuilding from a parcel.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

public class MediaPendingRowModel extends MediaCommonRowModel {
    public MediaPendingRowModel() {
        // NOP
    }

    public MediaPendingRowModel(ApprovalRequest request) {
        super(request);
    }

    public MediaPendingRowModel(int id, String url, String iconUrl, String title, DeviceType deviceType, MediaType mediaType, Association association, PushDevice device, String reason, boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds, String type, String status, boolean approveWarn, String approveWarnMessage, Boolean canRequestReview, String referer, String notes, String description) {
        // The two superclass slots after status always receive an empty string and false, because
        // the parcel carries no values for them.
        super(id, url, iconUrl, title, deviceType, mediaType, association, device, reason, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds,
                processedUtcDateTimeMilliseconds, type, status, "", false, approveWarn, approveWarnMessage, canRequestReview, referer, notes, description);
    }
}
