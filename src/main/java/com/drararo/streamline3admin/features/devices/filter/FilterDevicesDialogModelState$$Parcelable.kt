/*
 * Wraps FilterDevicesDialogModelState so it can travel in a Parcel. write and read share an
 * IdentityCollection, so an instance already seen is written only as its id and is read back as
 * the same object. Fields are stored in a fixed order: isDirty, anyRegisteredNotBilled, filters
 * (through the DeviceFilterModel wrapper) and anyBilledNotRegistered. read must follow this same
 * order.
 */
package com.drararo.streamline3admin.features.devices.filter

import org.parceler.ParcelerRuntimeException
import org.parceler.ParcelWrapper
import org.parceler.IdentityCollection
import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.devices.common.`DeviceFilterModel$$Parcelable`

class `FilterDevicesDialogModelState$$Parcelable`(private val state: FilterDevicesDialogModelState) : Parcelable, ParcelWrapper<FilterDevicesDialogModelState> {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): FilterDevicesDialogModelState {
        return state
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FilterDevicesDialogModelState$$Parcelable`> = object : Parcelable.Creator<`FilterDevicesDialogModelState$$Parcelable`> {
            override fun createFromParcel(p: Parcel): `FilterDevicesDialogModelState$$Parcelable` {
                // Each top-level read starts with an empty registry.
                return `FilterDevicesDialogModelState$$Parcelable`(read(p, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`FilterDevicesDialogModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(modelState: FilterDevicesDialogModelState, parcel: Parcel, flags: Int, parcelRegistry: IdentityCollection) {
            // getKey returns -1 for an instance not yet written; otherwise only its id is written
            // and no field data follows.
            val id = parcelRegistry.getKey(modelState)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                // The new id is written before the fields so that read can register the instance
                // under it. Each Boolean is stored as 1 or 0.
                parcel.writeInt(parcelRegistry.put(modelState))
                parcel.writeInt(if (modelState.isDirty) 1 else 0)
                parcel.writeInt(if (modelState.anyRegisteredNotBilled) 1 else 0)
                `DeviceFilterModel$$Parcelable`.write(modelState.filters, parcel, flags, parcelRegistry)
                parcel.writeInt(if (modelState.anyBilledNotRegistered) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelRegistry: IdentityCollection): FilterDevicesDialogModelState {
            val id = parcel.readInt()
            if (parcelRegistry.containsKey(id)) {
                // A reserved id whose instance is not yet finished means the data refers back into
                // itself.
                if (parcelRegistry.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return parcelRegistry.get(id) as FilterDevicesDialogModelState
            }
            val newId = parcelRegistry.reserve()
            val modelState = FilterDevicesDialogModelState()
            // The instance is registered before the nested filter is read, so any reference back
            // to it resolves to this object.
            parcelRegistry.put(newId, modelState)
            // Any value other than 1 reads as false.
            modelState.isDirty = parcel.readInt() == 1
            modelState.anyRegisteredNotBilled = parcel.readInt() == 1
            modelState.filters = `DeviceFilterModel$$Parcelable`.read(parcel, parcelRegistry)
            modelState.anyBilledNotRegistered = parcel.readInt() == 1
            parcelRegistry.put(id, modelState)
            return modelState
        }
    }
}
