package com.drararo.streamline3admin.features.requests.web.pending.batch;

import android.os.Parcel;
import android.os.Parcelable;

import com.drararo.streamline3admin.common.search.SearchModelState;

import k.a.a;
import k.a.e_2;
import k.a.f_2;

/**
 * Parcel form of the batch list state. write() and read() must handle the same fields in the same
 * order.
 */
public class WebPendingBatchListModelState$$Parcelable implements Parcelable, e_2<WebPendingBatchListModelState> {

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
		write(model, parcel, flags, new a());
	}

	public static void write(WebPendingBatchListModelState model, Parcel parcel, int flags, a registry) {
		// When this lookup gives anything but -1, only that int is written and no fields follow,
		// so read() has to accept both shapes.
		int identity = registry.c(model);
		if (identity != -1) {
			parcel.writeInt(identity);
		}
		else {
			parcel.writeInt(registry.e(model));
			parcel.writeInt(model.requestsHeaderCount);
			parcel.writeString(model.requestsHeaderTitle);
			// Booleans go out as 1 or 0 and read back as true only for exactly 1.
			parcel.writeInt(model.dataLoaded ? 1 : 0);
			// These inherited search fields are named by plain strings, so the compiler won't
			// catch a rename in SearchModelState.
			parcel.writeInt(((Boolean) k.a.b.a(boolean.class, SearchModelState.class,
					model, "searchBoxFocused")).booleanValue() ? 1 : 0);
			parcel.writeString((String) k.a.b.a(String.class,
					SearchModelState.class, model, "searchText"));
			parcel.writeInt(((Boolean) k.a.b.a(boolean.class, SearchModelState.class,
					model, "keyboardVisible")).booleanValue() ? 1 : 0);
			parcel.writeInt(((Boolean) k.a.b.a(boolean.class, SearchModelState.class,
					model, "searchBoxOpened")).booleanValue() ? 1 : 0);
		}
	}

	public static WebPendingBatchListModelState read(Parcel parcel, a registry) {
		int identity = parcel.readInt();
		if (registry.a(identity)) {
			if (registry.d(identity)) {
				throw new f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (WebPendingBatchListModelState) registry.b(identity);
		}
		WebPendingBatchListModelState model = null;
		// The model is registered under assignedIdentity before its remaining fields are read, and
		// under identity once all are set.
		int assignedIdentity = registry.g();
		int requestsHeaderCount = parcel.readInt();
		String requestsHeaderTitle = parcel.readString();
		model = new WebPendingBatchListModelState(requestsHeaderCount, requestsHeaderTitle);
		registry.f(assignedIdentity, model);
		// dataLoaded isn't a constructor argument, so it is set afterwards, in the order write()
		// put it.
		model.dataLoaded = parcel.readInt() == 1;
		k.a.b.b(SearchModelState.class, model, "searchBoxFocused", Boolean.valueOf(parcel.readInt() == 1));
		k.a.b.b(SearchModelState.class, model, "searchText", parcel.readString());
		k.a.b.b(SearchModelState.class, model, "keyboardVisible", Boolean.valueOf(parcel.readInt() == 1));
		k.a.b.b(SearchModelState.class, model, "searchBoxOpened", Boolean.valueOf(parcel.readInt() == 1));
		registry.f(identity, model);
		return model;
	}

	public static final Creator<WebPendingBatchListModelState$$Parcelable> CREATOR = new Creator<WebPendingBatchListModelState$$Parcelable>() {
		@Override
		public WebPendingBatchListModelState$$Parcelable createFromParcel(Parcel parcel) {
			return new WebPendingBatchListModelState$$Parcelable(read(parcel, new a()));
		}

		@Override
		public WebPendingBatchListModelState$$Parcelable[] newArray(int size) {
			return new WebPendingBatchListModelState$$Parcelable[size];
		}
	};

}
