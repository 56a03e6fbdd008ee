/*
 * Converts MobileApprovalDetailsModelState to an Android Parcel and back, using Parceler's
 * identity tracking. write records each instance once and writes only its identity key when the
 * same instance appears again. read rebuilds the object through the eight-argument constructor,
 * reading fields in exactly the order write emitted them. Changing either side alone shifts every
 * field after the change.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileApprovalDetailsModelState$$Parcelable implements Parcelable, ParcelWrapper<MobileApprovalDetailsModelState> {
    private MobileApprovalDetailsModelState modelState;

    public MobileApprovalDetailsModelState$$Parcelable(MobileApprovalDetailsModelState state) {
        modelState = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new IdentityCollection());
    }

    public static void write(MobileApprovalDetailsModelState boxingType, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A state already in the map is written as just its key. read resolves that key back to
        // the same instance instead of making a copy.
        int identity = identityMap.getKey(boxingType);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(boxingType));
            parcel.writeString(((MobileApprovalDetailsModelState)boxingType).originTab);
            parcel.writeInt(((MobileApprovalDetailsModelState)boxingType).selectedRowPosition);
            MobileCommonRowModel$$Parcelable.write(((MobileApprovalDetailsModelState)boxingType).rowItem, parcel, flags, identityMap);
            parcel.writeString(((MobileApprovalDetailsModelState)boxingType).approvalUrl);
            // Booleans travel as ints, 1 for true and 0 for false, matching the == 1 checks in
            // read.
            parcel.writeInt(((MobileApprovalDetailsModelState)boxingType).approveAllPermissions?1:0);
            // autoAssign is private in the model, so it is read by reflection. The other fields
            // are protected and are accessed directly from this package.
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, MobileApprovalDetailsModelState.class, ((MobileApprovalDetailsModelState)boxingType), "autoAssign")?1:0);
            parcel.writeInt(((MobileApprovalDetailsModelState)boxingType).mandatory?1:0);
            parcel.writeString(((MobileApprovalDetailsModelState)boxingType).command);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MobileApprovalDetailsModelState$$Parcelable> CREATOR = new Creator<MobileApprovalDetailsModelState$$Parcelable>() {
        @Override
        public MobileApprovalDetailsModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new MobileApprovalDetailsModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MobileApprovalDetailsModelState$$Parcelable[] newArray(int size) {
            return new MobileApprovalDetailsModelState$$Parcelable[size];
        }
    };

    public static MobileApprovalDetailsModelState read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            // A reserved but unfilled slot means the object is still being built further up the
            // stack. A reference back to it cannot be resolved, so reading stops with an
            // exception.
            if(identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (MobileApprovalDetailsModelState)identityMap.get(identity);
        }

        // Java evaluates constructor arguments left to right, so the reads below follow the write
        // order: origin tab, position, row, URL, the three booleans, then the command.
        int reservation = identityMap.reserve();
        MobileApprovalDetailsModelState state = new MobileApprovalDetailsModelState(parcel.readString(), parcel.readInt(), MobileCommonRowModel$$Parcelable.read(parcel, identityMap), parcel.readString(), parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt() == 1, parcel.readString());
        // The object is stored under both the reservation and the parcel's identity, so later
        // back-references to either key return this instance.
        identityMap.put(reservation, state);
        identityMap.put(identity, state);
        return state;
    }

    @Override
    public MobileApprovalDetailsModelState getParcel() {
        return modelState;
    }
}
