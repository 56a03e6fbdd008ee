package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import org.parceler.ParcelConverter;

public class DeviceParcelConverter implements ParcelConverter {
    @Override
    public PushDevice fromParcel(Parcel in) {
        // A negative marker stands for a null device
        int size = in.readInt();
        if(size < 0) {
            in.readInt();
            in.readString();
            in.readString();
            return null;
        }

        PushDevice value = new PushDevice();
        value.setId(in.readInt());
        value.setType(in.readString());
        value.setOs(in.readString());

        return value;
    }

    @Override
    public void toParcel(Object parcelable, Parcel dest) {
        toParcel((PushDevice) parcelable, dest);
    }

    /**
     * Writes a leading marker, then id, type and os, in the same order fromParcel reads them. Reordering
     * either side shifts every later read.
     */
    public void toParcel(PushDevice value, Parcel out) {
        if(value == null) {
            out.writeInt(-1);
            out.writeInt(-1);
            out.writeString("");
            out.writeString("");
            return;
        }
        // A non-negative marker tells fromParcel that a device's fields follow.
        out.writeInt(3);
        out.writeInt(value.getId());
        out.writeString(value.getType());
        out.writeString(value.getOs());
    }
}
