/*
 * Lets a WebDeniedListModelState travel through an Android Parcel by wrapping it as a Parcelable
 * and ParcelWrapper. writeToParcel and CREATOR each start a fresh IdentityCollection and hand it
 * to the static write and read, which exchange an integer handle before any field. write emits
 * only the handle for an instance that is already registered, and read returns the registered
 * instance for a known handle. As a result, a state reached twice in one parcel is written once
 * and read back as the same object. The field order in write and read must match exactly.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `WebDeniedListModelState$$Parcelable`(private val webDeniedListModelState: WebDeniedListModelState) : Parcelable, ParcelWrapper<WebDeniedListModelState> {

    override fun getParcel(): WebDeniedListModelState {
        return webDeniedListModelState
    }

    override fun describeContents(): Int {
        // 0 declares that no special objects such as file descriptors are in the parceled data.
        return 0
    }

    /**
     * Each write is given its own new IdentityCollection() instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        `WebDeniedListModelState$$Parcelable`.write(webDeniedListModelState, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`WebDeniedListModelState$$Parcelable`> {

            override fun createFromParcel(`in`: Parcel): `WebDeniedListModelState$$Parcelable` {
                // Every top-level read gets a fresh registry, so handles from one parcel never
                // resolve against another.
                return `WebDeniedListModelState$$Parcelable`(`WebDeniedListModelState$$Parcelable`.read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`WebDeniedListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): WebDeniedListModelState {
            // The handle is always the first int, for both a full record and a back-reference.
            val instanceHandle = parcel.readInt()
            // When the registry already holds the handle, the fields are not read again. The object comes
            // from the registry, or an exception is thrown if it is only reserved.
            if (registry.containsKey(instanceHandle)) {
                if (registry.isReserved(instanceHandle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.get(instanceHandle) as WebDeniedListModelState
            } else {
                // The new instance is registered under a reserved key before any field is read,
                // and again under the parcel's handle once all fields are filled.
                val reservation = registry.reserve()
                val webRequestsListModelState = WebDeniedListModelState()
                registry.put(reservation, webRequestsListModelState)
                webRequestsListModelState.longPressPosition = parcel.readInt()
                webRequestsListModelState.firstVisiblePosition = parcel.readInt()
                webRequestsListModelState.scrollPosition = parcel.readInt()
                webRequestsListModelState.lastVisiblePosition = parcel.readInt()
                // Booleans travel as ints; only 1 reads as true.
                webRequestsListModelState.isDataLoaded = parcel.readInt() == 1
                webRequestsListModelState.firstVisibleRow = parcel.readInt()
                // readString can return null, and the title accepts it as is.
                webRequestsListModelState.requestsHeaderTitle = parcel.readString()
                webRequestsListModelState.requestsHeaderCount = parcel.readInt()
                webRequestsListModelState.searchBoxFocused = parcel.readInt() == 1
                // The !! turns a null search text in the parcel into a NullPointerException,
                // unlike the header title above.
                webRequestsListModelState.searchText = parcel.readString()!!
                webRequestsListModelState.keyboardVisible = parcel.readInt() == 1
                webRequestsListModelState.searchBoxOpened = parcel.readInt() == 1
                // Later reads of the same handle in this parcel return this instance instead of
                // reading fields.
                registry.put(instanceHandle, webRequestsListModelState)
                return webRequestsListModelState
            }

        }

        @JvmStatic
        fun write(webRequestsListModelState: WebDeniedListModelState, dest: Parcel, flags: Int, registry: IdentityCollection) {
            // getKey gives -1 for an instance not yet written with this registry; any other value
            // is its earlier handle.
            val instanceHandle = registry.getKey(webRequestsListModelState)
            if (instanceHandle != -1) {
                // Only the handle is written; read finds it in its own registry and returns the
                // object it built earlier.
                dest.writeInt(instanceHandle)
            } else {
                // The handle from registry.put comes first, then every field, in the same order read
                // uses. Reordering a line here needs the same change in read.
                dest.writeInt(registry.put(webRequestsListModelState))
                dest.writeInt(webRequestsListModelState.longPressPosition)
                dest.writeInt(webRequestsListModelState.firstVisiblePosition)
                dest.writeInt(webRequestsListModelState.scrollPosition)
                dest.writeInt(webRequestsListModelState.lastVisiblePosition)
                // true is written as 1 and false as 0, matching read's == 1 check.
                dest.writeInt(if (webRequestsListModelState.isDataLoaded) 1 else 0)
                dest.writeInt(webRequestsListModelState.firstVisibleRow)
                // writeString accepts null, which read hands back as null.
                dest.writeString(webRequestsListModelState.requestsHeaderTitle)
                dest.writeInt(webRequestsListModelState.requestsHeaderCount)
                dest.writeInt(if (webRequestsListModelState.searchBoxFocused) 1 else 0)
                dest.writeString(webRequestsListModelState.searchText)
                dest.writeInt(if (webRequestsListModelState.keyboardVisible) 1 else 0)
                dest.writeInt(if (webRequestsListModelState.searchBoxOpened) 1 else 0)
            }

        }
    }
}
