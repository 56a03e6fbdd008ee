/*
 * Writes and reads a MobilePendingAdminListModelState to and from an Android Parcel using
 * Parceler's identity tracking, and wraps one instance so it can travel as a Parcelable.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand it to the static
 * write and read. Those pass it on to the nested MobilePendingRowModel reader and writer, so an
 * object shared within the parcel is written once and read back as one instance. read must consume
 * values in exactly the order write emits them: an identity int, eight list fields, the selected
 * row, dataLoaded, then four search fields.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobilePendingAdminListModelState$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState> {
  public MobilePendingAdminListModelState$$Parcelable(com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState modelState) {
    this.modelState = modelState;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    MobilePendingAdminListModelState$$Parcelable.write(modelState, parcel, flags, new IdentityCollection());
  }

  public static void write(com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState state, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this parcel. A known instance is written
    // as its identity int alone, and read returns the instance it already built for that identity.
    int identity = identityMap.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      identity = identityMap.put(state);
      parcel.writeInt(identity);
      // These eight values and the selected row match the full constructor's parameters in order;
      // read passes them to it before setting the rest.
      parcel.writeInt(state.requestsHeaderCount);
      parcel.writeString(state.requestsHeaderTitle);
      parcel.writeInt(state.scrollPosition);
      parcel.writeInt(state.longPressPosition);
      parcel.writeInt(state.firstVisiblePosition);
      parcel.writeInt(state.lastVisiblePosition);
      parcel.writeInt(state.verticalScrollOffset);
      parcel.writeInt(state.selectedRowPosition);
      // Shares identityMap, so a row already written elsewhere in this parcel goes out as a
      // reference only.
      MobilePendingRowModel$$Parcelable.write(state.selectedRowItem, parcel, flags, identityMap);
      // Booleans travel as ints; read treats only 1 as true, so any other int becomes false.
      parcel.writeInt(state.dataLoaded ? 1 : 0);
      // The four search fields are reached by name through InjectionUtil's reflection, so renaming
      // one in SearchModelState breaks this only at run time.
      parcel.writeInt(((boolean) InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, state, "searchBoxFocused")) ? 1 : 0);
      parcel.writeString((String) InjectionUtil.getField(java.lang.String.class, SearchModelState.class, state, "searchText"));
      parcel.writeInt(((boolean) InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, state, "keyboardVisible")) ? 1 : 0);
      parcel.writeInt(((boolean) InjectionUtil.getField(Boolean.TYPE, SearchModelState.class, state, "searchBoxOpened")) ? 1 : 0);
    }
  }

  @Override
  public com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState getParcel() {
    return modelState;
  }

  public static final Parcelable.Creator<MobilePendingAdminListModelState$$Parcelable> CREATOR = new Parcelable.Creator<MobilePendingAdminListModelState$$Parcelable>() {
    @Override
    public MobilePendingAdminListModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new MobilePendingAdminListModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MobilePendingAdminListModelState$$Parcelable[] newArray(int size) {
      return new MobilePendingAdminListModelState$$Parcelable[size];
    }
  };

  public static com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity is either finished, and returned as is, or still reserved because its
    // constructor arguments are being read. A reference back to it at that point cannot be
    // resolved, so read throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState) identityMap.get(identity);
    }
    // The slot is reserved before the selected row is read, so a reference back to this state from
    // inside that row is caught as a loop.
    int reservation = identityMap.reserve();
    com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState state;
    int requestsHeaderCount = parcel.readInt();
    String requestsHeaderTitle = parcel.readString();
    int scrollPosition = parcel.readInt();
    int longPressPosition = parcel.readInt();
    int firstVisiblePosition = parcel.readInt();
    int lastVisiblePosition = parcel.readInt();
    int verticalScrollOffset = parcel.readInt();
    int selectedRowPosition = parcel.readInt();
    com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel selectedRowItem = com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel$$Parcelable.read(parcel, identityMap);
    state = new com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState(requestsHeaderCount, requestsHeaderTitle, scrollPosition, longPressPosition, firstVisiblePosition, lastVisiblePosition, verticalScrollOffset, selectedRowPosition, selectedRowItem);
    // Stores the new instance in its reserved slot before the fields outside the constructor are
    // set directly or by reflection.
    identityMap.put(reservation, state);
    boolean dataLoaded = parcel.readInt() == 1;
    state.dataLoaded = dataLoaded;
    boolean searchBoxFocused = parcel.readInt() == 1;
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxFocused", searchBoxFocused);
    String searchText = parcel.readString();
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchText", searchText);
    boolean keyboardVisible = parcel.readInt() == 1;
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "keyboardVisible", keyboardVisible);
    boolean searchBoxOpened = parcel.readInt() == 1;
    InjectionUtil.setField(com.drararo.streamline3admin.common.search.SearchModelState.class, state, "searchBoxOpened", searchBoxOpened);
    identityMap.put(identity, state);
    return state;
  }

  private com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListModelState modelState;
}
