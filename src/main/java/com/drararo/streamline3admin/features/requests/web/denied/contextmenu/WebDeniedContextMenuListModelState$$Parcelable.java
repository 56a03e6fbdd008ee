/*
 * Writes WebDeniedContextMenuListModelState to an Android Parcel and reads it back through
 * Parceler's ParcelWrapper contract, tracking object identity with an IdentityCollection. write
 * emits an identity int, then the row item, then the menu item count and each item. read consumes
 * the same order and rebuilds the state with its two-argument constructor. An object met earlier
 * in the same pass is written as its identity only and read back as the same instance, so shared
 * references survive the round trip.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebDeniedContextMenuListModelState$$Parcelable
    implements Parcelable, ParcelWrapper<WebDeniedContextMenuListModelState> {

    private WebDeniedContextMenuListModelState webDeniedContextMenuListModelState$$0;

    public WebDeniedContextMenuListModelState$$Parcelable(WebDeniedContextMenuListModelState webDeniedContextMenuListModelState$$2) {
        webDeniedContextMenuListModelState$$0 = webDeniedContextMenuListModelState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(webDeniedContextMenuListModelState$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(WebDeniedContextMenuListModelState webDeniedContextMenuListModelState, Parcel parcel,
                              int flags, IdentityCollection parcelRegistry) {
        // -1 means this state has not been written in this pass. Any other key means it has, so
        // only that key is written, as a back-reference.
        int identity = parcelRegistry.getKey(webDeniedContextMenuListModelState);

        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }

        // put registers the object and returns its new key. The key goes first so that read can
        // map it to the rebuilt object.
        parcel.writeInt(parcelRegistry.put(webDeniedContextMenuListModelState));
        WebDeniedRowModel$$Parcelable.write(webDeniedContextMenuListModelState.rowItem, parcel, flags, parcelRegistry);

        if (webDeniedContextMenuListModelState.menuItems == null) {
            // -1 marks a null list, which keeps it apart from an empty list written as 0. A list
            // of two items writes 2 followed by two item records.
            parcel.writeInt(-1);
        }
        else {
            parcel.writeInt(webDeniedContextMenuListModelState.menuItems.size());
            for (WebDeniedContextMenuRowModel model: webDeniedContextMenuListModelState.menuItems){
                WebDeniedContextMenuRowModel$$Parcelable.write(model, parcel, flags, parcelRegistry);
            }
        }
    }

    @Override
    public WebDeniedContextMenuListModelState getParcel() {
        return webDeniedContextMenuListModelState$$0;
    }

    public static final Parcelable.Creator<WebDeniedContextMenuListModelState$$Parcelable> CREATOR =
            new Creator<WebDeniedContextMenuListModelState$$Parcelable>() {

        @Override
        public WebDeniedContextMenuListModelState$$Parcelable createFromParcel(Parcel parcel) {
            return new WebDeniedContextMenuListModelState$$Parcelable(
                read(parcel, new IdentityCollection()));
        }

        @Override
        public WebDeniedContextMenuListModelState$$Parcelable[] newArray(int size) {
            return new WebDeniedContextMenuListModelState$$Parcelable[size];
        }
    };

    public static WebDeniedContextMenuListModelState read(Parcel parcel,
                                                   IdentityCollection parcelRegistry) {

        int identity = parcel.readInt();

        // A known identity returns the instance already rebuilt instead of reading fields again.
        if (parcelRegistry.containsKey(identity)) {
            // A reserved key means this object is still being built and a child refers back to it.
            // The constructor needs every field first, so that cycle cannot be resolved.
            if (parcelRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building "
                        + "Parcelable and deseralization cannot continue.  This error is most "
                        + "likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebDeniedContextMenuListModelState) parcelRegistry.get(identity);
        }

        final WebDeniedContextMenuListModelState webDeniedContextMenuListModelState;
        // The key is reserved before the children are read, so a nested reference back to this
        // object is caught as a loop.
        int placeholder = parcelRegistry.reserve();

        final WebDeniedRowModel rowItemRead = WebDeniedRowModel$$Parcelable.read(parcel, parcelRegistry);

        final ArrayList<WebDeniedContextMenuRowModel> readMenuItems;
        int counter = parcel.readInt();
        // A negative count restores null, and 0 restores an empty list.
        if (counter < 0)
            readMenuItems = null;
        else {
            readMenuItems = new ArrayList<>(counter);
            for (int i = 0; i < counter; ++i){
                readMenuItems.add(WebDeniedContextMenuRowModel$$Parcelable.read(parcel, parcelRegistry));
            }
        }

        webDeniedContextMenuListModelState = new WebDeniedContextMenuListModelState(
                rowItemRead,
            readMenuItems
        );
        // Both the placeholder key and the written identity now map to the finished object, so
        // later lookups by either key return it.
        parcelRegistry.put(placeholder, webDeniedContextMenuListModelState);
        parcelRegistry.put(identity, webDeniedContextMenuListModelState);
        return webDeniedContextMenuListModelState;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel carries no file descriptors.
        return 0;
    }
}
