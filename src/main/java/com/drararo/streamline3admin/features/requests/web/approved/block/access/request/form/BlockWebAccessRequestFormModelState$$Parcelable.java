/*
 * Parceler wrapper that writes a BlockWebAccessRequestFormModelState into a Parcel and rebuilds it
 * field by field. An IdentityCollection maps each instance to an integer handle, so an object met
 * again in the same parcel is written as its handle only and read back as the same instance. read
 * and write must keep the same field order: email, name, reasonForBlock, urlToBlock, device, range
 * type name, then the notify flag.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel$$Parcelable;

import org.parceler.IdentityCollection;

public class BlockWebAccessRequestFormModelState$$Parcelable
        implements Parcelable, org.parceler.ParcelWrapper<BlockWebAccessRequestFormModelState> {
    /**
     * Each parcel gets a fresh IdentityCollection, so handles have meaning only within one parcel.
     */
    public static final Parcelable.Creator<BlockWebAccessRequestFormModelState$$Parcelable> CREATOR
            = new Parcelable.Creator<BlockWebAccessRequestFormModelState$$Parcelable>() {
        @Override
        public BlockWebAccessRequestFormModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new BlockWebAccessRequestFormModelState$$Parcelable(
                    BlockWebAccessRequestFormModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BlockWebAccessRequestFormModelState$$Parcelable[] newArray(int size) {
            return new BlockWebAccessRequestFormModelState$$Parcelable[size];
        }
    };
    private BlockWebAccessRequestFormModelState modelState;

    public BlockWebAccessRequestFormModelState$$Parcelable(BlockWebAccessRequestFormModelState modelState) {
        this.modelState = modelState;
    }

    public static BlockWebAccessRequestFormModelState read(Parcel parcel, IdentityCollection registry) {
        int handle = parcel.readInt();
        // An already known handle refers to an instance read earlier in this parcel
        if (registry.containsKey(handle)) {
            // A reserved handle belongs to an instance still being read, meaning a cycle back to
            // it; the constructor cannot resolve that, so reading stops with an exception.
            if (registry.isReserved(handle)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BlockWebAccessRequestFormModelState) registry.get(handle);
        }
        // Reserving before the fields are read lets the nested device read detect a reference back
        // to this object.
        int reservation = registry.reserve();
        String email = parcel.readString();
        String name = parcel.readString();
        String reasonForBlock = parcel.readString();
        String urlToBlock = parcel.readString();
        // The device uses its own wrapper with the shared registry, so its handles share the same
        // numbering.
        DeviceSelectionRowModel device = DeviceSelectionRowModel$$Parcelable.read(parcel, registry);
        String rangeTypeName = parcel.readString();
        // The enum travels as its name: null reads back as null, and a name not in RangeType makes
        // valueOf throw IllegalArgumentException.
        BlockWebAccessRequestFormModelState.RangeType rangeType = rangeTypeName == null ? null
                : Enum.valueOf(BlockWebAccessRequestFormModelState.RangeType.class, rangeTypeName);
        // The flag travels as an int: 1 reads as true, and any other value reads as false.
        boolean notifyByEmailEnabled = parcel.readInt() == 1;
        BlockWebAccessRequestFormModelState modelState = new BlockWebAccessRequestFormModelState(
                email, name, reasonForBlock, urlToBlock, device, rangeType, notifyByEmailEnabled);
        registry.put(reservation, modelState);
        // Both the reservation and the handle from the parcel point to the result, so either
        // lookup finds it.
        registry.put(handle, modelState);
        return modelState;
    }

    public static void write(BlockWebAccessRequestFormModelState modelState, Parcel parcel, int flags, IdentityCollection registry) {
        int identity = registry.getKey(modelState);
        // -1 means the instance has not been written yet; otherwise only its known handle is
        // written, and read resolves that handle from its registry.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(registry.put(modelState));
            parcel.writeString(modelState.email);
            parcel.writeString(modelState.name);
            parcel.writeString(modelState.reasonForBlock);
            parcel.writeString(modelState.urlToBlock);
            DeviceSelectionRowModel$$Parcelable.write(modelState.device, parcel, flags, registry);
            BlockWebAccessRequestFormModelState.RangeType rangeType = modelState.rangeType;
            parcel.writeString(rangeType == null ? null : rangeType.name());
            parcel.writeInt(modelState.notifyByEmailEnabled ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public BlockWebAccessRequestFormModelState getParcel() {
        return modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new IdentityCollection());
    }
}
