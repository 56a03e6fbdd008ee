/*
 * Converts a PasswordChangeModelState to and from a Parcel, covering both entries, both error
 * texts, the save flag and the String-to-list map. write emits an identity key first, then, only
 * on first sight of an instance, every field in a fixed order; read must consume them in exactly
 * that order. Collections are framed by a count, with -1 meaning null. The map and each list
 * inside it therefore come back null, empty or filled just as they were written.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Parcel;
import android.os.Parcelable;

public class PasswordChangeModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<PasswordChangeModelState>
{
	private PasswordChangeModelState modelState;

	public PasswordChangeModelState$$Parcelable(PasswordChangeModelState modelState)
	{
		this.modelState = modelState;
	}

	@Override
	public PasswordChangeModelState getParcel()
	{
		return this.modelState;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		PasswordChangeModelState$$Parcelable.write(modelState, parcel, flags, new org.parceler.IdentityCollection());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<PasswordChangeModelState$$Parcelable> CREATOR = new Parcelable.Creator<PasswordChangeModelState$$Parcelable>()
	{
		@Override
		public PasswordChangeModelState$$Parcelable createFromParcel(Parcel parcel)
		{
			return new PasswordChangeModelState$$Parcelable(PasswordChangeModelState$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
		}

		@Override
		public PasswordChangeModelState$$Parcelable[] newArray(int size)
		{
			return new PasswordChangeModelState$$Parcelable[size];
		}
	};

	public static PasswordChangeModelState read(Parcel parcel, org.parceler.IdentityCollection parcelRegistry)
	{
		// Identity key written first by write; the field data follows only when that key was new.
		int id = parcel.readInt();
		if (parcelRegistry.containsKey(id))
		{
			// A reserved, unfilled key means this instance is referenced from inside its own
			// fields while still being read, which cannot be resolved.
			if (parcelRegistry.isReserved(id))
			{
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PasswordChangeModelState) parcelRegistry.get(id);
		}
		// Reserved before the fields are read, so a reference back to this instance met mid-read
		// fails the reserved check instead of recursing.
		int nextId = parcelRegistry.reserve();
		// These four strings must be read in the order write wrote them: new password, confirm
		// password, new password error, confirm password error.
		java.lang.String nextNewPassword = parcel.readString();
		java.lang.String nextConfirmPassword = parcel.readString();
		java.lang.String nextNewPasswordError = parcel.readString();
		java.lang.String nextConfirmPasswordError = parcel.readString();
		int nextSaveEnabledInt = parcel.readInt();
		// Only an exact 1 reads as true; write emits 1 or 0.
		boolean nextSaveEnabled = nextSaveEnabledInt == 1;

		// Despite its name this holds the entry count, or -1 when the map was null.
		int mapId = parcel.readInt();
		java.util.HashMap nextNewPasswordErrorCache;
		if (mapId < 0)
		{
			nextNewPasswordErrorCache = null;
		}
		else
		{
			// Sized from the entry count so filling it does not force a resize.
			nextNewPasswordErrorCache = new java.util.HashMap(org.parceler.MapsUtil.initialHashMapCapacity(mapId));
			for (int mapIndex = 0; mapIndex < mapId; ++mapIndex)
			{
				java.lang.String key = parcel.readString();
				java.util.List value;

				// Per-entry list length, with -1 restoring a null list, e.g. the stream 1, "a", 2,
				// "x", "y" rebuilds {"a": ["x", "y"]}.
				int valueListId = parcel.readInt();
				if (valueListId < 0)
				{
					value = null;
				}
				else
				{
					value = new java.util.ArrayList(valueListId);

					for (int listIndex = 0; listIndex < valueListId; ++listIndex)
					{
						java.lang.String listValue = parcel.readString();
						value.add(listValue);
					}
				}

				nextNewPasswordErrorCache.put(key, value);
			}
		}
		// The constructor receives fields exactly as decoded, so any null written for a string or
		// the map stays null.
		PasswordChangeModelState instance = new PasswordChangeModelState(
				nextNewPassword,
				nextConfirmPassword,
				nextNewPasswordError,
				nextConfirmPasswordError,
				nextSaveEnabled, 
				nextNewPasswordErrorCache
		);
		// Fills the reserved slot and the parcel's key, so later references to either key return
		// this same instance.
		parcelRegistry.put(nextId, instance);
		parcelRegistry.put(id, instance);
		return instance;
	}

	public static void write(PasswordChangeModelState modelState, Parcel parcel, int flags, org.parceler.IdentityCollection parcelRegistry)
	{
		// -1 means this collection has not registered the instance yet.
		int id = parcelRegistry.getKey(modelState);
		if (id != -1)
		{
			// Already written in this pass, so only its key is repeated and read reuses the first
			// copy.
			parcel.writeInt(id);
		}
		else
		{
			parcel.writeInt(parcelRegistry.put(modelState));
			parcel.writeString(modelState.newPassword);
			parcel.writeString(modelState.confirmPassword);
			parcel.writeString(modelState.newPasswordError);
			parcel.writeString(modelState.confirmPasswordError);
			// Booleans go out as 1 or 0 because only ints are written here.
			parcel.writeInt(modelState.saveEnabled ? 1 : 0);

			// -1 stands for a null map, so read can tell it apart from an empty one, which writes
			// 0.
			if (modelState.newPasswordErrorCache == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(modelState.newPasswordErrorCache.size());

				// HashMap order is not fixed, but read rebuilds into a new HashMap, so entry order
				// does not matter.
				for (java.util.Map.Entry<java.lang.String, java.util.List<java.lang.String>> entry : modelState.newPasswordErrorCache.entrySet())
				{
					parcel.writeString(entry.getKey());

					if (entry.getValue() == null)
					{
						parcel.writeInt(-1);
					}
					else
					{
						parcel.writeInt(entry.getValue().size());

						for (java.lang.String value : entry.getValue())
						{
							parcel.writeString(value);
						}
					}
				}
			}
		}
	}
}
