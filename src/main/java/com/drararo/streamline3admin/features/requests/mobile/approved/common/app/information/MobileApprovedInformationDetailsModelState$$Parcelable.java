/*
 * Parceler adapter that writes and reads MobileApprovedInformationDetailsModelState to an Android
 * Parcel, field by field. An IdentityCollection, shared with the nested row model writer and
 * reader, gives each object an id. An instance seen twice is written only once, and later
 * references read back as the same object. write and makeNewInstance must keep the same field
 * order: the row item first, then approvalUrl. CREATOR starts a fresh registry for each top-level
 * parcel.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class MobileApprovedInformationDetailsModelState$$Parcelable implements Parcelable, ParcelWrapper<MobileApprovedInformationDetailsModelState>
{
    private MobileApprovedInformationDetailsModelState modelState;

    public static final Parcelable.Creator<MobileApprovedInformationDetailsModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobileApprovedInformationDetailsModelState$$Parcelable>()
    {
        @Override
        public MobileApprovedInformationDetailsModelState$$Parcelable createFromParcel(Parcel parcel)
        {
            return new MobileApprovedInformationDetailsModelState$$Parcelable(MobileApprovedInformationDetailsModelState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MobileApprovedInformationDetailsModelState$$Parcelable[] newArray(int size)
        {
            return new MobileApprovedInformationDetailsModelState$$Parcelable[size];
        }
    };

    public MobileApprovedInformationDetailsModelState$$Parcelable(MobileApprovedInformationDetailsModelState modelState)
    {
        this.modelState = modelState;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(modelState, parcel, flags, new IdentityCollection());
    }

    public static void write(MobileApprovedInformationDetailsModelState modelState, Parcel parcel, int flags, IdentityCollection registry)
    {
        // getKey returns -1 for an unseen object; an already seen one is written as just its id,
        // which read turns back into the shared instance.
        int id = registry.getKey(modelState);
        if (id != -1)
        {
            parcel.writeInt(id);
            return;
        }
        id = registry.put(modelState);
        parcel.writeInt(id);
        // The row item shares the registry, so identities stay consistent across the nested object
        // graph.
        MobileCommonRowModel$$Parcelable.write((MobileCommonRowModel) modelState.rowItem, parcel, flags, registry);
        parcel.writeString((String) modelState.approvalUrl);
    }

    public static MobileApprovedInformationDetailsModelState read(Parcel parcel, IdentityCollection registry)
    {
        final int id = parcel.readInt();
        // A reserved id marks an object whose constructor has not yet run, so a reference back to
        // it cannot be resolved and reading stops with an exception.
        if (registry.containsKey(id))
        {
            if (registry.isReserved(id))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MobileApprovedInformationDetailsModelState) registry.get(id);
        }
        // The slot is reserved before the fields are read because the constructor needs those
        // fields first, and nested reads that meet this id see it as reserved.
        final int reservedId = registry.reserve();
        final MobileApprovedInformationDetailsModelState instance = makeNewInstance(reservedId, parcel, registry);
        // Registered under the id taken from the parcel, so later back-references resolve to this
        // instance.
        registry.put(id, instance);
        return instance;
    }

    @SuppressWarnings("unchecked")
    private static MobileApprovedInformationDetailsModelState makeNewInstance(int reservedId, Parcel parcel, IdentityCollection registry)
    {
        MobileApprovedInformationDetailsModelState modelState;
        MobileCommonRowModel rowItem;
        // Fields are read in the order write emits them; changing either side alone misaligns
        // everything read after that point.
        rowItem = MobileCommonRowModel$$Parcelable.read(parcel, registry);
        String approvalUrl;
        approvalUrl = (String) parcel.readString();
        MobileApprovedInformationDetailsModelState instance = new MobileApprovedInformationDetailsModelState(
            rowItem,
            approvalUrl
        );
        registry.put(reservedId, instance);

        return instance;
    }

    @Override
    public int describeContents()
    {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public MobileApprovedInformationDetailsModelState getParcel()
    {
        return modelState;
    }
}
