/*
 * Row model for one denied media request that reuses the common media row fields and constructors
 * unchanged. Its only behaviour of its own is equality: beyond the parent's rules, two denied rows
 * also count as equal when their ids and URLs match, even if other fields differ.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

public class MediaDeniedRowModel extends MediaCommonRowModel {
    public MediaDeniedRowModel () {
        super();
    }

    /**
     * Builds the row from an API approval request through the parent constructor.
     */
    public MediaDeniedRowModel(@NonNull ApprovalRequest apiRequest) {
        super(apiRequest);
    }

    /**
     * Full constructor taking every field, in the order the parcel reader supplies them.
     */
    public MediaDeniedRowModel(int id, String url, String iconUrl, String title,
                               @NonNull DeviceType deviceType, @Nullable MediaType mediaType,
                               @NonNull Association association, @NonNull PushDevice device,
                               @NonNull String reason,
                               boolean swipedLeft, boolean swipedRight,
                               boolean selected, long requestedUtcDateTimeMilliseconds,
                               long processedUtcDateTimeMilliseconds, String type,
                               String status, String processor, boolean hasMultipleDevices,
                               boolean approveWarn, String approveWarnMessage,
                               Boolean canRequestReview, String referer,
                               String notes, String description) {
        super(id, url, iconUrl, title, deviceType, mediaType, association, device, reason,
                swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds,
                processedUtcDateTimeMilliseconds, type, status, processor, hasMultipleDevices,
                approveWarn, approveWarnMessage, canRequestReview,
                referer, notes, description);
    }

    @Override
    public boolean equals(Object o) {
        // Anything the parent's equals accepts is equal here too, whatever its type.
        if (super.equals(o)) return true;

        if (!(o instanceof MediaDeniedRowModel)) return false;
        // Equal ids plus equal URLs decide the match, and Objects.equals treats two null URLs as
        // equal, so rows with id 5 and a null url on both sides match.
        MediaDeniedRowModel object = (MediaDeniedRowModel) o;
        
        // When the base check fails, only another MediaDeniedRowModel can still match.
        return object.id == this.id && Objects.equals(object.url, this.url);
    }
}
