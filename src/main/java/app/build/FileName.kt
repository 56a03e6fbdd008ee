package app.build

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Reads DISPLAY_NAME from the first row, or returns an empty string when the query yields no
 * cursor.
 */
fun ContentResolver.getFileName(fileUri: Uri): String =
    query(fileUri, null, null, null, null)?.let {
        val columnIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        it.moveToFirst()
        val displayName: String = it.getString(columnIndex)
        it.close()
        displayName
    } ?: String()
