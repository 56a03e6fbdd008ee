/*
 * Wraps a MobilePendingListModelState so it can travel in an Android Parcel under the Parceler
 * ParcelWrapper contract. writeToParcel and CREATOR delegate to write and read, which share one
 * IdentityCollection per pass, so an instance seen twice is written once and later referred to by
 * its id. The stream holds an identity int and then, for a first occurrence only, isDataLoaded as
 * 1 or 0 followed by pageIndex.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MobilePendingListModelState$$Parcelable`(
        private val mobilePendingListModelState: MobilePendingListModelState
) : Parcelable, ParcelWrapper<MobilePendingListModelState> {

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): MobilePendingListModelState {
        return mobilePendingListModelState
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(mobilePendingListModelState, parcel, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`MobilePendingListModelState$$Parcelable`> =
                object : Parcelable.Creator<`MobilePendingListModelState$$Parcelable`> {
                    override fun createFromParcel(parcel: Parcel): `MobilePendingListModelState$$Parcelable` {
                        return `MobilePendingListModelState$$Parcelable`(read(parcel, IdentityCollection()))
                    }

                    override fun newArray(size: Int): Array<`MobilePendingListModelState$$Parcelable`?> {
                        return arrayOfNulls(size)
                    }
                }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): MobilePendingListModelState {
            val identity = parcel.readInt()
            // A known id means this instance was already built in this pass, so no fields follow
            // it in the stream; a reserved id means its construction is still in progress.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                val existing: Any? = identityMap.get(identity)
                return existing as MobilePendingListModelState
            }
            // Reserve an id first so nested references can detect instance loops
            val reservation = identityMap.reserve()
            val target = MobilePendingListModelState()
            identityMap.put(reservation, target)
            // Reads fields in the order write produced them, isDataLoaded first and then
            // pageIndex; swapping either side would load the flag into the index.
            target.isDataLoaded = parcel.readInt() == 1;
            target.pageIndex = parcel.readInt();
            identityMap.put(identity, target)
            return target;
        }

        @JvmStatic
        fun write(state: MobilePendingListModelState, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // getKey yields -1 for an instance not yet written in this pass; for a repeat, only
            // its existing id goes into the parcel.
            val identity = identityMap.getKey(state)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                parcel.writeInt(identityMap.put(state))
                parcel.writeInt(if (state.isDataLoaded) 1 else 0);
                parcel.writeInt(state.pageIndex);
            }
        }
    }
}
