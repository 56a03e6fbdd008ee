/*
 * Wraps a PasscodeSigninModelState so it can travel in an Android Parcel with org.parceler,
 * keeping identity through an IdentityCollection so an instance met twice is written once and read
 * back as one object. write and read must handle the values in the same order: registry index,
 * field index, highlight flag, digit array, passcode, error visibility, banner, message, failures
 * counter. CREATOR starts each top-level read with a fresh registry.
 */
package com.drararo.streamline3admin.features.passcode;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;


public class PasscodeSigninModelState$$Parcelable implements Parcelable, ParcelWrapper<PasscodeSigninModelState> {

	/**
	 * Wrapped state, returned unchanged by getParcel.
	 */
	private PasscodeSigninModelState passcodeSigninModelState;

	public PasscodeSigninModelState$$Parcelable(PasscodeSigninModelState passcodeSigninModelState) {
		this.passcodeSigninModelState = passcodeSigninModelState;
	}

	@Override
	public int describeContents() {
		// 0: the written contents hold no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh registry for each top-level write.
		write(passcodeSigninModelState, parcel, flags, new IdentityCollection());
	}

	public static void write(final PasscodeSigninModelState passcodeSigninModelState, Parcel parcel, int flags, IdentityCollection registry) {
		// Already written in this pass: only its registry index goes out, which read resolves to
		// the same instance.
		int idx = registry.getKey(passcodeSigninModelState);
		if (idx != -1) {
			parcel.writeInt(idx);
			return;
		}
		idx = registry.put(passcodeSigninModelState);
				parcel.writeInt(idx);
		
				parcel.writeInt(passcodeSigninModelState.currentFieldIndex);
		
				// Written as 1 for true and 0 for false; read treats only 1 as true.
				parcel.writeInt(passcodeSigninModelState.currentFieldHighlight ?  1 : 0);
		
				// -1 marks a null array, otherwise the length precedes the strings; four digits
				// write 4 and then four strings.
				if (passcodeSigninModelState.passcodeDigits == null) {
					parcel.writeInt(-1);
				} else {
					parcel.writeInt( passcodeSigninModelState.passcodeDigits.length);
					for (String passcodeDigitsNode0 : passcodeSigninModelState.passcodeDigits) {
									parcel.writeString(passcodeDigitsNode0);
					}
				}
		
				parcel.writeString(passcodeSigninModelState.passcode);
		
				parcel.writeInt(passcodeSigninModelState.errorVisibility);
		
				parcel.writeString(passcodeSigninModelState.errorBanner);
		
				parcel.writeString(passcodeSigninModelState.errorMessage);
		
				parcel.writeInt(passcodeSigninModelState.failuresCounter);
	}

	public static final Parcelable.Creator<PasscodeSigninModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasscodeSigninModelState$$Parcelable>() {
		@Override
		public PasscodeSigninModelState$$Parcelable createFromParcel(Parcel parcel) {
			return new PasscodeSigninModelState$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public PasscodeSigninModelState$$Parcelable[] newArray(int size) {
			return new PasscodeSigninModelState$$Parcelable[size];
		}
	};

	public static PasscodeSigninModelState read(Parcel parcel, IdentityCollection registry) {
		int idx = parcel.readInt();
		// A known index is a back-reference: return the finished instance, or throw if the index
		// is only reserved, meaning that object is still being built.
		if (registry.containsKey(idx)) {
			if (registry.isReserved(idx)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PasscodeSigninModelState) registry.get(idx);
		}
		// Reserving a slot before reading the values lets a nested reference to this object during
		// construction be detected as a loop.
		int pendingId0 = registry.reserve();


		int currentFieldIndex = parcel.readInt();

		boolean currentFieldHighlight = parcel.readInt() == 1 ? true : false;

		int passcodeDigitsLength = parcel.readInt();
		// A negative length yields null; the zero-length array allocated first is then dropped.
		String[] passcodeDigits = new String[passcodeDigitsLength < 0 ? 0 : passcodeDigitsLength];
		if (passcodeDigitsLength < 0) {
					passcodeDigits = null;
		} else {
					for (int passcodeDigitsIndex0 = 0; passcodeDigitsIndex0 < passcodeDigitsLength; passcodeDigitsIndex0++) {
									String nestedPasscodeDigits = parcel.readString();
									passcodeDigits[passcodeDigitsIndex0] = nestedPasscodeDigits;
					}
		}

		String passcode = parcel.readString();

		int errorVisibility = parcel.readInt();

		String errorBanner = parcel.readString();

		String errorMessage = parcel.readString();

		int failuresCounter = parcel.readInt();

		// The all-args constructor is used because the values are read into locals first; the
		// digit array is passed without copying.
		PasscodeSigninModelState passcodeSigninModelState = new PasscodeSigninModelState(currentFieldIndex, currentFieldHighlight, passcodeDigits, passcode, errorVisibility, errorBanner, errorMessage, failuresCounter);
		// Registering under both the reserved id and the written index lets later back-references
		// by index resolve.
		registry.put(pendingId0, passcodeSigninModelState);
		registry.put(idx, passcodeSigninModelState);
		return passcodeSigninModelState;
	}
	@Override
	public PasscodeSigninModelState getParcel() {
		return passcodeSigninModelState;
	}

}
