/*
 * Writes a `MediaDeviceSelectionModelState` to an Android `Parcel` and reads it back in the same
 * field order, so both halves must change together. An `IdentityCollection` maps objects to
 * integer ids, so an instance met twice in one parcel is written once and later only referenced by
 * id. `CREATOR` and `writeToParcel` each start with a fresh collection.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel$$Parcelable;

public class MediaDeviceSelectionModelState$$Parcelable implements Parcelable, ParcelWrapper<MediaDeviceSelectionModelState> {
    private MediaDeviceSelectionModelState state;

    public MediaDeviceSelectionModelState$$Parcelable(MediaDeviceSelectionModelState state) {
        this.state = state;
    }

    @Override
    public MediaDeviceSelectionModelState getParcel() {
        return state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        write(state, dest, flags, new IdentityCollection());
    }

    /**
     * Reads the leading id first. A known id returns the instance already built. A reserved id
     * means that instance is still being built, which is an unbreakable cycle, so reading throws.
     */
    public static MediaDeviceSelectionModelState read(Parcel parcel, IdentityCollection parcelRegistry) {
        int __id = parcel.readInt();
        if (parcelRegistry.containsKey(__id)) {
            if (parcelRegistry.isReserved(__id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaDeviceSelectionModelState)parcelRegistry.get(__id);
        }
        // The reservation marks this object as under construction while its nested rows and row
        // model are read.
        int __reservedIndex = parcelRegistry.reserve();
        ArrayList<DeviceSelectionRowModel> rowItems;
        int arrayLength2 = parcel.readInt();
        // -1 is the null marker written by `write`, and any other count reads that many rows.
        if(arrayLength2 < 0) {
            rowItems = null;
        } else {
            rowItems = new ArrayList<>(arrayLength2);
            for(int i = 0; i < arrayLength2; ++i) {
                final DeviceSelectionRowModel iItem = DeviceSelectionRowModel$$Parcelable.read(parcel, parcelRegistry);
                rowItems.add(iItem);
            }
        }
        // Only 1 means true, so any other stored int reads as false.
        final boolean selectedAllDevices = parcel.readInt() == 0x01;
        final String tokenDeviceTypeContents = parcel.readString();
        // The enum is stored by name, and `Enum.valueOf` throws `IllegalArgumentException` if the
        // name no longer exists in `DeviceType`.
        MediaCommonRowModel.DeviceType deviceType = tokenDeviceTypeContents != null ? Enum.valueOf(MediaCommonRowModel.DeviceType.class, tokenDeviceTypeContents) : null;
        MediaCommonRowModel commonRowModel = MediaCommonRowModel$$Parcelable.read(parcel, parcelRegistry);
        MediaDeviceSelectionModelState state = new MediaDeviceSelectionModelState(rowItems, selectedAllDevices, deviceType, commonRowModel);
        // Stored under both the reserved slot and the read id, so later references to either
        // resolve to this instance.
        parcelRegistry.put(__reservedIndex, state);
        parcelRegistry.put(__id, state);
        return state;
    }

    /**
     * Layout for a new object: id, row count (or -1 for null), each row, 1/0 for
     * `selectedAllDevices`, the device type name or null, then the common row model. For example,
     * two rows, all selected and type Android write id, 2, row, row, 1, "Android", row model. A
     * state seen earlier writes only its id.
     */
    public static void write(MediaDeviceSelectionModelState state, Parcel parcel, int flags, IdentityCollection parcelRegistry) {
        final int __id = parcelRegistry.getKey(state);
        if (__id != -1) {
            parcel.writeInt(__id);
        } else {
            //region write id info
            parcel.writeInt(parcelRegistry.put(state));
            //endregion
            //region write object
            ArrayList<DeviceSelectionRowModel> rowItems = state.rowItems;
            if(rowItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(rowItems.size());
                for(DeviceSelectionRowModel i : state.rowItems) {
                    DeviceSelectionRowModel$$Parcelable.write(i, parcel, flags, parcelRegistry);
                }
            }
            parcel.writeInt(state.selectedAllDevices ? 0x01 : 0x00);
            parcel.writeString(state.deviceType == null ? null : ((MediaCommonRowModel.DeviceType) state.deviceType).name());
            MediaCommonRowModel$$Parcelable.write(state.commonRowModel, parcel, flags, parcelRegistry);
            //endregion
        }
    }

    public static final Parcelable.Creator<MediaDeviceSelectionModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaDeviceSelectionModelState$$Parcelable>() {
        @Override
        public MediaDeviceSelectionModelState$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel uses its own identity collection, so ids are meaningful only
            // within one parcel.
            return new MediaDeviceSelectionModelState$$Parcelable(MediaDeviceSelectionModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaDeviceSelectionModelState$$Parcelable[] newArray(int size) {
            return new MediaDeviceSelectionModelState$$Parcelable[size];
        }
    };
}
