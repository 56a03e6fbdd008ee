/*
 * Parceler wrapper that writes and reads MediaDenyActionModelState so the state can travel in a
 * Bundle. Each instance is written once per parcel: write records it in an IdentityCollection and
 * emits a new id, then the row, the prevent flag as 1 or 0, and the origin, while repeats emit
 * only the earlier id. read mirrors this and reads the fields in the same order, so the order in
 * write and read must stay matched.
 */
package com.drararo.streamline3admin.features.requests.media.common.deny_action;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin$$Parcelable;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel$$Parcelable;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaDenyActionModelState$$Parcelable
    implements Parcelable, ParcelWrapper<MediaDenyActionModelState>
{

  private MediaDenyActionModelState denyActionState;

  public MediaDenyActionModelState$$Parcelable(MediaDenyActionModelState state){
    this.denyActionState = state;
  }

  @Override public MediaDenyActionModelState getParcel(){
    return this.denyActionState;
  }

  @Override public void writeToParcel(Parcel parcel, int flags){
    write(this.denyActionState, parcel, flags, new IdentityCollection());
  }

  public static final Creator<MediaDenyActionModelState$$Parcelable> CREATOR = new Creator<MediaDenyActionModelState$$Parcelable>(){
    @Override public MediaDenyActionModelState$$Parcelable createFromParcel(Parcel parcel){
      return new MediaDenyActionModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public MediaDenyActionModelState$$Parcelable[] newArray(int size){
      return new MediaDenyActionModelState$$Parcelable[size];
    }
  };

  /**
   * An id already seen returns the instance built earlier. An id that is still only reserved means
   * the state refers back to itself while being built, which cannot be resolved, so reading fails
   * with ParcelerRuntimeException.
   */
  public static MediaDenyActionModelState read(Parcel parcel, IdentityCollection identities) {
    int identity = parcel.readInt();
    if (identities.containsKey(identity)) {
      if (identities.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (MediaDenyActionModelState) identities.get(identity);
      }
    } else {
      // The reservation is made before the nested reads, so a back-reference to this state during
      // them is detected.
      int reservation = identities.reserve();
      MediaCommonRowModel mediaCommon = MediaCommonRowModel$$Parcelable.read(parcel, identities);
      boolean preventFurtherRequests = parcel.readInt() == 1;
      ApiCallOrigin apiCallOrigin = ApiCallOrigin$$Parcelable.read(parcel, identities);

      MediaDenyActionModelState state = new MediaDenyActionModelState(mediaCommon, preventFurtherRequests, apiCallOrigin);
      identities.put(reservation, state);
      identities.put(identity, state);
      return state;
    }
  }

  public static void write(MediaDenyActionModelState state, Parcel parcel, int flags, IdentityCollection identities) {
    // getKey returns -1 for an instance not yet written to this parcel.
    int identity = identities.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.put(state));
      MediaCommonRowModel$$Parcelable.write(state.mediaCommon, parcel, flags, identities);
      // The boolean is stored as an int: true writes 1, and read treats only 1 as true.
      parcel.writeInt((state.preventFurtherRequests) ? 1 : 0);
      ApiCallOrigin$$Parcelable.write(state.apiCallOrigin, parcel, flags, identities);
    }
  }

  @Override public int describeContents(){
    return 0;
  }
}
