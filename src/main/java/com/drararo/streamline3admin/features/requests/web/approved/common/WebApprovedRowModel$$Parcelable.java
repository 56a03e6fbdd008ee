/*
 * Writes a WebApprovedRowModel into an Android Parcel and rebuilds it, keyed through an
 * IdentityCollection so a row seen twice in one parcel is written once and read back as the same
 * object. write and read walk the same fields in the same order; the reader collects every value
 * into locals before calling the 23-argument constructor, so any added field needs a matching
 * write, read and constructor position. Enums travel by name, booleans as 1 or 0, times as longs,
 * and the nullable canRequestReview as a flag plus a value.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebApprovedRowModel$$Parcelable implements Parcelable, ParcelWrapper<com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel> {
  private com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel model;

  public static final Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel$$Parcelable> CREATOR = new Parcelable.Creator<com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel$$Parcelable>() {
    @Override public com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts a new IdentityCollection, so shared instances are only resolved
      // within one createFromParcel call.
      return new com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel$$Parcelable[] newArray(int size) {
      return new com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel$$Parcelable[size];
    }
  };

  public WebApprovedRowModel$$Parcelable(com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel model) {
    this.model = model;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(model, parcel, flags, new IdentityCollection());
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel getParcel() {
    return model;
  }

  public static void write(com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(model);
    // getKey gives -1 for a row not yet written; an already written row is emitted as its key
    // only.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(model));
      parcel.writeInt(model.id);
      parcel.writeString(model.url);
      // A null deviceType is written as a null string and read back as null.
      parcel.writeString(model.deviceType == null ? null : model.deviceType.name());
      // AssociationParceler and DeviceParcelConverter each consume their own part of the parcel, so they
      // must sit at the same position in read.
      new AssociationParceler().toParcel(model.association, parcel);
      new DeviceParcelConverter().toParcel(model.device, parcel);
      parcel.writeString(model.reason);
      parcel.writeInt(model.swipedLeft ? 1 : 0);
      parcel.writeInt(model.swipedRight ? 1 : 0);
      parcel.writeInt(model.selected ? 1 : 0);
      parcel.writeLong(model.requestedUtcDateTimeMilliseconds);
      // The processed time fills this slot; read loads it into approvedUtcDateTimeMilliseconds,
      // which goes to the same constructor position.
      parcel.writeLong(model.processedUtcDateTimeMilliseconds);
      parcel.writeString(model.type);
      parcel.writeString(model.status);
      parcel.writeString(model.processor);
      parcel.writeInt(model.hasMultipleDevices ? 1 : 0);
      parcel.writeInt(model.approveWarn ? 1 : 0);
      parcel.writeString(model.approveWarnMessage);
      // Three cases: null writes -1 alone, TRUE writes 1 then 1, FALSE writes 1 then 0; read
      // checks the first int before reading a second.
      if (model.canRequestReview == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(model.canRequestReview ? 1 : 0);
      }
      parcel.writeString(model.referer);
      parcel.writeString(model.notes);
      parcel.writeString(model.description);
      parcel.writeString(model.iconUrl);
      parcel.writeString(model.faviconUrl);
    }
  }

  public static com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key is a row still being built further up this read, so the loop cannot be
      // resolved and reading stops.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel) identityMap.get(identity);
    }
    com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel model;
    // The slot is reserved before any field is read and filled once the row exists.
    int reservation = identityMap.reserve();
    int id = parcel.readInt();
    java.lang.String url = parcel.readString();
    java.lang.String deviceTypeName = parcel.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that is not a DeviceType constant.
    WebCommonRowModel.DeviceType deviceType = deviceTypeName == null ? null : Enum.valueOf(WebCommonRowModel.DeviceType.class, deviceTypeName);
    Association association = new AssociationParceler().fromParcel(parcel);
    PushDevice device = new DeviceParcelConverter().fromParcel(parcel);
    java.lang.String reason = parcel.readString();
    boolean swipedLeft = parcel.readInt() == 1;
    boolean swipedRight = parcel.readInt() == 1;
    boolean selected = parcel.readInt() == 1;
    long requestedUtcDateTimeMilliseconds = parcel.readLong();
    long approvedUtcDateTimeMilliseconds = parcel.readLong();
    java.lang.String type = parcel.readString();
    java.lang.String status = parcel.readString();
    java.lang.String processor = parcel.readString();
    boolean hasMultipleDevices = parcel.readInt() == 1;
    boolean approveWarn = parcel.readInt() == 1;
    java.lang.String approveWarnMessage = parcel.readString();
    int canRequestReviewFlag = parcel.readInt();
    java.lang.Boolean canRequestReview;
    // Any negative flag means null; the writer uses -1.
    if (canRequestReviewFlag < 0) {
      canRequestReview = null;
    } else {
      canRequestReview = parcel.readInt() == 1;
    }
    java.lang.String referer = parcel.readString();
    java.lang.String notes = parcel.readString();
    java.lang.String description = parcel.readString();
    java.lang.String iconURL = parcel.readString();
    java.lang.String faviconURL = parcel.readString();
    // Values go to the constructor in read order, so a change on either side must keep both lists
    // aligned.
    model = new com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel(id, url, deviceType, association, device, reason, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds, approvedUtcDateTimeMilliseconds, type, status, processor, hasMultipleDevices, approveWarn, approveWarnMessage, canRequestReview, referer, notes, description, iconURL, faviconURL);
    identityMap.put(reservation, model);
    // Both the reservation and the writer's key map to the finished row, so later references in
    // the same parcel resolve to it.
    identityMap.put(identity, model);
    return model;
  }
}
