/*
 * Lets a MobileRequestReviewFormModelState travel in a Parcel through Parceler. write stores an
 * identity number and, the first time an instance is seen, its reason string followed by its row
 * item; read consumes the same sequence in the same order. An IdentityCollection maps numbers to
 * instances so an object met twice in one pass is written once and read back as one shared
 * instance.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileRequestReviewFormModelState$$Parcelable
  implements Parcelable, ParcelWrapper<MobileRequestReviewFormModelState>
{
  public static final Parcelable.Creator<MobileRequestReviewFormModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobileRequestReviewFormModelState$$Parcelable>()
  {
    @Override
    public MobileRequestReviewFormModelState$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each parcel read starts a fresh identity map, so sharing is only kept within one parcel.
      return new MobileRequestReviewFormModelState$$Parcelable(MobileRequestReviewFormModelState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public MobileRequestReviewFormModelState$$Parcelable[] newArray(int size)
    {
      return new MobileRequestReviewFormModelState$$Parcelable[size];
    }
  };
  private MobileRequestReviewFormModelState modelState;

  public MobileRequestReviewFormModelState$$Parcelable(MobileRequestReviewFormModelState state)
  {
    this.modelState = state;
  }

  public static MobileRequestReviewFormModelState read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved slot means this instance is still being built further up the same read, which
      // cannot be resolved.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (MobileRequestReviewFormModelState)identityMap.get(identity);
      }
    }
    else
    {
      // Reserves a slot before reading the fields, so a nested reference back to this instance is
      // caught above.
      int reservation = identityMap.reserve();
      String reasonForReview = parcel.readString();
      MobileDeniedRowModel rowItem = MobileDeniedRowModel$$Parcelable.read(parcel, identityMap);
      MobileRequestReviewFormModelState state = new MobileRequestReviewFormModelState(reasonForReview, rowItem);
      identityMap.put(reservation, state);
      // Stored under the written identity so later references in the parcel return this same
      // object.
      identityMap.put(identity, state);
      return state;
    }
  }

  public static void write(MobileRequestReviewFormModelState state, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(state);
    if (identity != -1)
    {
      parcel.writeInt(identity);
    }
    else
    {
      parcel.writeInt(identityMap.put(state));
      // Field order here must match read: reason first, then the row item.
      parcel.writeString(state.reasonForReview);
      MobileDeniedRowModel$$Parcelable.write(state.rowItem, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public MobileRequestReviewFormModelState getParcel()
  {
    return this.modelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.modelState, parcel, flags, new IdentityCollection());
  }
}
