/*
 * Wraps a ConfigurePasscodeModelState so it can travel inside an Android Parcel. The class has no
 * fields, so the whole wire form is one int: the identity key that write obtains from an
 * IdentityCollection. writeToParcel and CREATOR each start a new collection. Within one parcel,
 * the first occurrence of an instance gets a new key and later occurrences reuse it. read maps a
 * key it has already seen back to the same instance it built earlier.
 */
package com.drararo.streamline3admin.features.settings.passcode;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ConfigurePasscodeModelState$$Parcelable implements Parcelable, ParcelWrapper<ConfigurePasscodeModelState>
{
	private ConfigurePasscodeModelState modelState;

	/**
	 * Keeps the given reference as is; getParcel hands the same object back.
	 */
	public ConfigurePasscodeModelState$$Parcelable(ConfigurePasscodeModelState modelState)
	{
		this.modelState = modelState;
	}

	@Override
	public ConfigurePasscodeModelState getParcel()
	{
		return this.modelState;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		ConfigurePasscodeModelState$$Parcelable.write(modelState, parcel, flags, new IdentityCollection());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<ConfigurePasscodeModelState$$Parcelable> CREATOR = new Parcelable.Creator<ConfigurePasscodeModelState$$Parcelable>()
	{
		@Override
		public ConfigurePasscodeModelState$$Parcelable createFromParcel(Parcel parcel)
		{
			return new ConfigurePasscodeModelState$$Parcelable(ConfigurePasscodeModelState$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public ConfigurePasscodeModelState$$Parcelable[] newArray(int size)
		{
			return new ConfigurePasscodeModelState$$Parcelable[size];
		}
	};

	public static ConfigurePasscodeModelState read(Parcel parcel, IdentityCollection parcelRegistry)
	{
		// The key written by write; nothing else follows it for this field-less type.
		int id = parcel.readInt();
		// A known key means this instance was already rebuilt earlier in the same parcel, so it is
		// shared rather than duplicated.
		if (parcelRegistry.containsKey(id))
		{
			// A key that is reserved but not yet filled is being built further up the call chain,
			// so returning it would form a cycle; Parceler treats that as fatal.
			if (parcelRegistry.isReserved(id))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ConfigurePasscodeModelState) parcelRegistry.get(id);
		}

		ConfigurePasscodeModelState instance = new ConfigurePasscodeModelState();
		// Registers the new instance under a freshly reserved key and under the key read from the
		// parcel. Later reads of either key then return this object.
		parcelRegistry.put(parcelRegistry.reserve(), instance);
		parcelRegistry.put(id, instance);
		return instance;
	}

	public static void write(ConfigurePasscodeModelState modelState, Parcel parcel, int flags, IdentityCollection parcelRegistry)
	{
		// getKey returns -1 when this collection has not seen the instance yet.
		int id = parcelRegistry.getKey(modelState);
		if (id != -1)
		{
			parcel.writeInt(id);
		}
		else
		{
			// put registers the instance and returns its new key, which is the only data written.
			parcel.writeInt(parcelRegistry.put(modelState));
		}
	}
}
