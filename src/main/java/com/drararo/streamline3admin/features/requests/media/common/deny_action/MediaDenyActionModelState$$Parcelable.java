package com.drararo.streamline3admin.features.requests.media.common.deny_action;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin$$Parcelable;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel$$Parcelable;

import k.a.e_2;
import k.a.f_2;

/**
 * Parcel form of MediaDenyActionModelState. write and read must agree on field order: identity
 * int, row model, flag as 1 or 0, then origin.
 */
public class MediaDenyActionModelState$$Parcelable
    implements Parcelable, e_2<MediaDenyActionModelState>
{

  private MediaDenyActionModelState denyActionState;

  public MediaDenyActionModelState$$Parcelable(MediaDenyActionModelState state){
    this.denyActionState = state;
  }

  @Override public MediaDenyActionModelState getParcel(){
    return this.denyActionState;
  }

  @Override public void writeToParcel(Parcel parcel, int flags){
    write(this.denyActionState, parcel, flags, new k.a.a());
  }

  public static final Creator<MediaDenyActionModelState$$Parcelable> CREATOR = new Creator<MediaDenyActionModelState$$Parcelable>(){
    @Override public MediaDenyActionModelState$$Parcelable createFromParcel(Parcel parcel){
      return new MediaDenyActionModelState$$Parcelable(read(parcel, new k.a.a()));
    }

    @Override public MediaDenyActionModelState$$Parcelable[] newArray(int size){
      return new MediaDenyActionModelState$$Parcelable[size];
    }
  };

  /**
   * Fields are read only on the else branch, and in exactly the order write emits them.
   */
  public static MediaDenyActionModelState read(Parcel parcel, k.a.a identities) {
    int identity = parcel.readInt();
    if (identities.a(identity)) {
      if (identities.d(identity)) {
        throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (MediaDenyActionModelState) identities.b(identity);
      }
    } else {
      int reservation = identities.g();
      MediaCommonRowModel mediaCommon = MediaCommonRowModel$$Parcelable.read(parcel, identities);
      // Any value other than 1 reads as false.
      boolean preventFurtherRequests = parcel.readInt() == 1;
      ApiCallOrigin apiCallOrigin = ApiCallOrigin$$Parcelable.read(parcel, identities);

      // Built after both nested reads finish, then stored under both the reservation and the
      // identity.
      MediaDenyActionModelState state = new MediaDenyActionModelState(mediaCommon, preventFurtherRequests, apiCallOrigin);
      identities.f(reservation, state);
      identities.f(identity, state);
      return state;
    }
  }

  /**
   * When identities.c gives -1, the full state follows its new identity. Otherwise only the
   * identity int is written, and read takes its first branch.
   */
  public static void write(MediaDenyActionModelState state, Parcel parcel, int flags, k.a.a identities) {
    int identity = identities.c(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identities.e(state));
      MediaCommonRowModel$$Parcelable.write(state.mediaCommon, parcel, flags, identities);
      // Written as an int so read can compare it with 1.
      parcel.writeInt((state.preventFurtherRequests) ? 1 : 0);
      ApiCallOrigin$$Parcelable.write(state.apiCallOrigin, parcel, flags, identities);
    }
  }

  @Override public int describeContents(){
    return 0;
  }
}
