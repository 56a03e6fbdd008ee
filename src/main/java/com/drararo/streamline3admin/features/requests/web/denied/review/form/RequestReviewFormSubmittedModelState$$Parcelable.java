/*
 * Carries a RequestReviewFormSubmittedModelState across an Android Parcel. The Parcelable methods
 * and CREATOR each create a fresh IdentityCollection and pass it to the static write and read.
 * Those two share one layout: an identity int, followed by the url string when the state has not
 * been seen yet. read builds the state from the url through the one-argument constructor rather
 * than by filling an empty instance.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a RequestReviewFormSubmittedModelState; read and write must use the same field order.
 */
public class RequestReviewFormSubmittedModelState$$Parcelable implements Parcelable, ParcelWrapper<RequestReviewFormSubmittedModelState> {
  /**
   * Held by reference; getParcel returns this same instance.
   */
  private RequestReviewFormSubmittedModelState modelState$$0;
  public static final Parcelable.Creator<RequestReviewFormSubmittedModelState$$Parcelable> CREATOR = new Parcelable.Creator<RequestReviewFormSubmittedModelState$$Parcelable>() {
    @Override public RequestReviewFormSubmittedModelState$$Parcelable[] newArray(int size) {
      return new RequestReviewFormSubmittedModelState$$Parcelable[size];
    }
    
    @Override public RequestReviewFormSubmittedModelState$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel decodes with its own registry, so ids from one parcel mean nothing in another.
      return new RequestReviewFormSubmittedModelState$$Parcelable(RequestReviewFormSubmittedModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };
  
  public RequestReviewFormSubmittedModelState$$Parcelable(RequestReviewFormSubmittedModelState modelState$$0) {
    this.modelState$$0 = modelState$$0;
  }
  
  @Override public int describeContents() {
    // Zero, because the only content is an int and a string and there are no file descriptors.
    return 0;
  }
  
  @Override public void writeToParcel(Parcel parcel$$0, int flags) {
    RequestReviewFormSubmittedModelState$$Parcelable.write(modelState$$0, parcel$$0, flags, new IdentityCollection());
  }
  
  /**
   * Each object starts with an int id. When write found the state already known, only that id
   * follows; otherwise the url comes next.
   */
  public static RequestReviewFormSubmittedModelState read(Parcel parcel$$1, IdentityCollection registry$$0) {
    int id$$0 = parcel$$1.readInt();
    if (registry$$0.containsKey(id$$0)) {
      // A known id whose object is still being built means the object refers back to itself, and
      // reading stops with this error.
      if (registry$$0.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RequestReviewFormSubmittedModelState)registry$$0.get(id$$0);
    }
    // A slot is reserved before the url is read and the state is built.
    int id$$1 = registry$$0.reserve();
    // The url comes back as whatever string write put, including null if the state held null.
    RequestReviewFormSubmittedModelState modelState$$1 = new RequestReviewFormSubmittedModelState(parcel$$1.readString());
    // The finished state is passed for both the reserved id and the id read from the parcel.
    registry$$0.put(id$$1, modelState$$1);
    registry$$0.put(id$$0, modelState$$1);
    return modelState$$1;
  }
  
  public static void write(RequestReviewFormSubmittedModelState modelState$$3, Parcel parcel$$2, int flags, IdentityCollection registry$$1) {
    int id$$2 = registry$$1.getKey(modelState$$3);
    // A lookup result other than -1 means this state was already written, so only its id goes out.
    if (id$$2 != -1) {
      parcel$$2.writeInt(id$$2);
    }
    else {
      int id$$3 = registry$$1.put(modelState$$3);
      parcel$$2.writeInt(id$$3);
      // This is the last value out. read takes exactly one string after the id, so any extra field
      // must be added to both sides in the same place.
      parcel$$2.writeString(modelState$$3.url);
    }
  }
  
  @Override public RequestReviewFormSubmittedModelState getParcel() {
    return modelState$$0;
  }
}
