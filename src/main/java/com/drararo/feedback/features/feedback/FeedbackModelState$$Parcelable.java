/*
 * Flattens a FeedbackModelState into an Android Parcel and rebuilds it, with CREATOR and
 * writeToParcel each making a new a instance and passing it to the static read and write. Both
 * must walk the same order: an int identity, four strings, then each list as a count (or -1 for
 * null) followed by its items. When c gives an existing identity, write emits only that int, and
 * read, seeing it through a(...), returns the instance from b without reading any fields.
 */
package com.drararo.feedback.features.feedback;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import k.a.a;

public class FeedbackModelState$$Parcelable
    implements Parcelable, k.a.e_2<FeedbackModelState> 
{
    /**
     * Wrapped state, returned by getParcel and serialized by writeToParcel.
     */
    private FeedbackModelState feedbackModelState;

    public FeedbackModelState$$Parcelable(FeedbackModelState feedbackModelState$$2) {
        this.feedbackModelState = feedbackModelState$$2;
    }

    public static final Creator<FeedbackModelState$$Parcelable> CREATOR = new Creator<FeedbackModelState$$Parcelable>() {


        public FeedbackModelState$$Parcelable createFromParcel(Parcel parcel$$0) {
            // A new a is created for each top-level read, so identities are tracked per parcel.
            return new FeedbackModelState$$Parcelable(read(parcel$$0, new a()));
        }

        public FeedbackModelState$$Parcelable[] newArray(int size) {
            return new FeedbackModelState$$Parcelable[size] ;
        }

    };

    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(feedbackModelState, parcel$$4, flags, new a());
    }

    public static void write(FeedbackModelState feedbackModelState, Parcel parcel$$5, int flags, a identityCollection$$1) {
        // Any result other than -1 means only this int is written; read matches this case through
        // its a(...) check.
        int identity$$1 = identityCollection$$1 .c(feedbackModelState);
        if (identity$$1 != -1) {
            parcel$$5 .writeInt(identity$$1);
        } else {
            // Otherwise the int from e comes first and the fields follow; read consumes them in
            // exactly this order, so any change here must be mirrored there.
            parcel$$5 .writeInt(identityCollection$$1.e(feedbackModelState));
            parcel$$5 .writeString(feedbackModelState.productCode);
            parcel$$5 .writeString(feedbackModelState.environment);
            parcel$$5 .writeString(feedbackModelState.summary);
            parcel$$5 .writeString(feedbackModelState.description);
            // Null is written as count -1 so read restores null, while an empty list writes 0 and
            // comes back as an empty ArrayList.
            if (feedbackModelState.attachments == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(feedbackModelState.attachments.size());
                for (android.net.Uri item$$2: feedbackModelState.attachments) {
                    // writeParcelable also records the Uri's class name, which read resolves with
                    // this class's loader.
                    parcel$$5 .writeParcelable(item$$2, flags);
                }
            }
            if (feedbackModelState.attachmentsFilePath == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(feedbackModelState.attachmentsFilePath.size());
                for (String item$$3: feedbackModelState.attachmentsFilePath) {
                    parcel$$5 .writeString(item$$3);
                }
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public FeedbackModelState getParcel() {
        return feedbackModelState;
    }

    public static FeedbackModelState read(Parcel parcel$$6, a identityCollection$$0) {
        int identity$$0 = parcel$$6 .readInt();
        // A known identity means no fields follow; if d is true an f_2 is thrown with the loop
        // message, otherwise the stored instance from b is returned.
        if (identityCollection$$0 .a(identity$$0)) {
            if (identityCollection$$0 .d(identity$$0)) {
                throw new k.a.f_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeedbackModelState) identityCollection$$0 .b(identity$$0);
        }
        // The index from g is kept so the finished object can be stored under it as well as under
        // the parcel identity.
        int index$$0 = identityCollection$$0 .g();
        FeedbackModelState feedbackModelState$$0;
        String productCode$$0 = parcel$$6 .readString();
        String environment$$0 = parcel$$6 .readString();
        String summary$$0 = parcel$$6 .readString();
        String description$$0 = parcel$$6 .readString();
        List<android.net.Uri> attachments$$0;
        int count$$0 = parcel$$6 .readInt();
        // A negative count marks a null list: -1 yields null, 0 an empty list, 2 reads two Uris.
        if (count$$0 < 0) {
            attachments$$0 = null;
        } else {
            attachments$$0 = new ArrayList<android.net.Uri> (count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
                android.net.Uri item$$0;
                item$$0 = (android.net.Uri) parcel$$6 .readParcelable(FeedbackModelState$$Parcelable.class.getClassLoader());
                attachments$$0 .add(item$$0);
            }
        }
        List<String> attachmentsFilePath$$0;
        int count$$1 = parcel$$6 .readInt();
        if (count$$1 < 0) {
            attachmentsFilePath$$0 = null;
        } else {
            attachmentsFilePath$$0 = new ArrayList<String> (count$$1);
            for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
                String item$$1;
                item$$1 = parcel$$6 .readString();
                attachmentsFilePath$$0 .add(item$$1);
            }
        }
        // The six-argument constructor keeps lists read as null as null, not the empty lists the
        // no-argument constructor sets.
        feedbackModelState$$0 = new FeedbackModelState(
            productCode$$0, environment$$0, summary$$0, description$$0, attachments$$0, attachmentsFilePath$$0
        );
        // Both f calls run only after construction, storing the complete object under g's index
        // and under the parcel identity.
        identityCollection$$0 .f(index$$0, feedbackModelState$$0);
        identityCollection$$0 .f(identity$$0, feedbackModelState$$0);
        return feedbackModelState$$0;
    }

}
