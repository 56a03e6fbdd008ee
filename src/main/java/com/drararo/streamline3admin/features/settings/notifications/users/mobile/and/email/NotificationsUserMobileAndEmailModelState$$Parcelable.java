/*
 * Converts the mobile-and-email state to and from an Android Parcel. write and read handle the
 * fields in one fixed order. An IdentityCollection maps each object to an integer key, so an
 * object met again in the same parcel is written as its key alone and read back as the same
 * instance. The nested notifications config goes through its own wrapper, which shares that
 * collection.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("ALL")
public class NotificationsUserMobileAndEmailModelState$$Parcelable implements Parcelable, ParcelWrapper<NotificationsUserMobileAndEmailModelState> {
	public static final Parcelable.Creator<NotificationsUserMobileAndEmailModelState$$Parcelable> CREATOR = new Parcelable.Creator<NotificationsUserMobileAndEmailModelState$$Parcelable>() {
		@Override public NotificationsUserMobileAndEmailModelState$$Parcelable createFromParcel(Parcel parcel) {
			// A new IdentityCollection per parcel keeps keys from one parcel apart from those of
			// another.
			return new NotificationsUserMobileAndEmailModelState$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override public NotificationsUserMobileAndEmailModelState$$Parcelable[] newArray(int size) {
			return new NotificationsUserMobileAndEmailModelState$$Parcelable[size];
		}
	};

	private NotificationsUserMobileAndEmailModelState wrappedState;

	public NotificationsUserMobileAndEmailModelState$$Parcelable(NotificationsUserMobileAndEmailModelState notificationsUserMobileAndEmailModelState) {
		this.wrappedState = notificationsUserMobileAndEmailModelState;
	}

	@Override public NotificationsUserMobileAndEmailModelState getParcel() {
		return wrappedState;
	}

	@Override public void writeToParcel(Parcel parcel, int i) {
		write(wrappedState, parcel, i, new IdentityCollection());
	}

	/**
	 * Example: the first time a state is written, getKey returns -1, so the state is registered
	 * under a new key k and k is written before the fields; writing the same instance again in
	 * this parcel emits k alone.
	 */
	public static void write(NotificationsUserMobileAndEmailModelState state, Parcel parcel, int i, IdentityCollection identityMap) {
		int typeId = identityMap.getKey(state);

		if (typeId != -1) {
			// Write the reference to the parcel and return.
			parcel.writeInt(typeId);
			return;
		}

		typeId = identityMap.put(state);
		parcel.writeInt(typeId);

		// From here the field order must match read exactly, with booleans written as 1 or 0.
		parcel.writeInt(state.applyChangesVisibility);
		// Passes the same identityMap, so objects shared inside the config are also written only
		// once per parcel.
		NotificationsConfigResultModel$$Parcelable.write(state.notificationsConfig, parcel, i, identityMap);
		parcel.writeInt(state.mobileAllChecked ? 1 : 0);
		parcel.writeInt(state.emailAllChecked ? 1 : 0);
		parcel.writeInt(state.unsubscribedUsers);
		parcel.writeString(state.search);
		parcel.writeInt(state.searchViewFocused ? 1 : 0);
		parcel.writeInt(state.searchViewOpened ? 1 : 0);
	}

	@Override public int describeContents() {
		// 0 means no file descriptors are written.
		return 0;
	}

	public static NotificationsUserMobileAndEmailModelState read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();

		// A key already in the map means this object was read earlier in the parcel, so that
		// instance is returned.
		if (identityMap.containsKey(identity)) {
			// A reserved key that is not yet filled means the object is still being built further
			// up the call stack and refers back to itself through its own fields.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot " +
						"continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (NotificationsUserMobileAndEmailModelState) identityMap.get(identity);
		}

		// Reserves a slot before reading the nested fields, so a self-reference hits the check
		// above.
		int id = identityMap.reserve();

		int applyChangesVisibility;
		applyChangesVisibility = parcel.readInt();
		NotificationsConfigResultModel notificationsConfig;
		notificationsConfig = NotificationsConfigResultModel$$Parcelable.read(parcel, identityMap);
		boolean mobileAllChecked;
		// Any value other than 1 reads as false.
		mobileAllChecked = parcel.readInt() == 1;
		boolean emailAllChecked;
		emailAllChecked = parcel.readInt() == 1;
		int unsubscribedUsers;
		unsubscribedUsers = parcel.readInt();
		String search;
		search = parcel.readString();
		boolean searchViewFocused;
		searchViewFocused = parcel.readInt() == 1;
		boolean searchViewOpened;
		searchViewOpened = parcel.readInt() == 1;

		NotificationsUserMobileAndEmailModelState
		notificationsUserMobileAndEmailModelState = new NotificationsUserMobileAndEmailModelState(applyChangesVisibility, notificationsConfig, mobileAllChecked, emailAllChecked, unsubscribedUsers, search, searchViewFocused, searchViewOpened);

		// Stored under both the reserved slot and the key read from the parcel, so a later
		// reference to either resolves to this instance.
		identityMap.put(id, notificationsUserMobileAndEmailModelState);
		identityMap.put(identity, notificationsUserMobileAndEmailModelState);
		return notificationsUserMobileAndEmailModelState;
	}
}
