package com.drararo.streamline3admin.features.requests.web.denied.list

import android.os.Parcel
import android.os.Parcelable

import k.a.a
import k.a.e_2
import k.a.f_2

/**
 * Wraps one state object for a Parcel; getParcel returns that same instance.
 */
class `WebDeniedListModelState$$Parcelable`(private val webDeniedListModelState: WebDeniedListModelState) : Parcelable, e_2<WebDeniedListModelState> {

    override fun getParcel(): WebDeniedListModelState {
        return webDeniedListModelState
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write is given its own new a() instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        `WebDeniedListModelState$$Parcelable`.write(webDeniedListModelState, dest, flags, a())
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<`WebDeniedListModelState$$Parcelable`> {

            override fun createFromParcel(`in`: Parcel): `WebDeniedListModelState$$Parcelable` {
                return `WebDeniedListModelState$$Parcelable`(`WebDeniedListModelState$$Parcelable`.read(`in`, a()))
            }

            override fun newArray(size: Int): Array<`WebDeniedListModelState$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, registry: a): WebDeniedListModelState {
            // Every read starts with the handle int that write puts first.
            val instanceHandle = parcel.readInt()
            // When registry.a accepts the handle, the fields are not read again. The object comes
            // from registry.b, or f_2 is thrown if registry.d is true.
            if (registry.a(instanceHandle)) {
                if (registry.d(instanceHandle)) {
                    throw f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return registry.b(instanceHandle) as WebDeniedListModelState
            } else {
                // The empty instance goes to the registry before its fields are read. After
                // filling, it is stored again under instanceHandle.
                val reservation = registry.g()
                val webRequestsListModelState = WebDeniedListModelState()
                registry.f(reservation, webRequestsListModelState)
                // Field order must match write exactly: longPress, firstVisible, scroll,
                // lastVisible, then the inherited fields. Booleans travel as 1 or 0, and any other
                // int reads as false.
                webRequestsListModelState.longPressPosition = parcel.readInt()
                webRequestsListModelState.firstVisiblePosition = parcel.readInt()
                webRequestsListModelState.scrollPosition = parcel.readInt()
                webRequestsListModelState.lastVisiblePosition = parcel.readInt()
                webRequestsListModelState.isDataLoaded = parcel.readInt() == 1
                webRequestsListModelState.firstVisibleRow = parcel.readInt()
                webRequestsListModelState.requestsHeaderTitle = parcel.readString()
                webRequestsListModelState.requestsHeaderCount = parcel.readInt()
                webRequestsListModelState.searchBoxFocused = parcel.readInt() == 1
                webRequestsListModelState.searchText = parcel.readString()
                webRequestsListModelState.keyboardVisible = parcel.readInt() == 1
                webRequestsListModelState.searchBoxOpened = parcel.readInt() == 1
                registry.f(instanceHandle, webRequestsListModelState)
                return webRequestsListModelState
            }

        }

        @JvmStatic
        fun write(webRequestsListModelState: WebDeniedListModelState, dest: Parcel, flags: Int, registry: a) {
            val instanceHandle = registry.c(webRequestsListModelState)
            // A result of -1 leads to a full write; any other value writes the handle alone.
            if (instanceHandle != -1) {
                dest.writeInt(instanceHandle)
            } else {
                // The handle from registry.e comes first, then every field, in the same order read
                // uses. Reordering a line here needs the same change in read.
                dest.writeInt(registry.e(webRequestsListModelState))
                dest.writeInt(webRequestsListModelState.longPressPosition)
                dest.writeInt(webRequestsListModelState.firstVisiblePosition)
                dest.writeInt(webRequestsListModelState.scrollPosition)
                dest.writeInt(webRequestsListModelState.lastVisiblePosition)
                dest.writeInt(if (webRequestsListModelState.isDataLoaded) 1 else 0)
                dest.writeInt(webRequestsListModelState.firstVisibleRow)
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
