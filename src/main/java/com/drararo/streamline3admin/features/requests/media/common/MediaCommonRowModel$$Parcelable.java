/*
 * Wraps a MediaCommonRowModel so it can cross Android Parcel boundaries, writing and reading its
 * fields in one fixed order. write and read each use an IdentityCollection that maps objects to
 * integer ids. The first time an object is written, its new id precedes its fields; a repeat write
 * of the same object emits only the id, and read then returns the instance already registered for
 * it. A Parcel carries no field names, so the order in write must match read exactly, and a change
 * to one side needs the same change on the other.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.AssociationParceler;
import com.drararo.streamline3admin.common.models.api.DeviceParcelConverter;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;


public class MediaCommonRowModel$$Parcelable implements Parcelable, ParcelWrapper<MediaCommonRowModel> {
	private MediaCommonRowModel mediaCommonRowModel;

	public MediaCommonRowModel$$Parcelable(MediaCommonRowModel mediaCommonRowModel) {
		this.mediaCommonRowModel = mediaCommonRowModel;
	}

	@Override
	public MediaCommonRowModel getParcel() {
		return mediaCommonRowModel;
	}

	/**
	 * Android finds this static CREATOR by name to rebuild the wrapper; each call starts a fresh
	 * IdentityCollection, so instance sharing holds only within one parcel read.
	 */
	public static final Parcelable.Creator<MediaCommonRowModel$$Parcelable> CREATOR = new Parcelable.Creator<MediaCommonRowModel$$Parcelable>() {
		@Override
		public MediaCommonRowModel$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new MediaCommonRowModel$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}

		@Override
		public MediaCommonRowModel$$Parcelable[] newArray(int size) {
			return new MediaCommonRowModel$$Parcelable[size];
		}
	};

	/**
	 * Expects the parcel to be positioned at an id written by write; a known, filled id returns
	 * the stored instance without reading any fields.
	 */
	public static MediaCommonRowModel read(Parcel parcel$$1, IdentityCollection parcelRegistry$$1) {
		int _uuid = parcel$$1.readInt();
		if (parcelRegistry$$1.containsKey(_uuid)) {
			// A reserved id that is not yet filled means this object is still being built, so
			// reading it again would loop; the read stops with an exception instead.
			if (parcelRegistry$$1.isReserved(_uuid)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (MediaCommonRowModel) parcelRegistry$$1.get(_uuid);
		} else {
			// The slot is reserved before any field is read, so a nested read that meets this
			// object sees it as under construction.
			int _uuid2 = parcelRegistry$$1.reserve();
			MediaCommonRowModel mediaCommonRowModel$$2;
			int id = parcel$$1.readInt();
			String url = parcel$$1.readString();
			String iconUrl = parcel$$1.readString();
			String title = parcel$$1.readString();
			MediaCommonRowModel.DeviceType deviceType;
			String deviceTypeName = parcel$$1.readString();
			// Enums travel by name; a null name gives null, and valueOf throws
			// IllegalArgumentException for a name that is not a constant of the current enum.
			deviceType = deviceTypeName == null ? null : MediaCommonRowModel.DeviceType.valueOf(deviceTypeName);
			MediaCommonRowModel.MediaType mediaType;
			String mediaTypeName = parcel$$1.readString();
			mediaType = mediaTypeName == null ? null : MediaCommonRowModel.MediaType.valueOf(mediaTypeName);
			// The Association and PushDevice converters must consume exactly the data their own
			// toParcel calls wrote, or every later field is read out of place.
			Association association = (new AssociationParceler()).fromParcel(parcel$$1);
			PushDevice device = (new DeviceParcelConverter()).fromParcel(parcel$$1);
			String reason = parcel$$1.readString();
			// Booleans travel as ints, and only 1 reads as true.
			boolean swipedLeft = parcel$$1.readInt() == 1;
			boolean swipedRight = parcel$$1.readInt() == 1;
			boolean selected = parcel$$1.readInt() == 1;
			long requestedUtcDateTimeMilliseconds = parcel$$1.readLong();
			long processedUtcDateTimeMilliseconds = parcel$$1.readLong();
			String type = parcel$$1.readString();
			String status = parcel$$1.readString();
			String processor = parcel$$1.readString();
			boolean hasMultipleDevices = parcel$$1.readInt() == 1;
			boolean approveWarn = parcel$$1.readInt() == 1;
			String approveWarnMessage = parcel$$1.readString();
			// write emits -1 for null, or 1 followed by 1 or 0, so a non-null true arrives as the
			// two ints 1 and then 1.
			Boolean canRequestReview;
			// a negative marker stands for null, otherwise the value follows
			canRequestReview = parcel$$1.readInt() < 0 ? null : parcel$$1.readInt() == 1;
			String referer = parcel$$1.readString();
			String notes = parcel$$1.readString();
			String description = parcel$$1.readString();

			mediaCommonRowModel$$2 = new MediaCommonRowModel(id, url, iconUrl, title, deviceType, mediaType, association, device, reason, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds, type, status, processor, hasMultipleDevices, approveWarn, approveWarnMessage, canRequestReview, referer, notes, description);
			// Filled under both the reserved key and the id from the parcel, so later references
			// to either one resolve to this instance.
			parcelRegistry$$1.put(_uuid2, mediaCommonRowModel$$2);
			parcelRegistry$$1.put(_uuid, mediaCommonRowModel$$2);
			return mediaCommonRowModel$$2;
		}
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(mediaCommonRowModel, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(MediaCommonRowModel mediaCommonRowModel$$0, Parcel parcel$$3, int flags, IdentityCollection parcelRegistry$$0) {
		// getKey returns -1 for an object not yet written into this parcel.
		int _uuid = parcelRegistry$$0.getKey(mediaCommonRowModel$$0);
		if (_uuid != -1) {
			parcel$$3.writeInt(_uuid);
		} else {
			// put registers the object and returns its new id, which is written ahead of the
			// fields so read can register the instance under the same id.
			parcel$$3.writeInt(parcelRegistry$$0.put(mediaCommonRowModel$$0));
			parcel$$3.writeInt(mediaCommonRowModel$$0.id);
			parcel$$3.writeString(mediaCommonRowModel$$0.url);
			parcel$$3.writeString(mediaCommonRowModel$$0.iconUrl);
			parcel$$3.writeString(mediaCommonRowModel$$0.title);
			// A null enum is written as a null string, which read turns back into null.
			if (mediaCommonRowModel$$0.deviceType == null) {
				parcel$$3.writeString(null);
			} else {
				parcel$$3.writeString(mediaCommonRowModel$$0.deviceType.name());
			}
			if (mediaCommonRowModel$$0.mediaType == null) {
				parcel$$3.writeString(null);
			} else {
				parcel$$3.writeString(mediaCommonRowModel$$0.mediaType.name());
			}
			(new AssociationParceler()).toParcel(mediaCommonRowModel$$0.association, parcel$$3);
			(new DeviceParcelConverter()).toParcel(mediaCommonRowModel$$0.device, parcel$$3);
			parcel$$3.writeString(mediaCommonRowModel$$0.reason);
			parcel$$3.writeInt(mediaCommonRowModel$$0.swipedLeft ? 1 : 0);
			parcel$$3.writeInt(mediaCommonRowModel$$0.swipedRight ? 1 : 0);
			parcel$$3.writeInt(mediaCommonRowModel$$0.selected ? 1 : 0);
			parcel$$3.writeLong(mediaCommonRowModel$$0.requestedUtcDateTimeMilliseconds);
			parcel$$3.writeLong(mediaCommonRowModel$$0.processedUtcDateTimeMilliseconds);
			parcel$$3.writeString(mediaCommonRowModel$$0.type);
			parcel$$3.writeString(mediaCommonRowModel$$0.status);
			parcel$$3.writeString(mediaCommonRowModel$$0.processor);
			parcel$$3.writeInt(mediaCommonRowModel$$0.hasMultipleDevices ? 1 : 0);
			parcel$$3.writeInt(mediaCommonRowModel$$0.approveWarn ? 1 : 0);
			parcel$$3.writeString(mediaCommonRowModel$$0.approveWarnMessage);
			if (mediaCommonRowModel$$0.canRequestReview == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(mediaCommonRowModel$$0.canRequestReview.booleanValue() ? 1 : 0);
			}
			parcel$$3.writeString(mediaCommonRowModel$$0.referer);
			parcel$$3.writeString(mediaCommonRowModel$$0.notes);
			parcel$$3.writeString(mediaCommonRowModel$$0.description);
		}
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
