/*
 * Writes a MediaApprovedRowModel into an Android Parcel and reads it back. write emits an identity
 * key and then every field of the row in a fixed order. read consumes the same sequence and passes
 * the values to the row's long constructor, so write, read and that constructor's parameter order
 * must change together. Enums are sent by name, the association and the device go through their
 * own converter classes, and the nullable canRequestReview flag is preceded by a presence marker.
 * An IdentityCollection created per top-level call lets a repeated instance be sent as its key
 * alone.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaApprovedRowModel$$Parcelable implements Parcelable, ParcelWrapper<MediaApprovedRowModel> {

    /**
     * Set once by the constructor; writeToParcel serializes this row and getParcel returns it.
     */
    private MediaApprovedRowModel mediaApprovedRowModel$$0;

    /**
     * Android finds this static field by name; every createFromParcel call begins with an empty
     * registry.
     */
    public static final Parcelable.Creator<MediaApprovedRowModel$$Parcelable> CREATOR = new Parcelable.Creator<MediaApprovedRowModel$$Parcelable>() {

        @Override
        public MediaApprovedRowModel$$Parcelable createFromParcel(Parcel parcel) {
            return new MediaApprovedRowModel$$Parcelable(MediaApprovedRowModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaApprovedRowModel$$Parcelable[] newArray(int size) {
            return new MediaApprovedRowModel$$Parcelable[size];
        }
    };

    public MediaApprovedRowModel$$Parcelable(MediaApprovedRowModel mediaApprovedRowModel$$2) {
        mediaApprovedRowModel$$0 = mediaApprovedRowModel$$2;
    }

    public static MediaApprovedRowModel read(Parcel parcel$$0, IdentityCollection parcelRegistry$$0) {
        // Every record starts with an identity key; a known key is a back-reference, and no fields
        // follow it.
        int identity$$0 = parcel$$0.readInt();
        if (parcelRegistry$$0.containsKey(identity$$0)) {
            // A reserved key belongs to a row still under construction, so reading stops with an
            // exception rather than returning a half-built object.
            if (parcelRegistry$$0.isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaApprovedRowModel) parcelRegistry$$0.get(identity$$0);
        }
        // Every field is read before the constructor runs, so the reserved slot stays open only
        // while the reads below execute.
        int i = parcelRegistry$$0.reserve();
        int id$$2 = parcel$$0.readInt();
        String url$$2 = parcel$$0.readString();
        String iconUrl$$2 = parcel$$0.readString();
        String title$$2 = parcel$$0.readString();
        String deviceTypeName$$2 = parcel$$0.readString();
        // Enum constants arrive by name; a null name stays null, while a name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        MediaCommonRowModel.DeviceType deviceType$$3 = (deviceTypeName$$2 == null ? null : MediaCommonRowModel.DeviceType.valueOf(deviceTypeName$$2));
        String mediaTypeName$$2 = parcel$$0.readString();
        MediaCommonRowModel.MediaType mediaType$$3 = (mediaTypeName$$2 == null ? null : MediaCommonRowModel.MediaType.valueOf(mediaTypeName$$2));
        // Each converter must consume exactly what its toParcel wrote, because any difference
        // shifts every field read after it.
        Association device$$2 = new AssociationParceler().fromParcel(parcel$$0);
        PushDevice mDevice$$2 = new DeviceParcelConverter().fromParcel(parcel$$0);
        String reason1$$2 = parcel$$0.readString();
        // Booleans arrive as ints, where 1 means true and 0 means false.
        boolean swipedLeft$$2 = parcel$$0.readInt() == 1;
        boolean swipedRight$$2 = parcel$$0.readInt() == 1;
        boolean selected$$2 = parcel$$0.readInt() == 1;
        // Both timestamps are read as longs, so the millisecond values keep their full range.
        long requestedUtcDateTimeMilliseconds$$2 = parcel$$0.readLong();
        long processedUtcDateTimeMilliseconds$$2 = parcel$$0.readLong();
        String type$$2 = parcel$$0.readString();
        String status$$2 = parcel$$0.readString();
        String processor$$2 = parcel$$0.readString();
        boolean hasMultipleDevices$$2 = parcel$$0.readInt() == 1;
        boolean mMediaWarn$$2 = parcel$$0.readInt() == 1;
        String approveWarnMessage$$2 = parcel$$0.readString();
        Boolean canRequestReview$$2;
        // canRequestReview uses a marker int: -1 means null and no value follows; otherwise a
        // second int holds the value. For example, TRUE arrives as 1 then 1, and FALSE as 1 then
        // 0.
        if (parcel$$0.readInt() < 0) {
            canRequestReview$$2 = null;
        } else {
            canRequestReview$$2 = parcel$$0.readInt() == 1;
        }
        String referer$$2 = parcel$$0.readString();
        String mNotes$$2 = parcel$$0.readString();
        String mDescription$$2 = parcel$$0.readString();
        // Arguments follow the constructor's parameter order; device$$2 holds the association and
        // mDevice$$2 the push device.
        MediaApprovedRowModel mediaApprovedRowModel$$1 = new MediaApprovedRowModel(id$$2, url$$2, iconUrl$$2, title$$2, deviceType$$3, mediaType$$3, device$$2, mDevice$$2, reason1$$2, swipedLeft$$2, swipedRight$$2, selected$$2, requestedUtcDateTimeMilliseconds$$2, processedUtcDateTimeMilliseconds$$2, type$$2, status$$2, processor$$2, hasMultipleDevices$$2, mMediaWarn$$2, approveWarnMessage$$2, canRequestReview$$2, referer$$2, mNotes$$2, mDescription$$2);
        // The row is registered under both the reserved slot and the parcel key, so a later
        // back-reference to that key returns this row.
        parcelRegistry$$0.put(i, mediaApprovedRowModel$$1);
        parcelRegistry$$0.put(identity$$0, mediaApprovedRowModel$$1);
        return mediaApprovedRowModel$$1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh registry per call means keys restart at each top-level write.
        write(mediaApprovedRowModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MediaApprovedRowModel mediaApprovedRowModel$$1, Parcel parcel$$0, int flags, IdentityCollection parcelRegistry$$1) {
        // A result of -1 means this row has not been written in this pass.
        int identity$$1 = parcelRegistry$$1.getKey(mediaApprovedRowModel$$1);
        if (identity$$1 != -1) {
            parcel$$0.writeInt(identity$$1);
        } else {
            // The key goes first so that read can tell a full record from a back-reference.
            parcel$$0.writeInt(parcelRegistry$$1.put(mediaApprovedRowModel$$1));
            parcel$$0.writeInt(mediaApprovedRowModel$$1.id);
            parcel$$0.writeString(mediaApprovedRowModel$$1.url);
            parcel$$0.writeString(mediaApprovedRowModel$$1.iconUrl);
            parcel$$0.writeString(mediaApprovedRowModel$$1.title);
            // Enums are written by name rather than ordinal, so reordering an enum's constants
            // does not change the encoding; null is written as a null string.
            parcel$$0.writeString(mediaApprovedRowModel$$1.deviceType == null ? null : mediaApprovedRowModel$$1.deviceType.name());
            parcel$$0.writeString(mediaApprovedRowModel$$1.mediaType == null ? null : mediaApprovedRowModel$$1.mediaType.name());
            // association goes through AssociationParceler and device through DeviceParcelConverter.
            // This matches the read of device$$2 and then mDevice$$2.
            new AssociationParceler().toParcel(mediaApprovedRowModel$$1.association, parcel$$0);
            new DeviceParcelConverter().toParcel(mediaApprovedRowModel$$1.device,parcel$$0);
            parcel$$0.writeString(mediaApprovedRowModel$$1.reason);
            // Flags are written as 1 or 0 and read back by comparing with 1.
            parcel$$0.writeInt(mediaApprovedRowModel$$1.swipedLeft ? 1 : 0);
            parcel$$0.writeInt(mediaApprovedRowModel$$1.swipedRight ? 1 : 0);
            parcel$$0.writeInt(mediaApprovedRowModel$$1.selected ? 1 : 0);
            parcel$$0.writeLong(mediaApprovedRowModel$$1.requestedUtcDateTimeMilliseconds);
            parcel$$0.writeLong(mediaApprovedRowModel$$1.processedUtcDateTimeMilliseconds);
            parcel$$0.writeString(mediaApprovedRowModel$$1.type);
            parcel$$0.writeString(mediaApprovedRowModel$$1.status);
            parcel$$0.writeString(mediaApprovedRowModel$$1.processor);
            parcel$$0.writeInt(mediaApprovedRowModel$$1.hasMultipleDevices ? 1 : 0);
            // approveWarn is read back into the constructor parameter named mMediaWarn.
            parcel$$0.writeInt(mediaApprovedRowModel$$1.approveWarn ? 1 : 0);
            parcel$$0.writeString(mediaApprovedRowModel$$1.approveWarnMessage);
            // Null writes only the -1 marker; a value writes 1 and then the value, matching the
            // two reads in read.
            if (mediaApprovedRowModel$$1.canRequestReview == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(mediaApprovedRowModel$$1.canRequestReview ? 1 : 0);
            }
            // The last three strings are read back in this order: referer, notes, description.
            parcel$$0.writeString(mediaApprovedRowModel$$1.referer);
            parcel$$0.writeString(mediaApprovedRowModel$$1.notes);
            parcel$$0.writeString(mediaApprovedRowModel$$1.description);
        }
    }

    @Override
    public MediaApprovedRowModel getParcel() {
        return mediaApprovedRowModel$$0;
    }
}
