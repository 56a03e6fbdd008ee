/*
 * Lets a RequestReviewModelState travel in a Bundle or Intent by writing and reading its single
 * row field. An IdentityCollection tracks instances during one write or one read. An object met
 * twice is written once and afterwards referred to by id, and reading restores the same shared
 * instance. write and read must stay in step: an id first, then the row only when that id is new.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RequestReviewModelState$$Parcelable implements Parcelable, ParcelWrapper<RequestReviewModelState> {
  private RequestReviewModelState modelState$$0;
  public static final Parcelable.Creator<RequestReviewModelState$$Parcelable> CREATOR = new Parcelable.Creator<RequestReviewModelState$$Parcelable>() {
    @Override public RequestReviewModelState$$Parcelable[] newArray(int size) {
      return new RequestReviewModelState$$Parcelable[size];
    }
    
    @Override public RequestReviewModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a fresh registry, so ids only have meaning within one parcel.
      return new RequestReviewModelState$$Parcelable(RequestReviewModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };
  
  public RequestReviewModelState$$Parcelable(RequestReviewModelState modelState$$0) {
    this.modelState$$0 = modelState$$0;
  }
  
  @Override public int describeContents() {
    return 0;
  }
  
  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    RequestReviewModelState$$Parcelable.write(modelState$$0, parcel$$0, flags, new IdentityCollection());
  }
  
  public static RequestReviewModelState read(Parcel parcel$$1, IdentityCollection registry$$0) {
    int id$$0 = parcel$$1.readInt();
    // For example, a state written twice into one parcel appears as id, row, id. The second id is
    // found here and returns the first object.
    if (registry$$0.containsKey(id$$0)) {
      // A reserved id means this state is still waiting for its row. The constructor needs the row
      // first, so a reference back to the same state cannot be resolved.
      if (registry$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RequestReviewModelState)registry$$0.get(id$$0);
    }
    int id$$1 = registry$$0.reserve();
    WebDeniedRowModel rowItem = WebDeniedRowModel$$Parcelable.read(parcel$$1, registry$$0);
    RequestReviewModelState modelState$$1 = new RequestReviewModelState(rowItem);
    // The state is stored under both the reserved slot and the id read from the parcel, so later
    // references through either id resolve to this object.
    registry$$0.put(id$$1, modelState$$1);
    registry$$0.put(id$$0, modelState$$1);
    return modelState$$1;
  }
  
  public static void write(RequestReviewModelState modelState$$3, Parcel parcel$$2, int flags, IdentityCollection registry$$1) {
    // -1 means this state has not yet been written during the current write.
    int id$$2 = registry$$1.getKey(modelState$$3);
    if (id$$2 != -1) {
      parcel$$2.writeInt(id$$2);
    }
    else {
      int id$$3 = registry$$1.put(modelState$$3);
      parcel$$2.writeInt(id$$3);
      WebDeniedRowModel$$Parcelable.write(modelState$$3.rowItem, parcel$$2, flags, registry$$1);
    }
  }
  
  @Override public RequestReviewModelState getParcel() {
    return modelState$$0;
  }
}
