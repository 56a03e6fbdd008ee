/*
 * Converts a DeviceSelectionModelState to and from an Android Parcel through Parceler's wrapper
 * interface. write emits, in a fixed order, an identity key, the row list (count, or -1 for null,
 * then each row), the all-devices flag as 1 or 0, the device type's enum name or null, and the
 * common row model. read consumes the same sequence, so the two must change together. An
 * IdentityCollection shared with the nested row and row-model writers lets an object met twice be
 * written once and restored as one shared instance.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.os.Parcelable;

public class DeviceSelectionModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState> {
    /**
     * The wrapped state, handed back unchanged by getParcel.
     */
    private com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState deviceSelectionModelState$$0;

    public DeviceSelectionModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState deviceSelectionModelState$$2) {
        deviceSelectionModelState$$0 = deviceSelectionModelState$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable.write(deviceSelectionModelState$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState deviceSelectionModelState$$1, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only its existing
        // key is written, and the reader resolves it to the instance it already built.
        int identity$$0 = identityMap$$0.getKey(deviceSelectionModelState$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }
        // Registers the state and writes its new key before the fields, which the reader uses to
        // map back-references.
        parcel$$1.writeInt(identityMap$$0.put(deviceSelectionModelState$$1));
        if (deviceSelectionModelState$$1.rowItems == null) {
            // -1 keeps a null list distinct from an empty one, which writes 0; for example, two
            // rows write 2 followed by both rows.
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(deviceSelectionModelState$$1.rowItems.size());
            for (com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel deviceSelectionRowModel$$0 : deviceSelectionModelState$$1.rowItems) {
                com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel$$Parcelable.write(deviceSelectionRowModel$$0, parcel$$1, flags, identityMap$$0);
            }
        }
        parcel$$1.writeInt(deviceSelectionModelState$$1.selectedAllDevices ? 1 : 0);
        if (deviceSelectionModelState$$1.deviceType == null) {
            parcel$$1.writeString(null);
        } else {
            // Stored by name, so the value survives reordering of enum constants but not renaming.
            parcel$$1.writeString(deviceSelectionModelState$$1.deviceType.name());
        }
        // Written with the same identity map, so a row model already written elsewhere in this
        // parcel is emitted as a key only.
        com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel$$Parcelable.write(deviceSelectionModelState$$1.commonRowModel, parcel$$1, flags, identityMap$$0);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState getParcel() {
        return deviceSelectionModelState$$0;
    }

    public static final android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable>() {
        @Override
        public com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each top-level read starts with an empty identity map.
            return new com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable.read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable[] newArray(int size) {
            return new com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState$$Parcelable[size];
        }
    };

    public static com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A reserved key belongs to an object still being read, so seeing it again means the
        // object graph loops back on itself.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState) identityMap$$1.get(identity$$1);
        } else {
            // The slot is reserved before nested fields are read, so a reference back to this
            // state from a nested field hits the reserved check above.
            int identity$$2 = identityMap$$1.reserve();
            java.util.ArrayList<com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel> arrayList$$0;
            int count$$0 = parcel$$3.readInt();
            // A negative count restores a null list.
            if (count$$0 < 0) {
                arrayList$$0 = null;
            } else {
                arrayList$$0 = new java.util.ArrayList<com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel>(count$$0);
                for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                    arrayList$$0.add(com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            boolean selectedAllDevices$$0 = parcel$$3.readInt() == 1;
            com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel.DeviceType deviceType$$0;
            java.lang.String string$$0 = parcel$$3.readString();
            if (string$$0 == null) {
                deviceType$$0 = null;
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no DeviceType
                // constant.
                deviceType$$0 = java.lang.Enum.valueOf(com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel.DeviceType.class, string$$0);
            }
            com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel commonRowModel$$0;
            commonRowModel$$0 = com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel$$Parcelable.read(parcel$$3, identityMap$$1);
            // Fields are read in the same order write emitted them and passed to the full
            // constructor.
            com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState deviceSelectionModelState$$3 = new com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionModelState(arrayList$$0, selectedAllDevices$$0, deviceType$$0, commonRowModel$$0);
            // The reservation is replaced by the built instance, and the key read from the parcel
            // is mapped to it so later occurrences resolve to this object.
            identityMap$$1.put(identity$$2, deviceSelectionModelState$$3);
            identityMap$$1.put(identity$$1, deviceSelectionModelState$$3);
            return deviceSelectionModelState$$3;
        }
    }
}
