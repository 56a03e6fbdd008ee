/*
 * Wraps a DashboardHomeModelState so Android can pass it through a Parcel, with an org.parceler
 * IdentityCollection keeping object identity within one write or read. The state has no fields, so
 * the stream holds only an int id per instance. write emits a new or already known id, and read
 * maps that id back to a single shared instance. CREATOR and writeToParcel each start a fresh
 * registry, so sharing spans only one top-level parcel operation.
 */
package com.drararo.streamline3admin.features.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

public class DashboardHomeModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<DashboardHomeModelState>
{
    /**
     * The wrapped instance, set once in the constructor and returned unchanged by getParcel.
     */
    private DashboardHomeModelState dashboardHomeModelState$$0;
    
    public DashboardHomeModelState$$Parcelable(final DashboardHomeModelState dashboardHomeModelState$$0) {
        this.dashboardHomeModelState$$0 = dashboardHomeModelState$$0;
    }

    @Override
    public DashboardHomeModelState getParcel() {
        return this.dashboardHomeModelState$$0;
    }

    public static final Parcelable.Creator<DashboardHomeModelState$$Parcelable> CREATOR = new Parcelable.Creator<DashboardHomeModelState$$Parcelable>() {
        @Override
        public DashboardHomeModelState$$Parcelable createFromParcel(final Parcel parcel$$0) {
            // A new registry per call means ids from an earlier, separate parcel are never matched
            // here.
            return new DashboardHomeModelState$$Parcelable(read(parcel$$0, new org.parceler.IdentityCollection()));
        }
        
        @Override
        public DashboardHomeModelState$$Parcelable[] newArray(final int n) {
            return new DashboardHomeModelState$$Parcelable[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        write(this.dashboardHomeModelState$$0, parcel, n, new org.parceler.IdentityCollection());
    }
    
    /**
     * Reads one int id, and nothing else follows it for this type. An id that parcelRegistry
     * already reports through a returns the earlier instance instead of building a second one.
     * When d also reports it, ParcelerRuntimeException is thrown.
     */
    public static DashboardHomeModelState read(final Parcel parcel, final org.parceler.IdentityCollection parcelRegistry) {
        final int readInt = parcel.readInt();
        if (parcelRegistry.containsKey(readInt)) {
            if (parcelRegistry.isReserved(readInt)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DashboardHomeModelState)parcelRegistry.get(readInt);
        }
        else {
            // The id is reserved before construction so that a nested read reaching it would be
            // reported as a loop. With no fields to read, nothing can nest here.
            final int reserveId = parcelRegistry.reserve();
            final DashboardHomeModelState dashboardHomeModelState = new DashboardHomeModelState();
            parcelRegistry.put(reserveId, dashboardHomeModelState);
            // Binding both the reserved id and the stream id to this instance makes later reads of
            // that stream id return this same object.
            parcelRegistry.put(readInt, dashboardHomeModelState);
            return dashboardHomeModelState;
        }
    }
    
    public static void write(final DashboardHomeModelState dashboardHomeModelState, final Parcel parcel, final int n, final org.parceler.IdentityCollection parcelRegistry) {
        final int id = parcelRegistry.getKey(dashboardHomeModelState);
        // getKey gives -1 for an object not yet in the registry. Any other value means the object
        // was already written in this parcel, so only its id is repeated and no field data
        // follows.
        if (id != -1) {
            parcel.writeInt(id);
            return;
        }
        parcel.writeInt(parcelRegistry.put(dashboardHomeModelState));
    }
}
