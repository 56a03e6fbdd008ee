package app.build

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Reads DISPLAY_NAME from the first row, or returns an empty string when the query yields no
 * cursor, no row or no DISPLAY_NAME column.
 */
fun ContentResolver.getFileName(fileUri: Uri): String =
    query(fileUri, null, null, null, null)?.use {
        val columnIndex: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        if (columnIndex < 0 || !it.moveToFirst()) return@use String()
        val displayName: String = it.getString(columnIndex)
        displayName
    } ?: String()
