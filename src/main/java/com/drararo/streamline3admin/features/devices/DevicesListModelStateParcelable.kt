/*
 * Writes a DevicesListModelState into a Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection. Each instance is written in full once, and later references write only its
 * integer key. write and read walk the same sequence and pass their collection on to the devices
 * and filters wrappers, so keys stay unique across the whole object graph. CREATOR and
 * writeToParcel each start a new collection, so keys only mean something within one parcel.
 */
package com.drararo.streamline3admin.features.devices

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.`DeviceFilterModel$$Parcelable`
import com.drararo.streamline3admin.features.devices.common.`DevicesListModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for DevicesListModelState. Layout is the identity key, then searchText, searchBoxFocused, searchBoxOpened, keyboardVisible, devices, filters; read and write must
 * keep this order.
 */
class `DevicesListModelState$$Parcelable`(private val parcel: DevicesListModelState) : Parcelable, ParcelWrapper<DevicesListModelState> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`DevicesListModelState$$Parcelable`> = object : Parcelable.Creator<`DevicesListModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DevicesListModelState$$Parcelable` {
                return `DevicesListModelState$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`DevicesListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): DevicesListModelState {
            val identity = parcel.readInt()
            // Instance already seen in this parcel: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            // The key is reserved before the nested reads. If the devices or filters data points
            // back to this object, isReserved catches the loop instead of recursing.
            val reservation = identityMap.reserve()
            // Arguments are evaluated left to right, which keeps the reads in write order. A null
            // string at the searchText position makes !! throw NullPointerException, and a boolean
            // comes back true only for 1.
            val model = DevicesListModelState(
                parcel.readString()!!,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                parcel.readInt() == 1,
                `DevicesListModel$$Parcelable`.read(parcel, identityMap),
                `DeviceFilterModel$$Parcelable`.read(parcel, identityMap)
            )
            // Storing the model under both the reservation and the read key lets later references
            // by either key get this instance.
            identityMap.put(reservation, model)
            identityMap.put(identity, model)
            return model
        }

        @JvmStatic
        fun write(model: DevicesListModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // -1 means this instance has not yet been written with this collection.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put assigns and returns the new key. The key is written before the fields so
                // read can register the object first.
                parcel.writeInt(identityMap.put(model))
                parcel.writeString(model.searchText)
                parcel.writeInt(if (model.searchBoxFocused) 1 else 0)
                parcel.writeInt(if (model.searchBoxOpened) 1 else 0)
                parcel.writeInt(if (model.keyboardVisible) 1 else 0)
                `DevicesListModel$$Parcelable`.write(model.devices, parcel, flags, identityMap)
                `DeviceFilterModel$$Parcelable`.write(model.filters, parcel, flags, identityMap)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): DevicesListModelState {
        return parcel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(this.parcel, parcel, flags, IdentityCollection())
    }
}
