package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;
import k.a.i_2;

public class DeviceParcelConverter implements i_2 {
    @Override
    public PushDevice b(Parcel in) {
        // A negative marker stands for a null device
        int size = in.readInt();
        if(size < 0)
            return null;

        PushDevice value = new PushDevice();
        value.setId(in.readInt());
        value.setType(in.readString());
        value.setOs(in.readString());

        return value;
    }

    @Override
    public void a(Object parcelable, Parcel dest) {
        a((PushDevice) parcelable, dest);
    }

    /**
     * Writes a leading marker, then id, type and os, in the same order b reads them. Reordering
     * either side shifts every later read.
     */
    public void a(PushDevice value, Parcel out) {
        if(value == null) {
            out.writeInt(-1);
            out.writeInt(-1);
            out.writeString("");
            out.writeString("");
            return;
        }
        // A non-negative marker tells b that a device's fields follow.
        out.writeInt(3);
        out.writeInt(value.getId());
        out.writeString(value.getType());
        out.writeString(value.getOs());
    }
}
