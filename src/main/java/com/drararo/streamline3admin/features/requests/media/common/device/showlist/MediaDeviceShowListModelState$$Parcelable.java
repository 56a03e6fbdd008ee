/*
 * Writes a MediaDeviceShowListModelState to a Parcel and rebuilds it, using an IdentityCollection
 * so that an instance met twice is written once and afterwards referenced by its handle. The
 * stream order is the handle, the row count (-1 for a null list), each row, the select-all flag as
 * 1 or 0, the device type name or null, and then the common row model. read consumes exactly this
 * order, so both methods must change together.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel$$Parcelable;

import java.util.ArrayList;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaDeviceShowListModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaDeviceShowListModelState>
{
    private MediaDeviceShowListModelState state;
    /**
     * Each top-level unparcel starts with an empty registry, so handles are shared only within one
     * parcel.
     */
    public static final Creator<MediaDeviceShowListModelState$$Parcelable> CREATOR = new Creator<MediaDeviceShowListModelState$$Parcelable>()
    {
        @Override
        public MediaDeviceShowListModelState$$Parcelable createFromParcel(Parcel parcel)
        {
            return new MediaDeviceShowListModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaDeviceShowListModelState$$Parcelable[] newArray(int size)
        {
            return new MediaDeviceShowListModelState$$Parcelable[size];
        }

    };

    public MediaDeviceShowListModelState$$Parcelable(MediaDeviceShowListModelState state)
    {
        this.state = state;
    }

    /**
     * A handle already in the registry returns the same instance, which keeps shared references
     * shared. A handle that is reserved but not yet filled means this state is still being built
     * higher up the stack, so reading stops with an exception.
     */
    public static MediaDeviceShowListModelState read(Parcel parcel, IdentityCollection registry)
    {
        int handle = parcel.readInt();
        if (registry.containsKey(handle))
        {
            if (registry.isReserved(handle))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (MediaDeviceShowListModelState) registry.get(handle);
        }
        // Reserved before the nested rows and common model are read, so that a reference back to
        // this state is detected.
        int index = registry.reserve();
        int n = parcel.readInt();
        ArrayList<MediaDeviceShowListRowModel> rowItems;
        if (n < 0)
            rowItems = null;
        else
        {
            rowItems = new ArrayList<MediaDeviceShowListRowModel>(n);
            for (int i = 0; i < n; i++)
            {
                rowItems.add(MediaDeviceShowListRowModel$$Parcelable.read(parcel, registry));
            }
        }
        boolean selectedAllDevices = parcel.readInt() == 1;
        String tmp_deviceType = parcel.readString();
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        MediaCommonRowModel.DeviceType deviceType = tmp_deviceType != null ? MediaCommonRowModel.DeviceType.valueOf(tmp_deviceType) : null;
        MediaCommonRowModel commonRowModel = MediaCommonRowModel$$Parcelable.read(parcel, registry);
        MediaDeviceShowListModelState modelState = new MediaDeviceShowListModelState(rowItems, selectedAllDevices, deviceType, commonRowModel);
        // Stored under both the reserved index and the read handle, so later lookups by either one
        // find it.
        registry.put(index, modelState);
        registry.put(handle, modelState);
        return modelState;
    }

    public static void write(MediaDeviceShowListModelState modelState, Parcel parcel, int flags, IdentityCollection registry)
    {
        // A result of -1 means this instance is not yet in the registry; otherwise only its handle
        // is written, and read returns the instance it has already built.
        int handle = registry.getKey(modelState);
        if (handle != -1)
        {
            parcel.writeInt(handle);
        }
        else
        {
            parcel.writeInt(registry.put(modelState));
            if (modelState.rowItems == null)
                parcel.writeInt(-1);
            else
            {
                parcel.writeInt(modelState.rowItems.size());
                for (MediaDeviceShowListRowModel mediaDeviceShowListRowModel : modelState.rowItems)
                {
                    MediaDeviceShowListRowModel$$Parcelable.write(mediaDeviceShowListRowModel, parcel, flags, registry);
                }
            }
            parcel.writeInt(modelState.selectedAllDevices ? 1 : 0);
            parcel.writeString(modelState.deviceType == null ? null : modelState.deviceType.name());
            MediaCommonRowModel$$Parcelable.write(modelState.commonRowModel, parcel, flags, registry);
        }
    }

    @Override
    public MediaDeviceShowListModelState getParcel()
    {
        return state;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(state, parcel, flags, new IdentityCollection());
    }

}
