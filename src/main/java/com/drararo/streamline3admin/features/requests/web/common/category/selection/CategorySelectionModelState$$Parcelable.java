/*
 * Parceler wrapper that writes a CategorySelectionModelState into an Android Parcel and reads it
 * back. Fields go out in a fixed order of registry id, row list size or -1 for null, each row, the
 * common row model and then the selected position, and read consumes them in exactly that order.
 * An IdentityCollection shared by all nested writers and readers maps objects to int ids, so an
 * instance met twice is written once and restored as the same object.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;

public class CategorySelectionModelState$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<CategorySelectionModelState>
{

  private CategorySelectionModelState categorySelectionModelState;

  public CategorySelectionModelState$$Parcelable(CategorySelectionModelState modelState) {
    categorySelectionModelState = modelState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(categorySelectionModelState, parcel, flags, new IdentityCollection());
  }

  /**
   * When the registry already holds this instance only its existing id is written; the reader
   * finds that id in its own registry and returns the object it stored.
   */
  public static void write(CategorySelectionModelState modelState, Parcel parcel, int flags, IdentityCollection parcelRegistry) {
    int nextId = parcelRegistry .getKey(modelState);
    if (nextId != -1) {
      parcel .writeInt(nextId);
      return;
    }
    parcel .writeInt(parcelRegistry .put(modelState));
    // -1 marks a null list, distinct from an empty list, which writes a size of 0.
    if (modelState .rowItems == null) {
      parcel .writeInt(-1);
    } else {
      parcel .writeInt(modelState .rowItems.size());
      for (com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel rowModel : modelState .rowItems) {
        com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel$$Parcelable.write(rowModel, parcel, flags, parcelRegistry);
      }
    }
    WebCommonRowModel$$Parcelable.write(modelState .commonRowModel, parcel, flags, parcelRegistry);
    parcel .writeInt(modelState .selectedPosition);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public CategorySelectionModelState getParcel() {
    return categorySelectionModelState;
  }

  public static final Creator<CategorySelectionModelState$$Parcelable> CREATOR = new Creator<CategorySelectionModelState$$Parcelable>() {


    @Override
    public CategorySelectionModelState$$Parcelable createFromParcel(Parcel parcel) {
      return new CategorySelectionModelState$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CategorySelectionModelState$$Parcelable[] newArray(int size) {
      return new CategorySelectionModelState$$Parcelable[size];
    }

  }
  ;

  /**
   * Finding a reserved id means the object is still being built, a reference cycle this reader
   * cannot resolve, so it throws instead of returning a half-made state.
   */
  public static CategorySelectionModelState read(Parcel parcel, IdentityCollection parcelRegistry) {
    int id = parcel .readInt();
    if (parcelRegistry .containsKey(id)) {
      if (parcelRegistry .isReserved(id)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CategorySelectionModelState) parcelRegistry .get(id);
    }
    CategorySelectionModelState modelState;
    // Reserves a slot before reading the children so that nested reads referring back to this
    // state hit the reserved check above.
    int reservation = parcelRegistry .reserve();
    int size = parcel .readInt();
    ArrayList list;
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList(size);
      for (int i = 0; i < size; i++) {
        com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel rowModel;
        rowModel = com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel$$Parcelable.read(parcel, parcelRegistry);
        list .add(rowModel);
      }
    }
    WebCommonRowModel webCommonRowModel;
    webCommonRowModel = WebCommonRowModel$$Parcelable.read(parcel, parcelRegistry);
    // The selected position is read last, matching its write after the common row model.
    modelState = new CategorySelectionModelState(list, webCommonRowModel, parcel .readInt());
    // Registers the finished object under both the reservation and the writer's id, so later
    // references in the same parcel resolve to this instance.
    parcelRegistry .put(reservation, modelState);
    parcelRegistry .put(id, modelState);
    return modelState;
  }

}
