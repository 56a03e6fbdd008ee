/*
 * Writes and reads a SubMenuItemDefinition through a Parcel using Parceler's identity registry, so
 * an object met twice in one write is sent once and read back as one shared instance.
 * writeToParcel and createFromParcel each start a fresh IdentityCollection, so this sharing holds
 * only within one parcel pass. read must take the same fields in the same order that write puts
 * them.
 */
package com.drararo.streamline3admin.common.views;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a SubMenuItemDefinition through a Parcel. Write emits, in this order: a registry int,
 * icon, then title.
 */
public class SubMenuItemDefinition$$Parcelable
implements Parcelable,
ParcelWrapper<SubMenuItemDefinition> {
    public static final Parcelable.Creator<SubMenuItemDefinition$$Parcelable> CREATOR = new Parcelable.Creator<SubMenuItemDefinition$$Parcelable>(){

        @Override
        public SubMenuItemDefinition$$Parcelable createFromParcel(Parcel parcel) {
            return new SubMenuItemDefinition$$Parcelable(SubMenuItemDefinition$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SubMenuItemDefinition$$Parcelable[] newArray(int n) {
            return new SubMenuItemDefinition$$Parcelable[n];
        }
    };
    private SubMenuItemDefinition subMenuItemDefinition$$0;

    public SubMenuItemDefinition$$Parcelable(SubMenuItemDefinition subMenuItemDefinition) {
        this.subMenuItemDefinition$$0 = subMenuItemDefinition;
    }

    /**
     * The leading int is the registry key. An unseen key reserves a slot, reads icon then title,
     * and stores the built object under both the reserved key and the written key; a later read of
     * the same key returns that stored object.
     */
    public static SubMenuItemDefinition read(Parcel parcel, IdentityCollection parcelRegistry) {
        int identity = parcel.readInt();
        if (!parcelRegistry.containsKey(identity)) {
            int reservedIdentity = parcelRegistry.reserve();
            int icon = parcel.readInt();
            String title = parcel.readString();
            SubMenuItemDefinition subMenuItemDefinition = new SubMenuItemDefinition(icon, title);
            parcelRegistry.put(reservedIdentity, subMenuItemDefinition);
            parcelRegistry.put(identity, subMenuItemDefinition);
            return subMenuItemDefinition;
        }
        // A key that is still only reserved means the object is being read while it is still being
        // built, which cannot be resolved.
        if (parcelRegistry.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (SubMenuItemDefinition)parcelRegistry.get(identity);
    }

    public static void write(SubMenuItemDefinition subMenuItemDefinition, Parcel parcel, int flags, IdentityCollection parcelRegistry) {
        // getKey gives -1 for an object not yet written in this pass; an object already written is
        // sent as its key alone.
        int identity = parcelRegistry.getKey(subMenuItemDefinition);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the object and returns its new key, which is written ahead of the fields.
        parcel.writeInt(parcelRegistry.put(subMenuItemDefinition));
        parcel.writeInt(subMenuItemDefinition.icon);
        parcel.writeString(subMenuItemDefinition.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SubMenuItemDefinition getParcel() {
        return this.subMenuItemDefinition$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SubMenuItemDefinition$$Parcelable.write(this.subMenuItemDefinition$$0, parcel, flags, new IdentityCollection());
    }
}
