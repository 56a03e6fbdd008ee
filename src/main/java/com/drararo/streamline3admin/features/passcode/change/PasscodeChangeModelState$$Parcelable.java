/*
 * Writes a PasscodeChangeModelState into an Android Parcel and rebuilds it, for Parceler's
 * ParcelWrapper contract. write and read must handle the same fields in the same order: an
 * identity id, four scalar fields, the digits array, then four strings, errorVisibility and two
 * more strings. IdentityCollection maps objects to ids so an instance seen again within one write
 * or read is sent as its id alone and rebuilt as the same object.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeChangeModelState$$Parcelable implements    Parcelable, ParcelWrapper<PasscodeChangeModelState> {

    private PasscodeChangeModelState modelState;

    public static final Parcelable.Creator<PasscodeChangeModelState$$Parcelable> CREATOR
            = new Parcelable.Creator<PasscodeChangeModelState$$Parcelable>() {
        // Each top-level unparcel starts a fresh registry, so ids only match within this one
        // parcel.
        public PasscodeChangeModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new PasscodeChangeModelState$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        public PasscodeChangeModelState$$Parcelable[] newArray(int size) {
            return new PasscodeChangeModelState$$Parcelable[size];
        }
    };

    public PasscodeChangeModelState$$Parcelable(PasscodeChangeModelState modelState) {
        this.modelState = modelState;
    }

    @Override
    public PasscodeChangeModelState getParcel() {
        return modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(modelState, parcel, flags, new IdentityCollection());
    }

    public static PasscodeChangeModelState read(Parcel parcel, IdentityCollection registry){
        int resId = parcel.readInt();
        // An id already present either returns the finished instance or, if only reserved, signals
        // that the object refers back to itself while still being built.
        if (registry.containsKey(resId))
            if (registry.isReserved(resId))
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue. "
                                + " This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PasscodeChangeModelState) registry.get(resId);
        // Reserved before the fields are read so a back-reference can be recognised as a loop.
        int id = registry.reserve();
        PasscodeChangeModelState result;
        int pageNumber = parcel.readInt();
        int currentFieldIndex = parcel.readInt();
        // Booleans travel as ints, 1 for true and anything else false.
        boolean currentFieldHighlight = parcel.readInt() == 1;
        boolean nextEnabled = parcel.readInt() == 1;
        // A length of -1 stands for a null array; otherwise that many strings follow, e.g. 4 then
        // "1","","","".
        int truncStringLengthdigits = parcel.readInt();
        String[] passcodeDigits = null;
        if (truncStringLengthdigits < 0)
            passcodeDigits = null;
        else {
            passcodeDigits = new String[truncStringLengthdigits];
            for (int i = 0; i < truncStringLengthdigits; i++)
                passcodeDigits[i] = parcel.readString();
        }
        String passcodeOne = parcel.readString();
        String passcodeTwo = parcel.readString();
        String pageSubtitle = parcel.readString();
        String pageLabel = parcel.readString();
        int errorVisibility = parcel.readInt();
        String errorBanner = parcel.readString();
        String errorMessage = parcel.readString();
        result = new PasscodeChangeModelState(
                pageNumber,
                currentFieldIndex,
                currentFieldHighlight,
                nextEnabled,
                passcodeDigits,
                passcodeOne,
                passcodeTwo,
                pageSubtitle,
                pageLabel,
                errorVisibility,
                errorBanner,
                errorMessage);
        // Stored under both the reserved id and the parcel's id so later references to either find
        // this instance.
        registry.put(id, result);
        registry.put(resId, result);
        return result;
    }

    public static void write(PasscodeChangeModelState modelState, Parcel parcel, int flags, IdentityCollection registry) {
        int resId = registry.getKey(modelState);
        // A state already written in this registry is sent as its id alone; read returns the
        // stored instance for it.
        if (resId != -1) {
            parcel.writeInt(resId);
            return;
        }

        resId = registry.put(modelState);
        parcel.writeInt(resId);

        parcel.writeInt(modelState.pageNumber);
        parcel.writeInt(modelState.currentFieldIndex);
        parcel.writeInt(modelState.currentFieldHighlight ? 1 : 0);
        parcel.writeInt(modelState.nextEnabled ? 1 : 0);
        // Mirrors the -1 marker read expects for a null digits array.
        if (modelState.passcodeDigits == null)
            parcel.writeInt(-1);
        else {
            parcel.writeInt(modelState.passcodeDigits.length);
            for (int index = 0; index < modelState.passcodeDigits.length; index++)
                parcel.writeString(modelState.passcodeDigits[index]);
        }
        parcel.writeString(modelState.passcodeOne);
        parcel.writeString(modelState.passcodeTwo);
        parcel.writeString(modelState.pageSubtitle);
        parcel.writeString(modelState.pageLabel);
        parcel.writeInt(modelState.errorVisibility);
        parcel.writeString(modelState.errorBanner);
        parcel.writeString(modelState.errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
