/*
 * Carries a DeviceShowListModelState across Android parcels for Parceler. write records each state
 * in an IdentityCollection and writes an id. For an instance already in the registry that id is
 * all it writes; otherwise the fields follow in a fixed order: row list, all-devices flag, device
 * type name, then the common row model. read consumes the same order and reserves an id while it
 * builds the object, so a repeated id resolves to the same instance. Rows and the row model go
 * through their own wrapper classes, which share the registry.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DeviceShowListModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState> {
    private DeviceShowListModelState modelState$$0;

    public static final Parcelable.Creator<DeviceShowListModelState$$Parcelable> CREATOR = new Parcelable.Creator<DeviceShowListModelState$$Parcelable>() {
        @Override
        public DeviceShowListModelState$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DeviceShowListModelState$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DeviceShowListModelState$$Parcelable[] newArray(int size) {
            return new DeviceShowListModelState$$Parcelable[size];
        }
    };

    public DeviceShowListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState modelState$$2) {
        modelState$$0 = modelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // Each top-level write starts a new registry, so instances are shared only within this one
        // parcel write.
        write(modelState$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState modelState$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelRegistry$$0) {
        // getKey returns -1 for an object not yet written. Any other value means this instance is
        // already in the parcel, so only its id goes out, and read later returns the same object
        // for it.
        int identity$$0 = parcelRegistry$$0.getKey(modelState$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put assigns the new id. It is written before the fields so that read can tell
            // whether to build an object or look one up.
            parcel$$1.writeInt(parcelRegistry$$0.put(modelState$$1));
            // A null list is written as -1 and an empty one as 0, so read can tell them apart. For
            // example, two rows give a count of 2 followed by each row in turn.
            if (modelState$$1.rowItems == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(modelState$$1.rowItems.size());
                for (com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListRowModel device_showlist_DeviceShowListRowModel$$0 : modelState$$1.rowItems) {
                    DeviceShowListRowModel$$Parcelable.write(device_showlist_DeviceShowListRowModel$$0, parcel$$1, flags$$0, parcelRegistry$$0);
                }
            }
            // Booleans travel as 1 or 0.
            parcel$$1.writeInt(modelState$$1.selectedAllDevices ? 1 : 0);
            // The enum travels by its constant name, so renaming a DeviceType constant makes
            // parcels written before the rename fail in Enum.valueOf on read.
            if (modelState$$1.deviceType == null) {
                parcel$$1.writeString(null);
            } else {
                parcel$$1.writeString(modelState$$1.deviceType.name());
            }
            WebCommonRowModel$$Parcelable.write(modelState$$1.commonRowModel, parcel$$1, flags$$0, parcelRegistry$$0);
        }
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState getParcel() {
        return modelState$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState read(Parcel parcel$$6, IdentityCollection parcelRegistry$$3) {
        int identity$$3 = parcel$$6.readInt();
        if (parcelRegistry$$3.containsKey(identity$$3)) {
            // A reserved id belongs to an object still being built, so seeing it again means the
            // data refers back to itself.
            if (parcelRegistry$$3.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState) parcelRegistry$$3.get(identity$$3);
        } else {
            // Takes a slot for the object under construction; it is filled once the constructor
            // has run.
            int identity$$4 = parcelRegistry$$3.reserve();
            int int$$0 = parcel$$6.readInt();
            ArrayList<com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListRowModel> list$$2;
            // A negative count stands for a null list, matching the -1 that write uses.
            if (int$$0 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListRowModel>(int$$0);
                for (int i$$2 = 0; i$$2 < int$$0; i$$2++) {
                    list$$2.add(DeviceShowListRowModel$$Parcelable.read(parcel$$6, parcelRegistry$$3));
                }
            }
            // Any value other than 1 reads as false.
            boolean selectedAllDevices$$1 = parcel$$6.readInt() == 1;
            String string$$1 = parcel$$6.readString();
            // A name that is not a DeviceType constant makes valueOf throw
            // IllegalArgumentException.
            WebCommonRowModel.DeviceType deviceType$$1 = string$$1 != null ? Enum.valueOf(WebCommonRowModel.DeviceType.class, string$$1) : null;
            // Fields are read in the order they were written and passed to the four-argument
            // constructor.
            com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState modelState$$5 = new com.drararo.streamline3admin.features.requests.web.common.device.showlist.DeviceShowListModelState(list$$2, selectedAllDevices$$1, deviceType$$1, WebCommonRowModel$$Parcelable.read(parcel$$6, parcelRegistry$$3));
            // Both the reserved slot and the id read from the parcel now point at this state, so
            // later references to either id return it.
            parcelRegistry$$3.put(identity$$4, modelState$$5);
            parcelRegistry$$3.put(identity$$3, modelState$$5);
            return modelState$$5;
        }
    }
}
