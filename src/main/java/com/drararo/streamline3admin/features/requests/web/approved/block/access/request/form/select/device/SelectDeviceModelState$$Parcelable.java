/*
 * Lets a SelectDeviceModelState travel in a Parcel using Parceler's identity scheme. write() gives
 * each state an id in an IdentityCollection and, the first time it is seen, writes that id
 * followed by the row list and the selected id; later occurrences write only the id. read()
 * mirrors this order exactly and returns the cached instance when the id is already known, so both
 * methods must change together.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;

public class SelectDeviceModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<SelectDeviceModelState> {
    /**
     * The wrapped state; getParcel() hands it back after reading.
     */
    private SelectDeviceModelState selectDeviceModelState;

    public SelectDeviceModelState$$Parcelable(SelectDeviceModelState selectDeviceModelState) {
        this.selectDeviceModelState = selectDeviceModelState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each top-level write starts a fresh identity map, and createFromParcel reads with a
        // fresh one too, so ids only need to match within one parcel.
        write(selectDeviceModelState, dest, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static SelectDeviceModelState read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // An id already in the map means this state was written earlier in the same parcel, so the
        // same object is returned instead of a copy.
        if (identityMap.containsKey(id)) {
            // A reserved id belongs to a state still being built; reaching it again means the
            // state refers back to itself while under construction, so reading stops with an
            // exception.
            if (identityMap.isReserved(id)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SelectDeviceModelState) identityMap.get(id);
        }

        // Reserved before the rows are read so a row that points back to this state is caught by
        // the check above.
        int reservedId = identityMap.reserve();
        // Layout after the id: row count (or -1 for null), each row via
        // DeviceSelectionRowModel$$Parcelable, then the selected id; e.g. two rows with selected
        // id 7 give id, 2, row, row, 7.
        int rowItemsSize = parcel.readInt();
        List<DeviceSelectionRowModel> list;
        // A negative size marks a null list
        if (rowItemsSize < 0) {
            list = null;
        } else {
            list = new ArrayList<>(rowItemsSize);
            for (int i = 0; i < rowItemsSize; i++) {
                DeviceSelectionRowModel row = DeviceSelectionRowModel$$Parcelable.read(parcel, identityMap);
                list.add(row);
            }
        }
        int deviceId = parcel.readInt();
        SelectDeviceModelState state = new SelectDeviceModelState(list, deviceId);
        // Stored under both ids so a lookup by either finds the finished object.
        identityMap.put(reservedId, state);
        identityMap.put(id, state);

        return state;
    }

    public static void write(SelectDeviceModelState state, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey means the state has not been written yet in this parcel.
        int id = identityMap.getKey(state);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(
                    identityMap.put(state));
            if (state.rowItems == null) {
                // -1 marks a null list, which read() turns back into null rather than an empty
                // list.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(state.rowItems.size());
                for (DeviceSelectionRowModel row : state.rowItems) {
                    DeviceSelectionRowModel$$Parcelable.write(row, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(state.selectedDeviceId);
        }
    }

    public static final Creator<SelectDeviceModelState$$Parcelable> CREATOR = new Creator<SelectDeviceModelState$$Parcelable>() {
        @Override
        public SelectDeviceModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new SelectDeviceModelState$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SelectDeviceModelState$$Parcelable[] newArray(int size) {
            return new SelectDeviceModelState$$Parcelable[size];
        }
    };

    @Override
    public SelectDeviceModelState getParcel() {
        return selectDeviceModelState;
    }
}
