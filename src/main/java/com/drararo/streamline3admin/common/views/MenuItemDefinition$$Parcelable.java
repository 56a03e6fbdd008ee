/*
 * Wraps a MenuItemDefinition so it can travel in an Android Parcel, using Parceler's
 * IdentityCollection to track which instances have already been seen. Each item is written as an
 * identity number. Only on its first appearance does the number come with the divider flag, icon,
 * title and sub-item list. read mirrors that order exactly, so any new field must be added to both
 * methods at the same position.
 */
package com.drararo.streamline3admin.common.views;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.SubMenuItemListSerializer;

import java.util.ArrayList;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;


public class MenuItemDefinition$$Parcelable
implements Parcelable,
ParcelWrapper<MenuItemDefinition> {
    /**
     * Each unparcel starts with a fresh registry, so identities are matched only within this one
     * payload.
     */
    public static final Parcelable.Creator<MenuItemDefinition$$Parcelable> CREATOR = new Parcelable.Creator<MenuItemDefinition$$Parcelable>(){

        @Override
        public MenuItemDefinition$$Parcelable createFromParcel(Parcel parcel) {
            return new MenuItemDefinition$$Parcelable(MenuItemDefinition$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MenuItemDefinition$$Parcelable[] newArray(int n) {
            return new MenuItemDefinition$$Parcelable[n];
        }
    };
    private MenuItemDefinition menuItemDefinition$$0;

    public MenuItemDefinition$$Parcelable(MenuItemDefinition menuItemDefinition) {
        this.menuItemDefinition$$0 = menuItemDefinition;
    }

    public static MenuItemDefinition read(Parcel parcel, IdentityCollection parcelRegistry) {
        // An identity already in the registry means the object was built earlier in this parcel.
        // An unseen identity means its fields follow.
        int identity = parcel.readInt();
        if (!parcelRegistry.containsKey(identity)) {
            int reservedIdentity = parcelRegistry.reserve();
            // Booleans travel as ints, with 1 for true; any other value reads as false.
            boolean divider = parcel.readInt() == 1;
            int icon = parcel.readInt();
            String title = parcel.readString();
            // Sub-items come after the title and are read by the same serializer class that writes
            // them.
            ArrayList<SubMenuItemDefinition> subMenuItems = new SubMenuItemListSerializer().fromParcel(parcel);
            MenuItemDefinition menuItemDefinition = new MenuItemDefinition(divider, icon, title, subMenuItems);
            parcelRegistry.put(reservedIdentity, menuItemDefinition);
            // Also stored under the identity from the parcel, so later back-references to it
            // return this same instance.
            parcelRegistry.put(identity, menuItemDefinition);
            return menuItemDefinition;
        }
        if (parcelRegistry.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (MenuItemDefinition)parcelRegistry.get(identity);
    }

    public static void write(MenuItemDefinition menuItemDefinition, Parcel parcel, int flags, IdentityCollection parcelRegistry) {
        // -1 means not yet written; an instance already written is sent as its identity alone.
        int identity = parcelRegistry.getKey(menuItemDefinition);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put registers the instance and returns its new identity, which read later uses as its
        // key.
        parcel.writeInt(parcelRegistry.put(menuItemDefinition));
        parcel.writeInt(menuItemDefinition.divider ? 1 : 0);
        parcel.writeInt(menuItemDefinition.icon);
        parcel.writeString(menuItemDefinition.title);
        new SubMenuItemListSerializer().writeList(menuItemDefinition.subMenuItems, parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MenuItemDefinition getParcel() {
        return this.menuItemDefinition$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh registry for each write means identity sharing covers only this item and what it
        // contains.
        MenuItemDefinition$$Parcelable.write(this.menuItemDefinition$$0, parcel, flags, new IdentityCollection());
    }
}
