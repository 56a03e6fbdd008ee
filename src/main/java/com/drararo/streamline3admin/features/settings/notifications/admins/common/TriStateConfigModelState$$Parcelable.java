/*
 * Writes a TriStateConfigModelState to a Parcel and reads it back, using Parceler's
 * IdentityCollection so that an instance already written in the same pass is written again only as
 * an id. Fields go out and come back in one fixed order: selectedPosition name, location length
 * then its elements, responseCode, then type name. write and read must therefore change together.
 * CREATOR rebuilds the wrapper by reading with a fresh registry.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.views.TriState;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TriStateConfigModelState$$Parcelable implements Parcelable, ParcelWrapper<TriStateConfigModelState> {

    private TriStateConfigModelState state;

    public static final Parcelable.Creator<TriStateConfigModelState$$Parcelable> CREATOR = new Parcelable.Creator<TriStateConfigModelState$$Parcelable>() {

        @Override
        public TriStateConfigModelState$$Parcelable createFromParcel(Parcel in) {
            return new TriStateConfigModelState$$Parcelable(read(in, new org.parceler.IdentityCollection()));
        }

        @Override
        public TriStateConfigModelState$$Parcelable[] newArray(int size) {
            return new TriStateConfigModelState$$Parcelable[size];
        }

    };

    public TriStateConfigModelState$$Parcelable(TriStateConfigModelState state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

        write(state, out, flags, new org.parceler.IdentityCollection());
    }

    public static void write(TriStateConfigModelState value, Parcel out, int i, org.parceler.IdentityCollection registry) {

        // -1 means the instance has not yet been written in this pass; otherwise only its id is
        // written and its fields are skipped.
        int identity = registry.getKey(value);

        if (identity != -1) {
            out.writeInt(identity);
            return;
        }

        int __id = registry.put(value);
        out.writeInt(__id);

        // Enums are sent as their names; null is written as a null string and read back as null.
        out.writeString(value.selectedPosition == null ? null : value.selectedPosition.name());

        if (value.location == null) {

            // -1 marks a null array, which is distinct from length 0 for an empty one. For
            // example, {120, 800} writes 2, 120, 800.
            out.writeInt(-1);
        } else {

            out.writeInt(value.location.length);
            for (int value$ : value.location) {

                out.writeInt(value$);
            }
        }

        out.writeInt(value.responseCode);

        out.writeString(value.type == null ? null : value.type.name());
    }

    public static TriStateConfigModelState read(Parcel in,
                                                org.parceler.IdentityCollection registry) {

        int identity = in.readInt();

        // An id already in the registry refers to an instance read earlier in this pass; a
        // reserved id means that instance is still being built, so returning it would form a loop.
        if (registry.containsKey(identity)) {

            if (registry.isReserved(identity)) {

                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (TriStateConfigModelState) registry.get(identity);
        } else {
            // Reserving the id before reading the fields is what lets the reserved check above
            // catch a self-reference.
            int __id = registry.reserve();

            TriState selectedPosition$;
            String selectedPosition$$ = in.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a TriState
            // constant.
            selectedPosition$ = selectedPosition$$ == null ? null : Enum.valueOf(TriState.class, selectedPosition$$);

            int[] location$;
            int _size_location$ = in.readInt();
            if (_size_location$ < 0) {

                location$ = null;
            } else {

                location$ = new int[_size_location$];

                for (int i$ = 0; i$ < _size_location$; i$++) {

                    int location$i$;
                    location$i$ = in.readInt();
                    location$[i$] = location$i$;
                }
            }

            int responseCode$;
            responseCode$ = in.readInt();

            TriStateConfigModelState.AudienceType type$;
            String type$$ = in.readString();
            type$ = type$$ == null ? null : Enum.valueOf(TriStateConfigModelState.AudienceType.class, type$$);

            // Stored under both the reserved id and the id read from the parcel, so later
            // back-references resolve to this object.
            TriStateConfigModelState result = new TriStateConfigModelState(selectedPosition$, location$, responseCode$, type$);
            registry.put(__id, result);
            registry.put(identity, result);
            return result;
        }
    }

    @Override
    public TriStateConfigModelState getParcel() {
        return state;
    }
}
