/*
 * Writes a WebApprovedBaseListModelState into an Android Parcel and rebuilds it, using an
 * IdentityCollection so one object written twice comes back as one object. write and read must
 * handle the same fields in the same order: identity key, header count, header title, first
 * visible row, dataLoaded, then four SearchModelState fields reached by name through
 * InjectionUtil. CREATOR and writeToParcel each start a fresh IdentityCollection per top-level
 * operation.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebApprovedBaseListModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState> {
  private com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState state;

  public static final android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable>() {
    @Override public com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable[size];
    }
  };

  public WebApprovedBaseListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState state) {
    this.state = state;
  }

  @Override public void writeToParcel(android.os.Parcel parcel, int flags) {
    com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState$$Parcelable.write(state, parcel, flags, new IdentityCollection());
  }

  @Override public int describeContents() {
    // 0 reports that the parcel holds no special objects such as file descriptors.
    return 0;
  }

  @Override public com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState getParcel() {
    return state;
  }

  public static void write(com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState state, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(state);
    // getKey gives -1 for an object not yet written; a known object is written as its key alone,
    // so a second write of the same state emits only its key and read returns the first instance.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key that read finds at the head of this record.
      parcel.writeInt(identityMap.put(state));
      parcel.writeInt(state.requestsHeaderCount);
      parcel.writeString(state.requestsHeaderTitle);
      parcel.writeInt(state.firstVisibleRow);
      // Booleans go out as 1 or 0; read treats exactly 1 as true.
      parcel.writeInt(state.dataLoaded ? 1 : 0);
      // These fields belong to SearchModelState and are read by name through InjectionUtil, so
      // renaming them there breaks both write and read.
      parcel.writeInt(InjectionUtil.getField(java.lang.Boolean.TYPE, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxFocused") ? 1 : 0);
      parcel.writeString((java.lang.String) InjectionUtil.getField(java.lang.String.class, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchText"));
      parcel.writeInt(InjectionUtil.getField(java.lang.Boolean.TYPE, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "keyboardVisible") ? 1 : 0);
      parcel.writeInt(InjectionUtil.getField(java.lang.Boolean.TYPE, com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxOpened") ? 1 : 0);
    }
  }

  public static com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means that instance is still being built higher up this read, so it cannot
      // be returned and reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState) identityMap.get(identity);
    }
    com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState state;
    // Reserving a slot before the constructor marks the state as under construction for the loop
    // check above.
    int reservation = identityMap.reserve();
    int requestsHeaderCount = parcel.readInt();
    java.lang.String requestsHeaderTitle = parcel.readString();
    int firstVisibleRow = parcel.readInt();
    // Only the three constructor fields are needed to create the object; dataLoaded and the
    // superclass fields are set on it afterwards, in write order.
    state = new com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedBaseListModelState(requestsHeaderCount, requestsHeaderTitle, firstVisibleRow);
    identityMap.put(reservation, state);
    state.dataLoaded = parcel.readInt() == 1;
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxFocused", parcel.readInt() == 1);
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchText", parcel.readString());
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "keyboardVisible", parcel.readInt() == 1);
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxOpened", parcel.readInt() == 1);
    // Also records the state under the writer's key, so a later reference to that key in the same
    // parcel returns this instance.
    identityMap.put(identity, state);
    return state;
  }
}
