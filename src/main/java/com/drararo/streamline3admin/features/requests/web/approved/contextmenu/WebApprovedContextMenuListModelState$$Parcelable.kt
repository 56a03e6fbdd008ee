/*
 * Writes a WebApprovedContextMenuListModelState into an Android Parcel and rebuilds it from one,
 * so the menu state can travel in a Bundle. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static read and write. Those methods call the row-model
 * wrappers' read and write with the same collection, so an instance that appears more than once is
 * written only once. Both sides must keep the same field order.
 */
package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import android.os.Parcel
import android.os.Parcelable
import com.drararo.streamline3admin.features.requests.web.approved.common.`WebApprovedRowModel$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for WebApprovedContextMenuListModelState
 */
open class `WebApprovedContextMenuListModelState$$Parcelable`(private val state: WebApprovedContextMenuListModelState) : Parcelable,
    ParcelWrapper<WebApprovedContextMenuListModelState> {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Hands back the wrapped state, which is what ParcelWrapper needs for Parcels.unwrap.
     */
    override fun getParcel(): WebApprovedContextMenuListModelState {
        return state
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(state, parcel, flags, IdentityCollection())
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable contract looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`WebApprovedContextMenuListModelState$$Parcelable`> =
            object : Parcelable.Creator<`WebApprovedContextMenuListModelState$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `WebApprovedContextMenuListModelState$$Parcelable` {
                    return `WebApprovedContextMenuListModelState$$Parcelable`(read(parcel, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`WebApprovedContextMenuListModelState$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): WebApprovedContextMenuListModelState {
            // The first int is the identity the writer assigned. If that identity is already in
            // the map, the same object was read earlier in this parcel.
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                // A key that is only reserved belongs to an object that is still being built, so
                // the stream points back into an unfinished instance.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as WebApprovedContextMenuListModelState
            }
            // Reserves a key and registers the new empty state under it before any children are
            // read. A nested row that refers back to this state then gets this instance and does
            // not trip the loop check.
            val reservation = identityMap.reserve()
            val state = WebApprovedContextMenuListModelState()
            identityMap.put(reservation, state)
            // a negative size marks a missing list
            val size = parcel.readInt()
            val menuItems: ArrayList<WebApprovedContextMenuRowModel>?
            if (size < 0) {
                menuItems = null
            } else {
                // Items are read in the same order that write emits them, each through the
                // row-model wrapper using this same identityMap.
                menuItems = ArrayList(size)
                for (i in 0 until size) {
                    menuItems.add(`WebApprovedContextMenuRowModel$$Parcelable`.read(parcel, identityMap))
                }
            }
            state.menuItems = menuItems!!
            // rowItem comes after the list in the stream, as in write. Swapping the order on
            // either side would misread every later field.
            state.rowItem = `WebApprovedRowModel$$Parcelable`.read(parcel, identityMap)
            // Also maps the identity read from the stream, so a later reference to it returns this
            // object.
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: WebApprovedContextMenuListModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey gives -1 for an object not yet written with this collection.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                // The object was already written, so only its identity goes out, and read resolves
                // it to the earlier instance.
                parcel.writeInt(identity)
            } else {
                // put assigns a new identity, written first so read can key the object by it. The
                // layout is identity, list size, each item, then rowItem; for example, two menu
                // items give id, 2, item, item, row.
                parcel.writeInt(identityMap.put(state))
                if (state.menuItems == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(state.menuItems.size)
                    for (model in state.menuItems) {
                        `WebApprovedContextMenuRowModel$$Parcelable`.write(model, parcel, flags, identityMap)
                    }
                }
                `WebApprovedRowModel$$Parcelable`.write(state.rowItem, parcel, flags, identityMap)
            }
        }
    }
}
