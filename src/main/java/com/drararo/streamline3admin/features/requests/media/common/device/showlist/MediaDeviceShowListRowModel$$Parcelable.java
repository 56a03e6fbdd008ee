/*
 * Lets a MediaDeviceShowListRowModel travel in an Android Parcel through Parceler's ParcelWrapper
 * contract. write emits an identity key and then id, deviceModel and type; read consumes the same
 * order and rebuilds the model with its three-argument constructor. A shared IdentityCollection
 * per top-level write or read lets an instance that occurs twice in one parcel be written once and
 * restored as one object.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaDeviceShowListRowModel$$Parcelable
        implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel>
{

    /**
     * The wrapped model, returned unchanged by getParcel.
     */
    private com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel mediaDeviceShowListRowModel$$0;

    public MediaDeviceShowListRowModel$$Parcelable(com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel mediaDeviceShowListRowModel$$2)
    {
        mediaDeviceShowListRowModel$$0 = mediaDeviceShowListRowModel$$2;
    }

    public int describeContents()
    {
        return 0;
    }

    public com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel getParcel()
    {
        return mediaDeviceShowListRowModel$$0;
    }

    public void writeToParcel(Parcel parcel0, int flags)
    {
        // A new IdentityCollection per call means identity sharing spans just this one
        // writeToParcel.
        write(mediaDeviceShowListRowModel$$0, parcel0, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel mediaDeviceShowListRowModel$$2, Parcel parcel0, int flags, IdentityCollection identityMap2)
    {
        // an already written instance is referenced by its identity key only
        int index0 = identityMap2.getKey(mediaDeviceShowListRowModel$$2);
        if (index0 != -1)
        {
            parcel0.writeInt(index0);
        } else
        {
            // On first sighting, put registers the instance and returns its new key. That key is
            // written ahead of the fields so read can file the rebuilt object under it.
            parcel0.writeInt(identityMap2.put(mediaDeviceShowListRowModel$$2));
            // This field order must match the constructor arguments consumed in read: int id, then
            // the deviceModel string, then the type string. Changing one side alone misaligns
            // every later value in the parcel.
            parcel0.writeInt(mediaDeviceShowListRowModel$$2.id);
            parcel0.writeString(mediaDeviceShowListRowModel$$2.deviceModel);
            parcel0.writeString(mediaDeviceShowListRowModel$$2.type);
        }
    }

    public static final android.os.Parcelable.Creator<MediaDeviceShowListRowModel$$Parcelable> CREATOR = new Creator<MediaDeviceShowListRowModel$$Parcelable>()
    {

        public com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel$$Parcelable createFromParcel(Parcel parcel0)
        {
            return new com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel$$Parcelable(MediaDeviceShowListRowModel$$Parcelable.read(parcel0, new IdentityCollection()));
        }

        public MediaDeviceShowListRowModel$$Parcelable[] newArray(int length)
        {
            return new com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel$$Parcelable[length];
        }

    }
    ;

    public static com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel read(Parcel parcel0, IdentityCollection identityMap1)
    {
        int id2 = parcel0.readInt();
        // A key already present means this instance was read earlier in the same parcel, so the
        // stored object is returned and no fields follow.
        if (identityMap1.containsKey(id2))
        {
            // A reserved key marks an object still being built, meaning a reference to it appeared
            // during its own construction, which cannot be resolved.
            if (identityMap1.isReserved(id2))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel) identityMap1.get(id2);
        }
        // The slot is reserved before the fields are read so that a nested read would see this
        // instance as in progress.
        int reservation0 = identityMap1.reserve();
        com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel mediaDeviceShowListRowModel0 = new com.drararo.streamline3admin.features.requests.media.common.device.showlist.MediaDeviceShowListRowModel(
                parcel0.readInt(),
                parcel0.readString(),
                parcel0.readString()
        );
        // The result is stored under both the reservation and the written key, so later references
        // to id2 resolve to this same object.
        identityMap1.put(reservation0, mediaDeviceShowListRowModel0);
        identityMap1.put(id2, mediaDeviceShowListRowModel0);
        return mediaDeviceShowListRowModel0;
    }

}
