/*
 * Moves a MobileCommonRowModel through an Android Parcel using the Parceler runtime. writeToParcel
 * and CREATOR hand off to the static write and read methods, which share one wire layout. That
 * layout is an identifier int followed by every field in a fixed order, so the two methods must
 * always change together. An IdentityCollection registry maps instances to identifiers for the
 * length of one write or one read. A model met a second time is therefore sent as its identifier
 * alone.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MobileCommonRowModel$$Parcelable
        implements Parcelable, ParcelWrapper<MobileCommonRowModel>
{

  /**
   * The wrapped model: writeToParcel serializes it, and getParcel returns this same reference.
   */
  private MobileCommonRowModel model;

  public MobileCommonRowModel$$Parcelable(MobileCommonRowModel model) {
    this.model = model;
  }

  @Override
  public MobileCommonRowModel getParcel() {
    return model;
  }

  /**
   * Android looks up this static CREATOR field to rebuild wrappers. Each createFromParcel starts
   * an empty registry, so identifiers only mean something inside one parcel.
   */
  public static final Creator<MobileCommonRowModel$$Parcelable> CREATOR = new Creator<MobileCommonRowModel$$Parcelable>()
  {
    @Override
    public MobileCommonRowModel$$Parcelable createFromParcel(Parcel parcel) {
      return new MobileCommonRowModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MobileCommonRowModel$$Parcelable[] newArray(int size) {
      return new MobileCommonRowModel$$Parcelable[size];
    }
    
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Uses a fresh registry, mirroring createFromParcel, so the identifiers written here match the
    // ones read back.
    write(model, parcel, flags, new IdentityCollection());
  }

  /**
   * Reads a leading identifier, then either resolves it to an instance already read or decodes
   * every field in exactly the order write emits them. Reordering a single read or write call
   * shifts every later value.
   */
  public static MobileCommonRowModel read(Parcel parcel, IdentityCollection registry) {
    int uniqueIdentifier = parcel.readInt();
    MobileCommonRowModel result;
    // An identifier seen before refers to an instance that was already read (or is still being built).
    if (registry.containsKey(uniqueIdentifier)) {
      // A reserved identifier belongs to an instance that is still under construction. Reaching it
      // again means the data refers back to itself, and reading cannot go on.
      if (registry.isReserved(uniqueIdentifier)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      result = (MobileCommonRowModel) registry.get(uniqueIdentifier);
    } else {
      // Reserves a slot before reading any field, so a reference back to this instance found
      // during the reads is caught by the check above.
      int reservedIndex = registry.reserve();
      String source = parcel.readString();
      String packageName = parcel.readString();
      String title = parcel.readString();
      String iconUrl = parcel.readString();
      String requester = parcel.readString();
      String version = parcel.readString();
      String vendor = parcel.readString();
      String vendorUrl = parcel.readString();
      String rating = parcel.readString();
      String pricing = parcel.readString();
      String classification = parcel.readString();
      String classificationUrl = parcel.readString();
      Integer installCount;
      // Nullable numbers use a flag first: -1 means null and nothing follows, any other value
      // means the number follows. For example, 42 is stored as 1 then 42, and null is stored as -1
      // alone.
      int installCountFlag = parcel.readInt();
      if ( installCountFlag<0 ) {
        installCount = null;
      } else {
        installCount = parcel.readInt();
      }
      Boolean approveWarn;
      int approveWarnFlag = parcel.readInt();
      if ( approveWarnFlag<0 ) {
        approveWarn = null;
      } else {
        // Nullable Booleans use the same flag, then 1 for true and 0 for false.
        approveWarn = parcel.readInt() == 1;
      }
      // Primitive booleans carry no null flag: they are one int each, 1 or 0.
      boolean swipedLeft = parcel.readInt() == 1;
      boolean swipedRight = parcel.readInt() == 1;
      boolean selected = parcel.readInt() == 1;
      long requestedUtcDateTimeMilliseconds = parcel.readLong();
      long processedUtcDateTimeMilliseconds = parcel.readLong();
      String typeName = parcel.readString();
      // The enum travels by its constant name. Enum.valueOf throws IllegalArgumentException for a
      // name that is not a MobileCommonRowType constant.
      MobileCommonRowModel.MobileCommonRowType type = (typeName == null) ? null : Enum.valueOf(MobileCommonRowModel.MobileCommonRowType.class, typeName);
      String status = parcel.readString();
      String processor = parcel.readString();
      String reason = parcel.readString();
      Boolean preInstalled;
      int preInstalledFlag = parcel.readInt();
      if ( preInstalledFlag<0 ) {
        preInstalled = null;
      } else {
        preInstalled = parcel.readInt() == 1;
      }
      Boolean canRequestReview;
      int canRequestReviewFlag = parcel.readInt();
      if ( canRequestReviewFlag<0 ) {
        canRequestReview = null;
      } else {
        canRequestReview = parcel.readInt() == 1;
      }
      Boolean canAutoAssign;
      int canAutoAssignFlag = parcel.readInt();
      if ( canAutoAssignFlag<0 ) {
        canAutoAssign = null;
      } else {
        canAutoAssign = parcel.readInt() == 1;
      }
      String description = parcel.readString();
      // The constructor takes 27 values. processed and requested are not among them, so they are
      // read afterwards and applied through setters.
      MobileCommonRowModel mobileCommonRowModel = new MobileCommonRowModel(source,packageName,title,iconUrl,requester,version,vendor,vendorUrl,rating,pricing,classification,classificationUrl,installCount,approveWarn,swipedLeft,swipedRight,selected,requestedUtcDateTimeMilliseconds,processedUtcDateTimeMilliseconds,type,status,processor,reason,preInstalled,canRequestReview,canAutoAssign,description);
      // Fills the slot reserved above now that the instance exists.
      registry.put(reservedIndex, mobileCommonRowModel);
      Integer processed;
      int processedFlag = parcel.readInt();
      if ( processedFlag<0 ) {
        processed = null;
      } else {
        processed = parcel.readInt();
      }
      mobileCommonRowModel.setProcessed(processed);
      Integer requested;
      int requestedFlag = parcel.readInt();
      if ( requestedFlag<0 ) {
        requested = null;
      } else {
        requested = parcel.readInt();
      }
      mobileCommonRowModel.setRequested(requested);
      result = mobileCommonRowModel;
      // Also stores the result under the identifier read from the parcel, so later occurrences of
      // that identifier resolve to this same instance.
      registry.put(uniqueIdentifier, result);
    }
    return result;
    
  }

  /**
   * The exact inverse of read: an identifier, then the fields in the same order, with nullable
   * values flagged as -1 for null or 1 for present.
   */
  public static void write(MobileCommonRowModel view, Parcel parcel, int flags, IdentityCollection registry) {
    // A model already written is referenced by its identifier only.
    int uniqueIdentifier = registry.getKey(view);
    if (uniqueIdentifier != -1) {
      parcel.writeInt(uniqueIdentifier);
    } else {
      // Registers the model before writing its fields, so any later reference to it is written as
      // this identifier only.
      uniqueIdentifier = registry.put(view);
      parcel.writeInt(uniqueIdentifier);
      parcel.writeString(view.getSource());
      parcel.writeString(view.getPackageName());
      parcel.writeString(view.getTitle());
      parcel.writeString(view.getIconUrl());
      parcel.writeString(view.getRequester());
      parcel.writeString(view.getVersion());
      parcel.writeString(view.getVendor());
      parcel.writeString(view.getVendorUrl());
      parcel.writeString(view.getRating());
      parcel.writeString(view.getPricing());
      parcel.writeString(view.getClassification());
      parcel.writeString(view.getClassificationUrl());
      if (view.getInstallCount() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.getInstallCount());
      }
      if (view.getApproveWarn() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.getApproveWarn() ? 1 : 0);
      }
      parcel.writeInt(view.isSwipedLeft() ? 1 : 0);
      parcel.writeInt(view.isSwipedRight() ? 1 : 0);
      parcel.writeInt(view.isSelected() ? 1 : 0);
      parcel.writeLong(view.getRequestedUtcDateTimeMilliseconds());
      parcel.writeLong(view.getProcessedUtcDateTimeMilliseconds());
      // Writes the enum name, or a null string when type is null, which read turns back into null.
      parcel.writeString((view.getType() == null) ? null : view.getType().name());
      parcel.writeString(view.getStatus());
      parcel.writeString(view.getProcessor());
      parcel.writeString(view.getReason());
      if (view.isPreInstalled() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.isPreInstalled() ? 1 : 0);
      }
      if (view.getCanRequestReview() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.getCanRequestReview() ? 1 : 0);
      }
      if (view.getCanAutoAssign() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.getCanAutoAssign() ? 1 : 0);
      }
      parcel.writeString(view.getDescription());
      // processed and requested come last, matching read, which sets them only after the
      // constructor call.
      if (view.getProcessed() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.getProcessed());
      }
      if (view.getRequested() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(view.getRequested());
      }
    }
  }
}
