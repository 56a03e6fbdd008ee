package droidninja.filepicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Stand-in for the file picker library's URI helper (the library is not served): the file path
 * behind a picked URI, read from the provider's data column for a content URI.
 */
public final class ContentUriUtils {

    private ContentUriUtils() {
    }

    /**
     * In this stub, a document-provider URI goes straight to the data-column query; the library
     * resolves its document ID first.
     */
    public static String getFilePath(Context context, Uri uri) throws URISyntaxException {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
            return uri.getPath();
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        throw new URISyntaxException(uri.toString(), "not a content or file URI");
    }
}
