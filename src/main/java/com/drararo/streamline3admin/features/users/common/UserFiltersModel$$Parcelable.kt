/*
 * Converts a UserFiltersModel to and from an Android Parcel. writeToParcel and createFromParcel
 * each start a fresh IdentityCollection and hand off to the static write and read. Other wrappers
 * can call those two with a shared registry, so an instance met twice is written once and later
 * referenced by its integer identity. The wire format is the identity, then isDirty as 1 or 0,
 * then each of the eleven nullable flags as a marker followed by a value. read must consume the
 * ints in exactly the order write emits them, so any field that is added, removed or reordered has
 * to change both methods together.
 */
package com.drararo.streamline3admin.features.users.common

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one possibly null UserFiltersModel, which is the value getParcel returns and writeToParcel
 * serializes.
 */
class `UserFiltersModel$$Parcelable`(private val parcel: UserFiltersModel?) : Parcelable,
    ParcelWrapper<UserFiltersModel> {

    /**
     * Expose the real implementation of the Parcelable contents
     */
    override fun getParcel(): UserFiltersModel? {
        return parcel
    }

    override fun describeContents(): Int {
        // Zero reports that the parcel carries no file descriptors; only plain ints are written.
        return 0;
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // A new registry per top-level write means identity sharing only spans this one call and
        // whatever it nests.
        write(parcel, dest, flags, IdentityCollection());
    }

    companion object CREATOR : Parcelable.Creator<`UserFiltersModel$$Parcelable`> {

        override fun createFromParcel(parcel: Parcel?): `UserFiltersModel$$Parcelable` {
            // Reads with its own empty registry, so identities in the stream are resolved only
            // against instances seen during this read.
            return `UserFiltersModel$$Parcelable`(`UserFiltersModel$$Parcelable`.read(parcel, IdentityCollection()));
        }

        override fun newArray(size: Int): Array<out `UserFiltersModel$$Parcelable`?> {
            // Every slot starts out null for the caller to fill.
            return arrayOfNulls(size);
        }

        @JvmStatic
        fun read(parcel: Parcel?, unsafeRegistry: IdentityCollection): UserFiltersModel {
            // The first int is the identity the writer assigned to this instance; the `!!` makes a
            // null parcel throw before anything is read.
            val identity: Int = parcel!!.readInt();
            // Do we already have the deserialized instance?
            if (unsafeRegistry.containsKey(identity)) {
                // Is this a recursive cycle?
                if (unsafeRegistry.isReserved(identity)) {
                    // We are trying to deserialize a recursive cycle, deserialization cannot continue.
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
                } else {
                    // Registry already deserialized target of the given identity reference.
                    return unsafeRegistry.get(identity);
                }
            } else {
                // Reserve an identity in the registry
                val placeholderIdentity: Int = unsafeRegistry.reserve();
                // isDirty is non-null, so it takes a single int with no null marker.
                val isDirty: Boolean = (parcel.readInt() == 1);
                // Each nullable flag takes one or two ints: a negative marker means null,
                // otherwise a second int holds the value, with 1 meaning true. For example -1
                // yields null, while 1 followed by 0 yields false.
                val activePastHour: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val activeLast30Days: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val notActiveLast30Days: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val awaitingActivation: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val passwordReset: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val failedEmailDelivery: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val deactivated: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val administratorElevated: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val consoleUser: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val consoleAdmin: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                val requestsAdmin: Boolean? = if (parcel.readInt() < 0) {
                    null
                } else {
                    (parcel.readInt() == 1)
                };
                // Built only after every field is read; until then the reserved placeholder is
                // what the reserved check above sees for an unfinished instance.
                val instance = UserFiltersModel(
                    isDirty,
                    activePastHour,
                    activeLast30Days,
                    notActiveLast30Days,
                    awaitingActivation,
                    passwordReset,
                    failedEmailDelivery,
                    deactivated,
                    administratorElevated,
                    consoleUser,
                    consoleAdmin,
                    requestsAdmin
                );
                // Register deserialized partial instance using placeholder identity
                unsafeRegistry.put(placeholderIdentity, instance);
                // Register the deserialized instance in place of the placeholder entry
                unsafeRegistry.put(identity, instance);
                // The placeholder and the stream identity both map to this instance, so a later
                // back-reference to the identity returns it without reading fields again.
                return instance;
            }
        }

        @JvmStatic
        fun write(
            instance: UserFiltersModel?,
            parcel: Parcel?,
            flags: Int,
            unsafeRegistry: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet written with this registry; the `!!` makes
            // a null instance throw.
            val identity: Int = unsafeRegistry.getKey(instance!!);
            if (identity != -1) {
                // A repeat occurrence writes only the identity, which read answers from its
                // registry.
                parcel!!.writeInt(identity);
            } else {
                // put assigns and returns a new identity, and read later uses that value as its
                // registry key.
                parcel!!.writeInt(unsafeRegistry.put(instance));
                parcel.writeInt(if (instance.isDirty) 1 else 0);
                // Null is written as the single marker -1, and a value as 1 followed by 1 or 0, so
                // false becomes 1, 0. The same pattern repeats below for every flag in constructor
                // order.
                if (instance.activePastHour == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.activePastHour!!) 1 else 0);
                }
                if (instance.activeLast30Days == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.activeLast30Days!!) 1 else 0);
                }
                if (instance.notActiveLast30Days == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.notActiveLast30Days!!) 1 else 0);
                }
                if (instance.awaitingActivation == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.awaitingActivation!!) 1 else 0);
                }
                if (instance.passwordReset == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.passwordReset!!) 1 else 0);
                }
                if (instance.failedEmailDelivery == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.failedEmailDelivery!!) 1 else 0);
                }
                if (instance.deactivated == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.deactivated!!) 1 else 0);
                }
                if (instance.administratorElevated == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.administratorElevated!!) 1 else 0);
                }
                if (instance.consoleUser == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.consoleUser!!) 1 else 0);
                }
                if (instance.consoleAdmin == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(if (instance.consoleAdmin!!) 1 else 0);
                }
                if (instance.requestsAdmin == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    // requestsAdmin is written last, so the final ints read back belong to it.
                    parcel.writeInt(if (instance.requestsAdmin!!) 1 else 0);
                }
            }
        }
    }
}
