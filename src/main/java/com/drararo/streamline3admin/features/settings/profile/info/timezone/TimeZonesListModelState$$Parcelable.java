/*
 * Wraps TimeZonesListModelState as an Android Parcelable through Parceler's ParcelWrapper. The
 * state class has no fields, so writing puts a single int identity key into the parcel. Reading
 * turns that key back into an instance, reusing one already met in the same IdentityCollection.
 * CREATOR starts a fresh collection for each read and writeToParcel one for each write, so shared
 * instances are matched only within one parcel operation.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeZonesListModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<TimeZonesListModelState> {
    private TimeZonesListModelState timeZonesListModelState;
    public static final Parcelable.Creator<TimeZonesListModelState$$Parcelable> CREATOR = new Parcelable.Creator<TimeZonesListModelState$$Parcelable>() {
        @Override
        public TimeZonesListModelState$$Parcelable createFromParcel(Parcel in) {
            return new TimeZonesListModelState$$Parcelable(TimeZonesListModelState$$Parcelable.read(in, new org.parceler.IdentityCollection()));
        }

        @Override
        public TimeZonesListModelState$$Parcelable[] newArray(int size) {
            return new TimeZonesListModelState$$Parcelable[size];
        }
    };

    public TimeZonesListModelState$$Parcelable(TimeZonesListModelState state) {
        timeZonesListModelState = state;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        TimeZonesListModelState$$Parcelable.write(timeZonesListModelState, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(TimeZonesListModelState state, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet recorded. On a first write, put records the
        // instance and its new key is written. A later write of the same instance writes that key
        // again, so read maps both occurrences to one object.
        int key = identityMap.getKey(state);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(state));
        }
    }

    /**
     * Reads that one int. When identityMap.containsKey(identity) holds, the stored instance is returned,
     * unless identityMap.isReserved(identity) also holds, in which case it throws. Otherwise a new instance
     * is stored under a freshly reserved key and under the read identity.
     */
    public static TimeZonesListModelState read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        TimeZonesListModelState result;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimeZonesListModelState) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        TimeZonesListModelState created = new TimeZonesListModelState();
        identityMap.put(reservedKey, created);
        identityMap.put(identity, created);
        result = created;
        return result;
    }

    @Override
    public TimeZonesListModelState getParcel() {
        return timeZonesListModelState;
    }
}
