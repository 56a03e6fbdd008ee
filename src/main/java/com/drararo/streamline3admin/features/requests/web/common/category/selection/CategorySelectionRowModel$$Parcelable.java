/*
 * Carries a CategorySelectionRowModel through an Android Parcel, using Parceler's
 * IdentityCollection so that one object written twice in a pass is read back as one instance.
 * writeToParcel and CREATOR.createFromParcel each open a fresh registry and hand off to the static
 * write and read. Those two methods can also be called with a registry shared across a larger
 * object graph. Every record starts with an int key, and only a first occurrence follows it with
 * the fields.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Fields are written as id, name. The constructor call in read must take them in that same
 * order.
 */
@SuppressWarnings("unchecked")
public class CategorySelectionRowModel$$Parcelable implements Parcelable, ParcelWrapper<CategorySelectionRowModel> {
    private CategorySelectionRowModel rowModel$$0;

    /**
     * Android looks up this static field by name to rebuild the wrapper, and each call reads one
     * row with a registry of its own.
     */
    public static final Parcelable.Creator<CategorySelectionRowModel$$Parcelable> CREATOR = new Parcelable.Creator<CategorySelectionRowModel$$Parcelable>() {
        @Override
        public CategorySelectionRowModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CategorySelectionRowModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CategorySelectionRowModel$$Parcelable[] newArray(int size) {
            return new CategorySelectionRowModel$$Parcelable[size];
        }
    };

    public CategorySelectionRowModel$$Parcelable(CategorySelectionRowModel rowModel$$2) {
        rowModel$$0 = rowModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        // A fresh registry per call means keys only match within this single write.
        write(rowModel$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(CategorySelectionRowModel rowModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelRegistry$$0) {
        // An object already written in this pass is written only as its key.
        int identity$$0 = parcelRegistry$$0.getKey(rowModel$$1);
        // getKey gives -1 for an object not yet registered, so any other value is a
        // back-reference.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the row and returns its new key, which must come before the fields
            // because read takes the key first.
            parcel$$1.writeInt(parcelRegistry$$0.put(rowModel$$1));
            parcel$$1.writeInt(rowModel$$1.id);
            parcel$$1.writeString(rowModel$$1.name);
        }
    }

    @Override
    public CategorySelectionRowModel getParcel() {
        return rowModel$$0;
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    public static CategorySelectionRowModel read(Parcel parcel$$5, IdentityCollection parcelRegistry$$2) {
        int identity$$3 = parcel$$5.readInt();
        if (parcelRegistry$$2.containsKey(identity$$3)) {
            // A reserved key means a reference back to a row still being built, which cannot be
            // resolved.
            if (parcelRegistry$$2.isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CategorySelectionRowModel) parcelRegistry$$2.get(identity$$3);
        } else {
            int identity$$4 = parcelRegistry$$2.reserve();
            // Java evaluates arguments left to right, so the two reads follow the write order
            // id, name.
            CategorySelectionRowModel rowModel$$4 = new CategorySelectionRowModel(parcel$$5.readInt(), parcel$$5.readString());
            // Stored under both keys, so later references to this row return the same instance.
            parcelRegistry$$2.put(identity$$4, rowModel$$4);
            parcelRegistry$$2.put(identity$$3, rowModel$$4);
            return rowModel$$4;
        }
    }
}
