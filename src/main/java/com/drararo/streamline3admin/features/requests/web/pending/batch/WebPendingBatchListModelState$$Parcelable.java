/*
 * Writes a WebPendingBatchListModelState to an Android Parcel and reads it back, serving
 * Parceler's Parcels.wrap and unwrap. An IdentityCollection numbers each instance, so a repeated
 * reference is written only once and is read back as the same object. Fields of the base
 * SearchModelState are reached by name through Parceler's InjectionUtil, so renaming them fails
 * only at runtime. write and read must keep the same field order.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WebPendingBatchListModelState$$Parcelable implements Parcelable, ParcelWrapper<WebPendingBatchListModelState> {

	private WebPendingBatchListModelState model;

	public WebPendingBatchListModelState$$Parcelable(WebPendingBatchListModelState model) {
		this.model = model;
	}

	@Override
	public WebPendingBatchListModelState getParcel() {
		return model;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(model, parcel, flags, new IdentityCollection());
	}

	public static void write(WebPendingBatchListModelState model, Parcel parcel, int flags, IdentityCollection registry) {
		// -1 means the model is not registered yet; otherwise only its id is written, and read
		// resolves that id from the registry.
		int identity = registry.getKey(model);
		if (identity != -1) {
			parcel.writeInt(identity);
		}
		else {
			// The new id goes first, followed by the fields in the order that read consumes them.
			parcel.writeInt(registry.put(model));
			parcel.writeInt(model.requestsHeaderCount);
			parcel.writeString(model.requestsHeaderTitle);
			// Booleans are stored as ints, 1 for true and 0 for false; read treats any value other
			// than 1 as false.
			parcel.writeInt(model.dataLoaded ? 1 : 0);
			parcel.writeInt(((Boolean) org.parceler.InjectionUtil.getField(boolean.class, SearchModelState.class,
					model, "searchBoxFocused")).booleanValue() ? 1 : 0);
			parcel.writeString((String) org.parceler.InjectionUtil.getField(String.class,
					SearchModelState.class, model, "searchText"));
			parcel.writeInt(((Boolean) org.parceler.InjectionUtil.getField(boolean.class, SearchModelState.class,
					model, "keyboardVisible")).booleanValue() ? 1 : 0);
			parcel.writeInt(((Boolean) org.parceler.InjectionUtil.getField(boolean.class, SearchModelState.class,
					model, "searchBoxOpened")).booleanValue() ? 1 : 0);
		}
	}

	public static WebPendingBatchListModelState read(Parcel parcel, IdentityCollection registry) {
		int identity = parcel.readInt();
		// A known id means this object was already read from the parcel. An id that is reserved
		// but not yet filled means reading has re-entered an object that is still being built.
		if (registry.containsKey(identity)) {
			if (registry.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (WebPendingBatchListModelState) registry.get(identity);
		}
		WebPendingBatchListModelState model = null;
		// The id is reserved before construction, so a nested reference met during construction
		// shows up as a loop.
		int assignedIdentity = registry.reserve();
		int requestsHeaderCount = parcel.readInt();
		String requestsHeaderTitle = parcel.readString();
		// The header count and title go through the two-argument constructor; the remaining fields
		// are set on the object afterwards.
		model = new WebPendingBatchListModelState(requestsHeaderCount, requestsHeaderTitle);
		registry.put(assignedIdentity, model);
		model.dataLoaded = parcel.readInt() == 1;
		org.parceler.InjectionUtil.setField(SearchModelState.class, model, "searchBoxFocused", Boolean.valueOf(parcel.readInt() == 1));
		org.parceler.InjectionUtil.setField(SearchModelState.class, model, "searchText", parcel.readString());
		org.parceler.InjectionUtil.setField(SearchModelState.class, model, "keyboardVisible", Boolean.valueOf(parcel.readInt() == 1));
		org.parceler.InjectionUtil.setField(SearchModelState.class, model, "searchBoxOpened", Boolean.valueOf(parcel.readInt() == 1));
		// Also registers the object under the id read from the parcel, so later back-references in
		// the same parcel resolve to it.
		registry.put(identity, model);
		return model;
	}

	public static final Creator<WebPendingBatchListModelState$$Parcelable> CREATOR = new Creator<WebPendingBatchListModelState$$Parcelable>() {
		@Override
		public WebPendingBatchListModelState$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a new registry, so identities never carry over between
			// parcels.
			return new WebPendingBatchListModelState$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public WebPendingBatchListModelState$$Parcelable[] newArray(int size) {
			return new WebPendingBatchListModelState$$Parcelable[size];
		}
	};

}
