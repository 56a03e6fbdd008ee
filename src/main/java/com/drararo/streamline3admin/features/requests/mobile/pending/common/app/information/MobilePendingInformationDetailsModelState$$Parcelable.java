/*
 * Writes and reads MobilePendingInformationDetailsModelState to and from an Android Parcel with
 * Parceler's identity tracking. Each instance gets an int id in an IdentityCollection. The first
 * write stores the id followed by the row item and the approval URL, and a later write of the same
 * instance stores only the id, so read returns the shared instance instead of a copy. CREATOR
 * starts a fresh registry for every top-level unparcel.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePendingInformationDetailsModelState$$Parcelable implements Parcelable, ParcelWrapper<MobilePendingInformationDetailsModelState> {
  private MobilePendingInformationDetailsModelState modelState;

  public static final Parcelable.Creator<MobilePendingInformationDetailsModelState$$Parcelable> CREATOR
      = new Creator<MobilePendingInformationDetailsModelState$$Parcelable>() {
    @Override public MobilePendingInformationDetailsModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new MobilePendingInformationDetailsModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public MobilePendingInformationDetailsModelState$$Parcelable[] newArray(int size) {
      return new MobilePendingInformationDetailsModelState$$Parcelable[size];
    }
  };

  public MobilePendingInformationDetailsModelState$$Parcelable(MobilePendingInformationDetailsModelState modelState) {
    this.modelState = modelState;
  }

  @Override public MobilePendingInformationDetailsModelState getParcel() {
    return modelState;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(modelState, parcel, flags, new IdentityCollection());
  }

  public static MobilePendingInformationDetailsModelState read(Parcel parcel, IdentityCollection registry) {
    int key = parcel.readInt();
    if (registry.containsKey(key)) {
      if (registry.isReserved(key)) {
        // A key that is reserved but not yet filled means the graph points back to an instance
        // still being built, which cannot be resolved here.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MobilePendingInformationDetailsModelState) registry.get(key);
    }
    // The slot is reserved before the nested row is read, so a reference back to this instance
    // from inside the row is caught by the check above.
    int id = registry.reserve();


    MobileCommonRowModel rowItem = MobileCommonRowModel$$Parcelable.read(parcel, registry);
    String approvalUrl = parcel.readString();
    MobilePendingInformationDetailsModelState mobilePendingInformationDetailsModelState = new MobilePendingInformationDetailsModelState(rowItem, approvalUrl);
    registry.put(id, mobilePendingInformationDetailsModelState);
    // Stored under both the reserved id and the key read from the parcel; later references in the
    // same parcel look it up by that key.
    registry.put(key, mobilePendingInformationDetailsModelState);
    return mobilePendingInformationDetailsModelState;
  }

  public static void write(MobilePendingInformationDetailsModelState modelState, Parcel parcel, int flags, IdentityCollection registry) {
    int id = registry.getKey(modelState);
    if (id != -1) {
      // modelState is already on the Parcel
      parcel.writeInt(id);
      return;
    }
    parcel.writeInt(registry.put(modelState));

    // Fields are written in the order read consumes them: row item first, then approval URL.
    MobileCommonRowModel$$Parcelable.write(modelState.rowItem, parcel, flags, registry);
    parcel.writeString(modelState.approvalUrl);
  }

  @Override public int describeContents() {
    return 0;
  }
}
