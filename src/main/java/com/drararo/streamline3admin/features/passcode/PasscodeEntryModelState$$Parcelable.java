/*
 * Converts a PasscodeEntryModelState to and from an Android Parcel using Parceler's
 * IdentityCollection, so an instance met twice in one pass is written once and any later reference
 * carries only its integer handle. CREATOR and writeToParcel each start a fresh registry and hand
 * off to the static read and write, which must stay in lockstep. Write emits the handle, then four
 * ints (booleans as 1 or 0), the digit array with its length prefix, four strings, the error
 * visibility int and two more strings. Read consumes them in that same order.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeEntryModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState> {
    /**
     * Wrapped state. Read and write reach its protected fields directly, which works because both
     * classes share a package.
     */
    private PasscodeEntryModelState modelState$0;

    public static final Parcelable.Creator<PasscodeEntryModelState$$Parcelable> CREATOR = new Creator<PasscodeEntryModelState$$Parcelable>() {
        @Override
        public PasscodeEntryModelState$$Parcelable createFromParcel(Parcel parcel$inject) {
            // A new IdentityCollection per top-level read means handles from one parcel never
            // resolve against another.
            return new PasscodeEntryModelState$$Parcelable(PasscodeEntryModelState$$Parcelable.read(parcel$inject, new IdentityCollection()));
        }

        @Override
        public PasscodeEntryModelState$$Parcelable[] newArray(int len) {
            return new PasscodeEntryModelState$$Parcelable[len];
        }
    };

    public PasscodeEntryModelState$$Parcelable(PasscodeEntryModelState modelState$0) {
        this.modelState$0 = modelState$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$inject, int flags) {
        write(modelState$0, parcel$inject, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PasscodeEntryModelState getParcel() {
        return modelState$0;
    }
    /**
     * Returns the instance for the next handle in the parcel: either one already rebuilt under
     * that handle, or a new one built from the fields that follow it.
     */
    static public com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState read(Parcel parcel$inject, IdentityCollection registry$inject) {
        com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState modelState$0;
        int handle$inject = parcel$inject.readInt();
        if (registry$inject.containsKey(handle$inject)) {
            // A handle that is only reserved belongs to an instance still being built, so meeting
            // it again means a cycle. The exception stops the read instead of returning a
            // half-made object.
            if (registry$inject.isReserved(handle$inject)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState)registry$inject.get(handle$inject);
        }
        // Reserving before any field is read marks this instance as in progress for the check
        // above.
        int id = registry$inject.reserve();
        int pageNumber$0 = parcel$inject.readInt();
        int currentFieldIndex$1 = parcel$inject.readInt();
        // Any stored value other than 1 reads as false.
        boolean currentFieldHighlight$1 = parcel$inject.readInt() == 1;
        boolean nextEnabled$1 = parcel$inject.readInt() == 1;
        String[] passcodeDigits$1;
        int i$;
        int istart$inject$;
        int iend$inject$;
        {
            // A negative length marks a null array
            int length$inject = parcel$inject.readInt();
            if (length$inject < 0) {
                passcodeDigits$1 = null;
            } else {
                String[] array$inject = new String[length$inject];
                // With the start at 0 and the end at a non-negative length, this counts i up from
                // 0 to length minus 1. For length 0 the test becomes 0 > 0, so the loop does not
                // run and an empty array results.
                for (i$=0,istart$inject$=0,iend$inject$=length$inject; ((istart$inject$<iend$inject$) ? (i$<iend$inject$) : (i$>iend$inject$)); i$+=((istart$inject$<iend$inject$) ? 1 : -1)) {
                    array$inject[i$] = parcel$inject.readString();
                }
                passcodeDigits$1 = array$inject;
            }
        }
        String passcodeOne$1 = parcel$inject.readString();
        String passcodeTwo$1 = parcel$inject.readString();
        String pageSubtitle$1 = parcel$inject.readString();
        String pageLabel$1 = parcel$inject.readString();
        int errorVisibility$1 = parcel$inject.readInt();
        String errorBanner$1 = parcel$inject.readString();
        String errorMessage$1 = parcel$inject.readString();
        modelState$0 = new com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState(pageNumber$0, currentFieldIndex$1, currentFieldHighlight$1, nextEnabled$1, passcodeDigits$1, passcodeOne$1, passcodeTwo$1, pageSubtitle$1, pageLabel$1, errorVisibility$1, errorBanner$1, errorMessage$1);
        // Registering under both the reserved id and the handle from the parcel lets later
        // back-references resolve to this object.
        registry$inject.put(id, modelState$0);
        registry$inject.put(handle$inject, modelState$0);
        return modelState$0;
    }

    static public void write(com.drararo.streamline3admin.features.passcode.PasscodeEntryModelState modelState$0, Parcel parcel$inject, int flags$inject, IdentityCollection registry$inject) {
        // getKey gives -1 for an instance not yet written in this pass.
        int handle$inject = registry$inject.getKey(modelState$0);
        if (handle$inject != -1) {
            // Already written, so only the handle goes out; read returns the earlier object for
            // it.
            parcel$inject.writeInt(handle$inject);
        } else {
            // put assigns and returns a new handle, which precedes the field data.
            parcel$inject.writeInt(registry$inject.put(modelState$0));
            parcel$inject.writeInt(modelState$0.pageNumber);
            parcel$inject.writeInt(modelState$0.currentFieldIndex);
            parcel$inject.writeInt(modelState$0.currentFieldHighlight ? 1 : 0);
            parcel$inject.writeInt(modelState$0.nextEnabled ? 1 : 0);
            // -1 marks a null array, and the read side treats any negative length as null. A
            // four-element array writes 4 followed by four strings.
            if (modelState$0.passcodeDigits == null) {
                parcel$inject.writeInt(-1);
            } else {
                parcel$inject.writeInt(modelState$0.passcodeDigits.length);
                for (String item$21 : modelState$0.passcodeDigits) {
                    parcel$inject.writeString(item$21);
                }
            }
            parcel$inject.writeString(modelState$0.passcodeOne);
            parcel$inject.writeString(modelState$0.passcodeTwo);
            parcel$inject.writeString(modelState$0.pageSubtitle);
            parcel$inject.writeString(modelState$0.pageLabel);
            parcel$inject.writeInt(modelState$0.errorVisibility);
            parcel$inject.writeString(modelState$0.errorBanner);
            parcel$inject.writeString(modelState$0.errorMessage);
        }
    }
}
