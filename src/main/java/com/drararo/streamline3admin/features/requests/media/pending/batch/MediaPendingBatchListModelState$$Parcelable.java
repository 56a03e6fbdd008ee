/*
 * Writes a batch list state into an Android Parcel and rebuilds it, using an IdentityCollection
 * that maps instances to integer ids. An instance reached twice is written once and read back as
 * the same object. write and read must handle the same fields in the same order, and fields
 * declared on SearchModelState are reached by name through InjectionUtil.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;


public class MediaPendingBatchListModelState$$Parcelable
    implements Parcelable, ParcelWrapper<MediaPendingBatchListModelState> {

  private MediaPendingBatchListModelState state;

  public MediaPendingBatchListModelState$$Parcelable(MediaPendingBatchListModelState wrappedState) {
    state = wrappedState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write or read starts a new registry, so ids are only meaningful within one
    // parcel.
    write(state, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

   @Override
  public MediaPendingBatchListModelState getParcel() {
    return state;
  }

  public static final Parcelable.Creator<MediaPendingBatchListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MediaPendingBatchListModelState$$Parcelable>() {
    public MediaPendingBatchListModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new MediaPendingBatchListModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public MediaPendingBatchListModelState$$Parcelable[] newArray(int size) {
      return new MediaPendingBatchListModelState$$Parcelable[size];
    }
  };

  public static MediaPendingBatchListModelState read(Parcel parcel, IdentityCollection registry) {
    MediaPendingBatchListModelState instance;

    int id = parcel.readInt();
    // A known id is either still reserved, meaning the object is needed while it is being built,
    // which throws, or it maps to a finished object that is returned as is.
    if (registry.containsKey(id)) {
      if (registry.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (MediaPendingBatchListModelState)registry.get(id);
    }
    // The slot is reserved before the constructor arguments are read, so a nested reference to
    // this object can be detected.
    int reservedId = registry.reserve();
    int headerCount = parcel.readInt();
    String headerTitle = parcel.readString();
      instance = new MediaPendingBatchListModelState(headerCount, headerTitle);

    // Registered before the remaining fields are filled, so later references to the reserved id
    // resolve to this object.
    registry.put(reservedId, instance);

      // Booleans travel as ints; only 1 reads back as true, and any other value gives false.
      boolean dataLoaded = parcel.readInt() == 1;
        instance.dataLoaded = dataLoaded;
      boolean searchBoxFocused = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, instance, "searchBoxFocused", searchBoxFocused);
      String searchText = parcel.readString();
          InjectionUtil.setField(SearchModelState.class, instance, "searchText", searchText);
      boolean keyboardVisible = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, instance, "keyboardVisible", keyboardVisible);
      boolean searchBoxOpened = parcel.readInt() == 1;
        InjectionUtil.setField(SearchModelState.class, instance, "searchBoxOpened", searchBoxOpened);
    MediaPendingBatchListModelState model = instance;
    registry.put(id, model);
    return model;
  }

  public static void write(MediaPendingBatchListModelState instance, Parcel parcel, int flags, IdentityCollection registry) {
    // -1 means this instance has not been written into the parcel yet.
    int id = registry.getKey(instance);
    if (id != -1) {
      // A repeat instance writes only its id, and read returns the earlier object for that id.
      parcel.writeInt(id);
      return;
    } else {
      id = registry.put(instance);
      parcel.writeInt(id);
    }

    // This order fixes the read order: count and title first, because read passes them to the
    // constructor, then dataLoaded and the four search fields.
    parcel.writeInt(instance.requestsHeaderCount);
    parcel.writeString(instance.requestsHeaderTitle);
        parcel.writeInt(instance.dataLoaded ? 1 : 0);
      parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, instance, "searchBoxFocused") ? 1 : 0);
      parcel.writeString(InjectionUtil.getField(String.class, SearchModelState.class, instance, "searchText"));
      parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, instance, "keyboardVisible") ? 1 : 0);
      parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, instance, "searchBoxOpened") ? 1 : 0);
  }
}
