/*
 * Parceler wrapper that writes a `MobileDeniedInformationDetailsModelState` to an Android `Parcel`
 * and reads it back. It writes the row item first and then the approval URL, and `read` must
 * consume them in that same order. An `IdentityCollection` gives every instance an integer
 * identity, so an instance seen again within one parcel is written as just its identity and comes
 * back as the same object. `writeToParcel` and `CREATOR` each start a fresh collection, so
 * identities are shared only within one parcel operation.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel$$Parcelable;

import org.parceler.IdentityCollection;

public class MobileDeniedInformationDetailsModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<MobileDeniedInformationDetailsModelState> {
	public static final Parcelable.Creator<MobileDeniedInformationDetailsModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobileDeniedInformationDetailsModelState$$Parcelable>() {
		@Override
		public MobileDeniedInformationDetailsModelState$$Parcelable createFromParcel(Parcel parcel) {
			// Each parcel is read with a new registry, matching the fresh one that `writeToParcel`
			// uses when writing.
			return new MobileDeniedInformationDetailsModelState$$Parcelable(MobileDeniedInformationDetailsModelState$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public MobileDeniedInformationDetailsModelState$$Parcelable[] newArray(int size) {
			return new MobileDeniedInformationDetailsModelState$$Parcelable[size];
		}
	};

	private MobileDeniedInformationDetailsModelState modelstate$$0;

	public MobileDeniedInformationDetailsModelState$$Parcelable(MobileDeniedInformationDetailsModelState parcel$$0) {
		this.modelstate$$0 = parcel$$0;
	}

	public static MobileDeniedInformationDetailsModelState read(Parcel parcel$$1, IdentityCollection registry$$1$$) {
		// Every object starts with its identity; if that identity was already read in this parcel,
		// the existing instance is returned and no fields are read.
		int identity$$1 = parcel$$1.readInt();
		if (registry$$1$$.containsKey(identity$$1)) {
			// A reserved but still unfilled slot means the object was reached again while its own
			// fields were being read; because construction needs those fields first, reading stops
			// with an exception.
			if (registry$$1$$.isReserved(identity$$1)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (MobileDeniedInformationDetailsModelState) registry$$1$$.get(identity$$1);
		}
		// The slot is reserved before the nested row item is read, so that a reference back to
		// this object during that read is caught as a loop.
		int identity$$0 = registry$$1$$.reserve();
		MobileCommonRowModel rowItem = MobileCommonRowModel$$Parcelable.read(parcel$$1, registry$$1$$);
		String approvalUrl = parcel$$1.readString();
		MobileDeniedInformationDetailsModelState obj = new MobileDeniedInformationDetailsModelState(rowItem, approvalUrl);

		// The finished object is registered under both the reserved key and the identity read from
		// the parcel, so later back-references to either key resolve to it.
		registry$$1$$.put(identity$$0, obj);

		registry$$1$$.put(identity$$1, obj);
		return obj;
	}

	@Override
	public void writeToParcel(Parcel parcel$$1, int flags) {
		write(modelstate$$0, parcel$$1, flags, new IdentityCollection());
	}

	public static void write(MobileDeniedInformationDetailsModelState modelstate$$1, Parcel parcel$$1, int flags, IdentityCollection registry$$1$$) {
		// `getKey` returns -1 for an instance not yet written. For example, writing one state
		// twice with the same registry puts a new identity and the fields the first time, and only
		// that identity the second time.
		int identity$$0 = registry$$1$$.getKey(modelstate$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(registry$$1$$.put(modelstate$$1));
			MobileCommonRowModel$$Parcelable.write(modelstate$$1.rowItem, parcel$$1, flags, registry$$1$$);
			parcel$$1.writeString(modelstate$$1.approvalUrl);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public MobileDeniedInformationDetailsModelState getParcel() {
		return modelstate$$0;
	}
}
