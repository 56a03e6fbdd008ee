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

    public static SubMenuItemDefinition read(Parcel parcel, IdentityCollection parcelRegistry) {
        int n = parcel.readInt();
        if (!parcelRegistry.containsKey(n)) {
            int n2 = parcelRegistry.reserve();
            int icon = parcel.readInt();
            String title = parcel.readString();
            SubMenuItemDefinition subMenuItemDefinition = new SubMenuItemDefinition(icon, title);
            parcelRegistry.put(n2, subMenuItemDefinition);
            parcelRegistry.put(n, subMenuItemDefinition);
            return subMenuItemDefinition;
        }
        if (parcelRegistry.isReserved(n)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (SubMenuItemDefinition)parcelRegistry.get(n);
    }

    public static void write(SubMenuItemDefinition subMenuItemDefinition, Parcel parcel, int n, IdentityCollection parcelRegistry) {
        int n2 = parcelRegistry.getKey(subMenuItemDefinition);
        if (n2 != -1) {
            parcel.writeInt(n2);
            return;
        }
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
    public void writeToParcel(Parcel parcel, int n) {
        SubMenuItemDefinition$$Parcelable.write(this.subMenuItemDefinition$$0, parcel, n, new IdentityCollection());
    }
}
