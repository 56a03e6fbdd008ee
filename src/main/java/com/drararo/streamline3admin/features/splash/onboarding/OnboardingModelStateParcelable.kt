/*
 * Writes and rebuilds the onboarding page state for a Parcel through Parceler's
 * IdentityCollection, which gives each instance an int key. The CREATOR and writeToParcel each
 * start a fresh registry and hand off to the static read and write, which other wrappers can call
 * with a shared registry. A first write emits the key, then pageNumber and pageMax, three ints in
 * all. A repeat of the same instance emits just its key, and read returns the instance already
 * built for it.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for [OnboardingModelState]: the identity key, then pageNumber and pageMax.
 * isLastPage is derived from them, so it is not written.
 */
class `OnboardingModelState$$Parcelable`(private val onboardingModelState: OnboardingModelState?) : Parcelable, ParcelWrapper<OnboardingModelState> {

    override fun getParcel(): OnboardingModelState? = onboardingModelState

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(onboardingModelState, parcel, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`OnboardingModelState$$Parcelable`> = object : Parcelable.Creator<`OnboardingModelState$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `OnboardingModelState$$Parcelable` =
                `OnboardingModelState$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`OnboardingModelState$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): OnboardingModelState {
            val identity = parcel.readInt()
            // A known key returns the instance already built, so shared references stay shared. A
            // key that is still only reserved means its object is being built, and reading on
            // would loop.
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as OnboardingModelState
            }
            val reservation = identityMap.reserve()
            // The instance is created and filed under the reservation before its fields are read.
            val state = OnboardingModelState()
            identityMap.put(reservation, state)
            state.pageNumber = parcel.readInt()
            state.pageMax = parcel.readInt()
            identityMap.put(identity, state)
            return state
        }

        @JvmStatic
        fun write(state: OnboardingModelState?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(state)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(state))
                parcel.writeInt(state!!.pageNumber)
                parcel.writeInt(state.pageMax)
            }
        }
    }
}
