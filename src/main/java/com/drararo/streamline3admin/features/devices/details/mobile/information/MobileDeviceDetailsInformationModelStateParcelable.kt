/*
 * Turns a MobileDeviceDetailsInformationModelState into an Android Parcelable and back.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and call the static write and
 * read, which must keep one field order: identity, type name, deviceId, deviceInfo. Passing the
 * collection to the DeviceInfoModel reader and writer lets a repeated instance travel as its
 * identity only.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.information

import android.os.Parcel
import android.os.Parcelable

import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.`DeviceInfoModel$$Parcelable`

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MobileDeviceDetailsInformationModelState$$Parcelable`(
	private val state: MobileDeviceDetailsInformationModelState
) : Parcelable, ParcelWrapper<MobileDeviceDetailsInformationModelState> {

	override fun describeContents(): Int {
		return 0
	}

	override fun getParcel(): MobileDeviceDetailsInformationModelState {
		return state
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		write(state, parcel, flags, IdentityCollection())
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<`MobileDeviceDetailsInformationModelState$$Parcelable`> =
			object : Parcelable.Creator<`MobileDeviceDetailsInformationModelState$$Parcelable`> {
				override fun createFromParcel(parcel: Parcel): `MobileDeviceDetailsInformationModelState$$Parcelable` {
					return `MobileDeviceDetailsInformationModelState$$Parcelable`(read(parcel, IdentityCollection()))
				}

				override fun newArray(size: Int): Array<`MobileDeviceDetailsInformationModelState$$Parcelable`?> {
					return arrayOfNulls(size)
				}
			}

		@JvmStatic
		fun read(parcel: Parcel, identityMap: IdentityCollection): MobileDeviceDetailsInformationModelState {
			// Every record starts with the int identity that write assigned from its own
			// IdentityCollection.
			val identity = parcel.readInt()
			// An already known identity refers back to an instance read earlier
			if (identityMap.containsKey(identity)) {
				if (identityMap.isReserved(identity)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				}
				val instance: Any? = identityMap.get(identity)
				return instance as MobileDeviceDetailsInformationModelState
			}
			// The new instance is registered under a reserved slot before its fields are read,
			// because the nested deviceInfo read shares this map.
			val reservation = identityMap.reserve()
			val state = MobileDeviceDetailsInformationModelState()
			identityMap.put(reservation, state)
			val typeName = parcel.readString()
			// A null name fails on !!, and a name that is not a DeviceType makes enumValueOf throw
			// IllegalArgumentException.
			state.type = (if (typeName == null) null else enumValueOf<DeviceModel.DeviceType>(typeName))!!
			state.deviceId = parcel.readInt()
			state.deviceInfo = `DeviceInfoModel$$Parcelable`.read(parcel, identityMap)
			// Maps the parcel's identity to the finished instance, so later records carrying only
			// that identity return it.
			identityMap.put(identity, state)
			return state
		}

		@JvmStatic
		fun write(state: MobileDeviceDetailsInformationModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
			val identity = identityMap.getKey(state)
			// getKey gives -1 for an instance not yet written; otherwise only its identity is
			// written, and read resolves it from the map.
			if (identity != -1) {
				parcel.writeInt(identity)
			} else {
				parcel.writeInt(identityMap.put(state))
				parcel.writeString(state.type.name)
				parcel.writeInt(state.deviceId)
				`DeviceInfoModel$$Parcelable`.write(state.deviceInfo, parcel, flags, identityMap)
			}
		}
	}
}
