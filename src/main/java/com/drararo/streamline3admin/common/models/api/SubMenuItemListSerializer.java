/*
 * Parceler converter that writes a list of SubMenuItemDefinition to a Parcel and reads it back.
 * The list goes out as a size int followed by each item wrapped with Parcels.wrap. writeList and
 * fromParcel must stay in step: first the size, then exactly that many parcelables, in the same
 * order.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;

import com.drararo.streamline3admin.common.views.MenuItemDefinition;
import com.drararo.streamline3admin.common.views.SubMenuItemDefinition;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

import java.util.ArrayList;

/**
 * Converts lists of sub menu items to and from a parcel; a null list is written as size -1
 */
public class SubMenuItemListSerializer implements ParcelConverter {
    @Override
    public void toParcel(Object object, Parcel out) {
        writeList((ArrayList<SubMenuItemDefinition>) object, out);
    }

    @Override
    public ArrayList<SubMenuItemDefinition> fromParcel(Parcel in) {
        int size = in.readInt();
        // A negative size is the -1 marker that writeList writes for null. A null list therefore
        // comes back as null, and an empty list, written with size 0, comes back as an empty list.
        if (size < 0) {
            return null;
        } else {
            ArrayList<SubMenuItemDefinition> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // Each item is read with the MenuItemDefinition class loader and unwrapped back to
                // the plain object.
                list.add(Parcels.unwrap(in.readParcelable(MenuItemDefinition.class.getClassLoader())));
            }
            return list;
        }
    }

    public void writeList(ArrayList<SubMenuItemDefinition> object, Parcel out) {
        if (object == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(object.size());
            for (SubMenuItemDefinition section : object) {
                out.writeParcelable(Parcels.wrap(section), 0);
            }
        }
    }
}
