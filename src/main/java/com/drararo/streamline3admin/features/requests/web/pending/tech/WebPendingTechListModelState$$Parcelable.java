/*
 * Moves a WebPendingTechListModelState into and out of an Android Parcel through Parceler's
 * wrapper contract. write lays down an identity number and, on first sight of the object, its
 * header count, header title, dataLoaded flag and four search fields; read consumes the same
 * values in the same order and rebuilds the object. An IdentityCollection shared across one write
 * or one read maps objects to identity numbers, so an object met twice is stored once and
 * afterwards written as a bare back-reference.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech;

import android.os.Parcelable;

public class WebPendingTechListModelState$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState> {
  private com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState webPendingTechListModelState;

  public WebPendingTechListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState webPendingTechListModelState$$2) {
    webPendingTechListModelState = webPendingTechListModelState$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per call means identity numbers start over for each
    // writeToParcel.
    write(webPendingTechListModelState, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState webPendingTechListModelState$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection parcelRegistry$$0) {
    // getKey gives -1 for an object not yet registered; any other value means it was already
    // written in this pass, so only its identity number is emitted.
    int identity$$0 = parcelRegistry$$0.getKey(webPendingTechListModelState$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = parcelRegistry$$0.put(webPendingTechListModelState$$1);
      parcel$$1.writeInt(identity$$0);
      parcel$$1.writeInt(webPendingTechListModelState$$1.requestsHeaderCount);
      parcel$$1.writeString(webPendingTechListModelState$$1.requestsHeaderTitle);
      // Booleans travel as ints, 1 for true and 0 for false; read treats anything other than 1 as
      // false.
      parcel$$1.writeInt(webPendingTechListModelState$$1.dataLoaded ? 1 : 0);
      // These four values go through InjectionUtil by field name. The name strings and their order must
      // match those in read.
      parcel$$1.writeInt(org.parceler.InjectionUtil.getField(boolean.class, com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$1, "searchBoxFocused") ? 1 : 0);
      parcel$$1.writeString(org.parceler.InjectionUtil.getField(String.class, com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$1, "searchText"));
      parcel$$1.writeInt(org.parceler.InjectionUtil.getField(boolean.class, com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$1, "keyboardVisible") ? 1 : 0);
      parcel$$1.writeInt(org.parceler.InjectionUtil.getField(boolean.class, com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$1, "searchBoxOpened") ? 1 : 0);
    }
  }

  @Override
  public com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState getParcel() {
    return webPendingTechListModelState;
  }

  public static final android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState$$Parcelable>() {
    @Override
    public com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each createFromParcel starts its own IdentityCollection, so back-references resolve only
      // within one parcel.
      return new com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState$$Parcelable(read(parcel$$3, new org.parceler.IdentityCollection()));
    }

    @Override
    public com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState$$Parcelable[size];
    }
  };

  public static com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState read(android.os.Parcel parcel$$4, org.parceler.IdentityCollection parcelRegistry$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity is either finished, in which case the instance built earlier is returned,
    // or still reserved, meaning the object under construction was reached again through its own
    // contents.
    if (parcelRegistry$$1.containsKey(identity$$1)) {
      if (parcelRegistry$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState) parcelRegistry$$1.get(identity$$1);
    }
    // The slot is reserved before construction because the object comes from a constructor whose
    // arguments must be read first; while reserved, the slot marks it as under construction.
    int identity$$2 = parcelRegistry$$1.reserve();
    // Java evaluates the arguments left to right, so the count is read before the title, matching
    // the order write used.
    com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState webPendingTechListModelState$$3 = new com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListModelState(parcel$$4.readInt(), parcel$$4.readString());
    // Replaces the reservation with the built instance so later lookups see it as finished.
    parcelRegistry$$1.put(identity$$2, webPendingTechListModelState$$3);
    webPendingTechListModelState$$3.dataLoaded = parcel$$4.readInt() == 1;
    boolean field$$0 = parcel$$4.readInt() == 1;
    org.parceler.InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$3, "searchBoxFocused", field$$0);
    org.parceler.InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$3, "searchText", parcel$$4.readString());
    field$$0 = parcel$$4.readInt() == 1;
    org.parceler.InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$3, "keyboardVisible", field$$0);
    field$$0 = parcel$$4.readInt() == 1;
    org.parceler.InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, webPendingTechListModelState$$3, "searchBoxOpened", field$$0);
    // Also registers it under the identity number read from the parcel, which later
    // back-references in this read will name.
    parcelRegistry$$1.put(identity$$1, webPendingTechListModelState$$3);
    return webPendingTechListModelState$$3;
  }
}
