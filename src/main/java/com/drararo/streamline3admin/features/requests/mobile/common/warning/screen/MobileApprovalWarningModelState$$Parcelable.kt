/*
 * Writes a MobileApprovalWarningModelState into a Parcel and rebuilds it with the Parceler
 * runtime. For a state new to the IdentityCollection, write puts an identity number, then the
 * wrapped row list, then the action string. read takes the number and returns a known state, or
 * reads the list and the action in that same order and builds a new state from them. CREATOR and
 * writeToParcel each start a fresh collection, so every top-level parcel is numbered on its own.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import org.parceler.Parcels

/**
 * Wraps the state so Parcels can put it in a Bundle and restore it. The rows go through Parcels one
 * by one, so pending and denied rows come back as their own types.
 */
class `MobileApprovalWarningModelState$$Parcelable`(private val state: MobileApprovalWarningModelState) :
        Parcelable, ParcelWrapper<MobileApprovalWarningModelState> {

    /**
     * Returns the wrapped state itself.
     */
    override fun getParcel(): MobileApprovalWarningModelState = state

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = write(state, parcel, flags, IdentityCollection())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MobileApprovalWarningModelState$$Parcelable`> =
                object : Parcelable.Creator<`MobileApprovalWarningModelState$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel) =
                            `MobileApprovalWarningModelState$$Parcelable`(read(parcel, IdentityCollection()))

                    override fun newArray(size: Int): Array<`MobileApprovalWarningModelState$$Parcelable`?> = arrayOfNulls(size)
                }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MobileApprovalWarningModelState {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity)
            }
            val reservation = identityMap.reserve()
            // Read in the order write puts them: the rows, then the action.
            val rowItems: List<MobileCommonRowModel> = Parcels.unwrap(parcel.readParcelable(MobileApprovalWarningModelState::class.java.classLoader))
            // toMutableList puts the read rows into a new mutable list for the state. The action
            // goes through !!, so the read requires a non-null action and throws
            // NullPointerException otherwise.
            val state = MobileApprovalWarningModelState(rowItems.toMutableList(), parcel.readString()!!)
            identityMap.put(reservation, state)
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: MobileApprovalWarningModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(state))
                // The row list is written before the action, and read depends on this order.
                parcel.writeParcelable(Parcels.wrap(state.rowItems), flags)
                parcel.writeString(state.action)
            }
        }
    }
}
