/*
 * Writes a MobilePendingTechListModelState into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection so that an object met twice in one parcel is written once and
 * later referred to by an integer identity. CREATOR and writeToParcel each start a fresh registry,
 * then hand off to the static read and write methods. The parcel layout is set by the order of
 * writes: header count, header title, selected position, selected row item, dataLoaded, then the
 * four search fields. read must consume values in exactly that order, or every later field is
 * misread.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePendingTechListModelState$$Parcelable
    implements Parcelable, ParcelWrapper<MobilePendingTechListModelState>
{
    /**
     * The state being wrapped; getParcel returns it, and writeToParcel serializes it.
     */
    private MobilePendingTechListModelState modelState$$0;
    /**
     * Android finds this static CREATOR when unparceling; each createFromParcel call starts a new
     * registry, so identities from one parcel never resolve objects from another.
     */
    public static final Parcelable.Creator<MobilePendingTechListModelState$$Parcelable> CREATOR =
            new Parcelable.Creator<MobilePendingTechListModelState$$Parcelable>() {
                public MobilePendingTechListModelState$$Parcelable createFromParcel(Parcel parcel) {
                    return new MobilePendingTechListModelState$$Parcelable(MobilePendingTechListModelState$$Parcelable.read(parcel, new IdentityCollection()));
                }

                public MobilePendingTechListModelState$$Parcelable[] newArray(int size) {
                    return new MobilePendingTechListModelState$$Parcelable[size];
                }
            };
    
    /**
     * Wraps an existing state; used both by callers and by CREATOR after read has rebuilt one.
     */
    public MobilePendingTechListModelState$$Parcelable(MobilePendingTechListModelState modelState$$2) {
        modelState$$0 = modelState$$2;
    }

    public MobilePendingTechListModelState getParcel() {
        return modelState$$0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new registry per top-level write keeps identity numbers local to this parcel.
        MobilePendingTechListModelState$$Parcelable.write(modelState$$0, parcel$$0, flags, new IdentityCollection());
    }

    public int describeContents() {
        // Zero reports no special contents such as file descriptors.
        return 0;
    }

    /**
     * If the state was already written through this registry, only its identity int goes out;
     * otherwise it is registered, its new identity is written, and its fields follow.
     */
    public static void write(MobilePendingTechListModelState modelState$$2, Parcel parcel$$0, int flags, IdentityCollection registry$$0) {
        // getKey returns -1 for an object not yet registered.
        int existingIdentity$$ = registry$$0.getKey(modelState$$2);
        if (existingIdentity$$ != -1) {
            parcel$$0.writeInt(existingIdentity$$);
        } else {
            int identity$$ = registry$$0.put(modelState$$2);
            parcel$$0.writeInt(identity$$);
            parcel$$0.writeInt(modelState$$2.requestsHeaderCount);
            parcel$$0.writeString(modelState$$2.requestsHeaderTitle);
            parcel$$0.writeInt(modelState$$2.selectedRowPosition);
            // The row item shares this registry, so a row referenced again within the same parcel
            // is written as an identity only.
            MobilePendingRowModel$$Parcelable.write(modelState$$2.selectedRowItem, parcel$$0, flags, registry$$0);
            // Booleans are stored as ints, 1 for true and 0 for false; read turns them back with
            // == 1.
            parcel$$0.writeInt(modelState$$2.dataLoaded ? 1 : 0);
            // The search fields are private to SearchModelState and are read reflectively.
            parcel$$0.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, modelState$$2, "searchBoxFocused").booleanValue() ? 1 : 0);
            parcel$$0.writeString(InjectionUtil.getField(String.class, SearchModelState.class, modelState$$2, "searchText"));
            parcel$$0.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, modelState$$2, "keyboardVisible").booleanValue() ? 1 : 0);
            parcel$$0.writeInt(InjectionUtil.getField(boolean.class, SearchModelState.class, modelState$$2, "searchBoxOpened").booleanValue() ? 1 : 0);
        }
    }

    /**
     * Returns the instance already built for a known identity; otherwise reserves a slot, reads
     * the fields in write order, and registers the new object.
     */
    public static MobilePendingTechListModelState read(Parcel parcel$$0, IdentityCollection registry$$0) {
        int identity$$ = parcel$$0.readInt();
        if (registry$$0.containsKey(identity$$)) {
            // A reserved identity belongs to an object still being constructed, so reaching it
            // again means its own constructor arguments refer back to it.
            if (registry$$0.isReserved(identity$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((MobilePendingTechListModelState) registry$$0.get(identity$$));
        }
        // The reservation is taken before the constructor arguments are read and is filled once
        // the object exists.
        int reservation$$ = registry$$0.reserve();
        MobilePendingTechListModelState modelState$$1;
        // Java evaluates arguments left to right, so the four reads consume count, title, position
        // and row item in the order write produced them.
        modelState$$1 = new MobilePendingTechListModelState(parcel$$0.readInt(), parcel$$0.readString(), parcel$$0.readInt(), MobilePendingRowModel$$Parcelable.read(parcel$$0, registry$$0));
        registry$$0.put(reservation$$, modelState$$1);
        // Fields not taken by the constructor are set afterwards, still in write order.
        modelState$$1.dataLoaded = parcel$$0.readInt() == 1;
        // The search fields are private to SearchModelState and are set reflectively.
        InjectionUtil.setField(SearchModelState.class, modelState$$1, "searchBoxFocused", parcel$$0.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, modelState$$1, "searchText", parcel$$0.readString());
        InjectionUtil.setField(SearchModelState.class, modelState$$1, "keyboardVisible", parcel$$0.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, modelState$$1, "searchBoxOpened", parcel$$0.readInt() == 1);
        // Registers under the identity from the parcel so later references to it return this same
        // instance.
        registry$$0.put(identity$$, modelState$$1);
        return modelState$$1;
    }

}
