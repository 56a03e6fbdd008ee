/*
 * Writes a MobilePendingTechContextMenuListModelState into a Parcel and rebuilds it, with the same
 * identity-registry scheme as the other Parcelable wrappers: a state already written appears again
 * only as its identity int. After the identity come the row item and then the menu items as a
 * size-prefixed list, where size -1 stands for a null list. read consumes these values in the same
 * order and builds the state only after all of them are read.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

public class MobilePendingTechContextMenuListModelState$$Parcelable
    implements Parcelable, ParcelWrapper<MobilePendingTechContextMenuListModelState>
{
    /**
     * The state being wrapped and returned by getParcel.
     */
    private MobilePendingTechContextMenuListModelState modelState$$0;
    /**
     * Each createFromParcel begins with a fresh registry.
     */
    public static final Parcelable.Creator<MobilePendingTechContextMenuListModelState$$Parcelable> CREATOR =
            new Parcelable.Creator<MobilePendingTechContextMenuListModelState$$Parcelable>() {
                public MobilePendingTechContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
                    return new MobilePendingTechContextMenuListModelState$$Parcelable(MobilePendingTechContextMenuListModelState$$Parcelable.read(parcel, new IdentityCollection()));
                }

                public MobilePendingTechContextMenuListModelState$$Parcelable[] newArray(int size) {
                    return new MobilePendingTechContextMenuListModelState$$Parcelable[size];
                }
            };
    
    public MobilePendingTechContextMenuListModelState$$Parcelable(MobilePendingTechContextMenuListModelState modelState$$2) {
        modelState$$0 = modelState$$2;
    }

    public MobilePendingTechContextMenuListModelState getParcel() {
        return modelState$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new registry per top-level write keeps identities local to this parcel.
        MobilePendingTechContextMenuListModelState$$Parcelable.write(modelState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The row item and every menu row share the registry, so an object appearing twice is written
     * in full once.
     */
    public static void write(MobilePendingTechContextMenuListModelState modelState$$2, Parcel parcel$$0, int flags, IdentityCollection registry$$0) {
        int existingIdentity$$ = registry$$0.getKey(modelState$$2);
        if (existingIdentity$$ != -1) {
            parcel$$0.writeInt(existingIdentity$$);
        } else {
            int identity$$ = registry$$0.put(modelState$$2);
            parcel$$0.writeInt(identity$$);
            MobilePendingRowModel$$Parcelable.write(modelState$$2.rowItem, parcel$$0, flags, registry$$0);
            if (modelState$$2.menuItems == null) {
                // -1 marks null, so null and empty lists stay distinct: an empty list writes 0 and
                // reads back as an empty ArrayList.
                parcel$$0.writeInt(-1);
            } else {
                // For two menu rows the parcel holds 2, then two row records in list order.
                parcel$$0.writeInt(modelState$$2.menuItems.size());
                Iterator targetModel$$2$$ = modelState$$2.menuItems.iterator();
                while (targetModel$$2$$.hasNext()) {
                    // The raw Iterator forces this cast; each element is written through its own
                    // Parcelable class.
                    MobilePendingTechContextMenuRowModel mobilePendingTechContextMenuRowModel$$ = (MobilePendingTechContextMenuRowModel) targetModel$$2$$.next();
                    MobilePendingTechContextMenuRowModel$$Parcelable.write(mobilePendingTechContextMenuRowModel$$, parcel$$0, flags, registry$$0);
                }
            }
        }
    }

    public static MobilePendingTechContextMenuListModelState read(Parcel parcel$$0, IdentityCollection registry$$0) {
        // A known identity returns the instance already built; a reserved one means a
        // self-referencing construction loop.
        int identity$$ = parcel$$0.readInt();
        if (registry$$0.containsKey(identity$$)) {
            if (registry$$0.isReserved(identity$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MobilePendingTechContextMenuListModelState) registry$$0.get(identity$$));
        }
        // Reserves a slot before nested reads and fills it once the object exists.
        int reservation$$ = registry$$0.reserve();
        MobilePendingRowModel rowItem$$ = MobilePendingRowModel$$Parcelable.read(parcel$$0, registry$$0);
        // The list size written earlier, or -1 for null.
        int int$$0 = parcel$$0.readInt();
        // A negative size marks a null list.
        ArrayList<MobilePendingTechContextMenuRowModel> menuItems$$;
        if (int$$0 < 0) {
            menuItems$$ = null;
        } else {
            // Capacity is set from the size; each element is then read in written order.
            menuItems$$ = new ArrayList<>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                menuItems$$.add(MobilePendingTechContextMenuRowModel$$Parcelable.read(parcel$$0, registry$$0));
            }
        }
        MobilePendingTechContextMenuListModelState modelState$$1;
        // All values are read before construction, so the constructor arguments do not depend on
        // evaluation order.
        modelState$$1 = new MobilePendingTechContextMenuListModelState(rowItem$$, menuItems$$);
        registry$$0.put(reservation$$, modelState$$1);
        // Registers under the parcel's identity so later references resolve to this instance.
        registry$$0.put(identity$$, modelState$$1);
        return modelState$$1;
    }

}
