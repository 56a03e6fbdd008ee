/*
 * Parceler converter that writes a list of MenuItemDefinition objects into an Android Parcel and
 * reads it back. A leading int gives the count, and each item follows it wrapped as a Parcelable.
 */
package com.drararo.streamline3admin.common.models.api;

import android.os.Parcel;

import com.drararo.streamline3admin.common.views.MenuItemDefinition;

import org.parceler.ParcelConverter;
import org.parceler.Parcels;

import java.util.ArrayList;

public class MenuItemListParcelizer implements ParcelConverter<ArrayList<MenuItemDefinition>> {

    @Override
    public ArrayList<MenuItemDefinition> fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        // Any negative count, including the -1 written for a null list, restores null. A count of
        // 0 gives an empty list, so null and empty lists stay distinct.
        if (size < 0) {
            return null;
        }

        ArrayList<MenuItemDefinition> definitions = new ArrayList<MenuItemDefinition>();
        for (int i = 0; i < size; i++) {
            // The reads must mirror the order used by toParcel. Each entry is unwrapped using the
            // MenuItemDefinition class loader.
            definitions.add((MenuItemDefinition) Parcels.unwrap(
                    parcel.readParcelable(MenuItemDefinition.class.getClassLoader())));
        }
        return definitions;
    }

    @Override
    public void toParcel(ArrayList<MenuItemDefinition> list, Parcel parcel) {
        // a size of -1 marks a null list
        if (list == null) {
            parcel.writeInt(-1);
            return;
        }

        parcel.writeInt(list.size());
        for (MenuItemDefinition item : list) {
            // Parcels.wrap turns the item into a Parcelable, and the flags value of 0 asks for no
            // special write handling.
            parcel.writeParcelable(Parcels.wrap(item), 0);
        }
    }
}
