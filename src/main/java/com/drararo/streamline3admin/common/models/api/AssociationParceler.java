/*
 * Converts an Association to and from an Android Parcel for Parceler. toParcel hands off to
 * writeDevice, which writes an int marker and two strings. fromParcel reads those same three
 * values in the same order, so both methods must change together.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;

import org.parceler.ParcelConverter;

/**
 * Parcels an Association for the row models' $$Parcelable classes.
 */
public class AssociationParceler implements ParcelConverter {

    @Override
    public void toParcel(Object input, Parcel dest) {
        writeDevice((Association) input, dest);
    }

    @Override
    public Association fromParcel(Parcel source) {
        // A negative marker means null was written. The two placeholder strings are still read so
        // that the parcel position ends just past this entry.
        int test = source.readInt();

        if (test < 0) {
            source.readString();
            source.readString();
            return null;
        }

        Association result = new Association();
        result.setType(source.readString());
        result.setName(source.readString());
        return result;
    }

    /**
     * Always writes three values: -1 and two empty strings for null, otherwise 2, then type, then
     * name.
     */
    public void writeDevice(Association device, Parcel dest) {
        if (device == null) {
            dest.writeInt(-1);
            dest.writeString("");
            dest.writeString("");
        } else {
            dest.writeInt(2);
            dest.writeString(device.getType());
            dest.writeString(device.getName());
        }
    }
}
