/*
 * Wraps a WebDeniedBaseListModelState so it can travel in a Parcel with the Parceler library.
 * write and read mirror each other. Each instance is written once under an integer identity from
 * an IdentityCollection, and later references to the same instance write only that identity, which
 * read turns back into the same object. The value order in write must match the order read
 * consumes, or every later field is misread. Four SearchModelState fields are reached by name
 * through InjectionUtil, so renaming them there breaks this class at run time rather than at
 * compile time.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebDeniedBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<WebDeniedBaseListModelState> {
    private WebDeniedBaseListModelState WebDeniedBaseListModelState$$0;
    public static final Parcelable.Creator<WebDeniedBaseListModelState$$Parcelable> CREATOR = new Parcelable.Creator<WebDeniedBaseListModelState$$Parcelable>() {
        public WebDeniedBaseListModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // Each top-level unparcel starts with an empty registry, so identities only mean
            // something within one parcel.
            return new WebDeniedBaseListModelState$$Parcelable(WebDeniedBaseListModelState$$Parcelable.read(parcel$$1, new IdentityCollection()));
        }

        public WebDeniedBaseListModelState$$Parcelable[] newArray(int size) {
            return new WebDeniedBaseListModelState$$Parcelable[size];
        }
    };

    public WebDeniedBaseListModelState$$Parcelable(WebDeniedBaseListModelState WebDeniedBaseListModelState$$2) {
        WebDeniedBaseListModelState$$0 = WebDeniedBaseListModelState$$2;
    }

    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(WebDeniedBaseListModelState$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(WebDeniedBaseListModelState WebDeniedBaseListModelState$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection registry$$0) {
        int identity$$0 = registry$$0.getKey(WebDeniedBaseListModelState$$1);
        // getKey gives -1 for an instance not yet written; an instance already written costs just
        // its key.
        if (identity$$0 != -1) {
            parcel$$3.writeInt(identity$$0);
        } else {
            // put assigns the new key, which is written first so read can register the instance
            // under it.
            parcel$$3.writeInt(registry$$0.put(WebDeniedBaseListModelState$$1));
            parcel$$3.writeInt(WebDeniedBaseListModelState$$1.getRequestsHeaderCount());
            parcel$$3.writeString(WebDeniedBaseListModelState$$1.getRequestsHeaderTitle());
            parcel$$3.writeInt(WebDeniedBaseListModelState$$1.getFirstVisibleRow());
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            parcel$$3.writeInt(WebDeniedBaseListModelState$$1.isDataLoaded() ? 1 : 0);
            parcel$$3.writeInt((Boolean) InjectionUtil.getField(boolean.class, SearchModelState.class, WebDeniedBaseListModelState$$1, "searchBoxFocused") ? 1 : 0);
            parcel$$3.writeString((String) InjectionUtil.getField(String.class, SearchModelState.class, WebDeniedBaseListModelState$$1, "searchText"));
            parcel$$3.writeInt((Boolean) InjectionUtil.getField(boolean.class, SearchModelState.class, WebDeniedBaseListModelState$$1, "keyboardVisible") ? 1 : 0);
            parcel$$3.writeInt((Boolean) InjectionUtil.getField(boolean.class, SearchModelState.class, WebDeniedBaseListModelState$$1, "searchBoxOpened") ? 1 : 0);
        }
    }

    public WebDeniedBaseListModelState getParcel() {
        return WebDeniedBaseListModelState$$0;
    }

    public static WebDeniedBaseListModelState read(android.os.Parcel parcel$$4, IdentityCollection registry$$1) {
        int identity$$1 = parcel$$4.readInt();
        if (registry$$1.containsKey(identity$$1)) {
            // A reserved key means the instance is still being built higher up the same read, so
            // returning it would hand out a half-made object.
            if (registry$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (WebDeniedBaseListModelState) registry$$1.get(identity$$1);
        }
        WebDeniedBaseListModelState WebDeniedBaseListModelState$$3;
        // The slot is reserved before any field is read, so a nested reference back to this
        // instance is caught as a loop.
        int i$$2 = registry$$1.reserve();
        int i$$3 = parcel$$4.readInt();
        String s$$0 = parcel$$4.readString();
        int i$$4 = parcel$$4.readInt();
        // The first three values feed the constructor. dataLoaded and the search fields are set
        // afterwards, in the same order write produced them.
        WebDeniedBaseListModelState$$3 = new WebDeniedBaseListModelState(i$$3, s$$0, i$$4);
        registry$$1.put(i$$2, WebDeniedBaseListModelState$$3);
        WebDeniedBaseListModelState$$3.setDataLoaded(parcel$$4.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, WebDeniedBaseListModelState$$3, "searchBoxFocused", parcel$$4.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, WebDeniedBaseListModelState$$3, "searchText", parcel$$4.readString());
        InjectionUtil.setField(SearchModelState.class, WebDeniedBaseListModelState$$3, "keyboardVisible", parcel$$4.readInt() == 1);
        InjectionUtil.setField(SearchModelState.class, WebDeniedBaseListModelState$$3, "searchBoxOpened", parcel$$4.readInt() == 1);
        // The instance is also registered under the stream's identity, so later back-references in
        // the parcel resolve to this object.
        registry$$1.put(identity$$1, WebDeniedBaseListModelState$$3);
        return WebDeniedBaseListModelState$$3;
    }
}
