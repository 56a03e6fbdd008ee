/*
 * Row model for one approved media request; over MediaCommonRowModel it adds only its constructors
 * and a looser equality check. The long constructor is the one the parcel wrapper calls, with
 * arguments in parcel order. The ApprovalRequest constructor hands the request to the base class
 * to build the row.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

public class MediaApprovedRowModel extends MediaCommonRowModel {

    public MediaApprovedRowModel()
    {
        super();
    }

    public MediaApprovedRowModel(ApprovalRequest request) {
        super(request);
    }

    /**
     * Parameter order must match the argument order in MediaApprovedRowModel$$Parcelable.read;
     * device holds the association and mDevice the push device, and all values pass straight to
     * the base constructor.
     */
    public MediaApprovedRowModel(
            int id,
            String url,
            String iconUrl,
            String title,
            DeviceType deviceType,
            MediaType mediaType,
            Association device,
            PushDevice mDevice,
            String reason, boolean swipedLeft,
            boolean swipedRight,
            boolean selected,
            long dateTimeMilliSeconds,
            long processedUtcDateTimeMilliseconds,
            String type,
            String status,
            String processor,
            boolean hasMultipleDevices,
            boolean mMediaWarn,
            String warnMessage,
            Boolean canRequestReview,
            String referer,
            String mNotes,
            String mDescription
    ) {
        super(id, url, iconUrl, title,
                deviceType, mediaType, device, mDevice, reason,swipedLeft,
                swipedRight,selected,
                dateTimeMilliSeconds, processedUtcDateTimeMilliseconds,type, status,processor,hasMultipleDevices,
                mMediaWarn, warnMessage, canRequestReview, referer, mNotes, mDescription);
    }


    //region Overrides

    @Override
    public boolean equals(Object obj) {
        // Rows the base class calls equal stay equal. Otherwise two rows match when id and url
        // agree, and all other fields are ignored. Null and objects of another type never match
        // here, and a null url matches only a null url.
        if(super.equals(obj))
            return true;

        // instanceof also accepts subclasses of this row type, so a subclass row with the same id
        // and url counts as equal.
        if(!(obj instanceof MediaApprovedRowModel))
            return false;

        boolean itemsTheSame = false;
        MediaApprovedRowModel model = (MediaApprovedRowModel)obj;
        if(model.id==this.id && java.util.Objects.equals(model.url, this.url))
            itemsTheSame =  true;

        return itemsTheSame;
    }

    //endregion
}
