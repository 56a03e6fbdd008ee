/*
 * Flattens a MediaPendingRowModel into an Android Parcel and rebuilds it, with an
 * IdentityCollection turning repeat occurrences of one instance into a single reference number.
 * read must consume values in exactly the order write produces them. The constructor fields come
 * first, from id through description, then hasMultipleDevices and processor, which are assigned
 * after construction. Association and PushDevice are handed to their own converters, whose
 * toParcel and fromParcel must also mirror each other or every later field is misread.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaPendingRowModel$$Parcelable implements Parcelable, ParcelWrapper<MediaPendingRowModel> {
    private MediaPendingRowModel model;

    /**
     * Android locates the Parcelable factory through this static field. Each top-level parcel gets
     * a new registry, so reference numbers only match within one parcel.
     */
    public static final Creator<MediaPendingRowModel$$Parcelable> CREATOR = new Creator<MediaPendingRowModel$$Parcelable>() {
        @Override
        public MediaPendingRowModel$$Parcelable createFromParcel(Parcel source) {
            return new MediaPendingRowModel$$Parcelable(read(source, new IdentityCollection()));
        }

        @Override
        public MediaPendingRowModel$$Parcelable[] newArray(int size) {
            return new MediaPendingRowModel$$Parcelable[size];
        }
    };

    public MediaPendingRowModel$$Parcelable(MediaPendingRowModel model) {
        this.model = model;
    }

    /**
     * If the leading reference is already registered, the cached instance is returned. If its slot
     * is still only reserved, the object refers back to itself during construction and
     * ParcelerRuntimeException is thrown.
     */
    public static MediaPendingRowModel read(Parcel source, IdentityCollection registry) {
        final int REFERENCE = source.readInt();
        if (registry.containsKey(REFERENCE)) {
            if (registry.isReserved(REFERENCE)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MediaPendingRowModel) registry.get(REFERENCE);
            }
        }

        final int mapIndex = registry.reserve();

        final int id;
        id = source.readInt();
        final String url;
        url = source.readString();
        final String iconUrl;
        iconUrl = source.readString();
        final String title;
        title = source.readString();
        final MediaCommonRowModel.DeviceType deviceType;
        String deviceTypeName = source.readString();
        // Enums travel as their name() string, with null kept as null; a name that no longer
        // exists in the enum makes Enum.valueOf throw IllegalArgumentException.
        deviceType = deviceTypeName == null ? null : Enum.valueOf(MediaCommonRowModel.DeviceType.class, deviceTypeName);
        final MediaCommonRowModel.MediaType mediaType;
        String mediaTypeName = source.readString();
        mediaType = mediaTypeName == null ? null : Enum.valueOf(MediaCommonRowModel.MediaType.class, mediaTypeName);
        // Association
        final Association association;
        association = new AssociationParceler().fromParcel(source);
        // Device
        final PushDevice device;
        device = new DeviceParcelConverter().fromParcel(source);
        final String reason;
        reason = source.readString();
        final boolean isSwipedLeft;
        // Booleans are stored as ints and only 1 reads as true.
        isSwipedLeft = source.readInt() == 1;
        final boolean isSwipedRight;
        isSwipedRight = source.readInt() == 1;
        final boolean isSelected;
        isSelected = source.readInt() == 1;
        final long requestedUtcDateTimeMilliseconds;
        requestedUtcDateTimeMilliseconds = source.readLong();
        final long processedUtcDateTimeMilliseconds;
        processedUtcDateTimeMilliseconds = source.readLong();
        final String type;
        type = source.readString();
        final String status;
        status = source.readString();
        final boolean approveWarn = source.readInt() == 1;
        final String approveWarnText;
        approveWarnText = source.readString();
        final Boolean canRequestReview;
        // The nullable Boolean uses a marker int: -1 for null, otherwise 1 followed by 1 or 0. So
        // null gives [-1], true gives [1, 1] and false gives [1, 0], and the second int is read
        // only when the marker is non-negative.
        canRequestReview = source.readInt() >= 0 ? source.readInt() == 1 : null;
        final String referer;
        referer = source.readString();
        final String notes;
        notes = source.readString();
        final String description;
        description = source.readString();

        final MediaPendingRowModel instance;
        // The write side stores swipedLeft, swipedRight, selected and approveWarnMessage, which
        // arrive here as isSwipedLeft, isSwipedRight, isSelected and approveWarnText.
        instance = new MediaPendingRowModel(id, url, iconUrl, title, deviceType, mediaType, association, device, reason, isSwipedLeft, isSwipedRight, isSelected, requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds, type, status, approveWarn, approveWarnText, canRequestReview, referer, notes, description);
        registry.put(mapIndex, instance);


        // These two fields are outside the constructor, so they are set directly and come last in
        // the stream.
        instance.hasMultipleDevices = source.readInt() == 1;
        instance.processor = source.readString();
        // Registering under the parcel's own number lets later occurrences of that number resolve
        // to this instance.
        registry.put(REFERENCE, instance);
        return instance;
    }

    /**
     * Writes just the known key when this registry already holds the instance; otherwise writes a
     * new key followed by every field.
     */
    public static void write(MediaPendingRowModel instance, Parcel dest, int flags, IdentityCollection registry) {
        final int key = registry.getKey(instance);
        if (key != -1) {
            dest.writeInt(key);
        } else {
            dest.writeInt(registry.put(instance));
            dest.writeInt(instance.id);
            dest.writeString(instance.url);
            dest.writeString(instance.iconUrl);
            dest.writeString(instance.title);
            dest.writeString(instance.deviceType == null ? null : instance.deviceType.name());
            dest.writeString(instance.mediaType == null ? null : instance.mediaType.name());
            // Association
            new AssociationParceler().toParcel(instance.association, dest);
            // Device
            new DeviceParcelConverter().toParcel(instance.device, dest);
            dest.writeString(instance.reason);
            dest.writeInt(instance.swipedLeft ? 1 : 0);
            dest.writeInt(instance.swipedRight ? 1 : 0);
            dest.writeInt(instance.selected ? 1 : 0);
            dest.writeLong(instance.requestedUtcDateTimeMilliseconds);
            dest.writeLong(instance.processedUtcDateTimeMilliseconds);
            dest.writeString(instance.type);
            dest.writeString(instance.status);
            dest.writeInt(instance.approveWarn ? 1 : 0);
            dest.writeString(instance.approveWarnMessage);
            // A null canRequestReview writes only -1, so read must not expect a second int in that
            // case.
            if (instance.canRequestReview == null) {
                dest.writeInt(-1);
            } else {
                dest.writeInt(1);
                dest.writeInt(instance.canRequestReview ? 1 : 0);
            }
            dest.writeString(instance.referer);
            dest.writeString(instance.notes);
            dest.writeString(instance.description);

            dest.writeInt(instance.hasMultipleDevices ? 1 : 0);
            dest.writeString(instance.processor);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MediaPendingRowModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each call builds a new IdentityCollection, so nothing from an earlier write is reused.
        write(model, dest, flags, new IdentityCollection());
    }
}
