/*
 * Copies streams and brings a content Uri into the app cache as a file named after its display
 * name. Names that would resolve outside the cache directory are rejected.
 */
package app.build

import android.content.Context
import android.net.Uri
import com.drararo.streamline3admin.Streamline3AdminApplication
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * Copies in chunks of offset bytes until end of stream and returns the byte count. With autoClose,
 * both streams are closed even if a read or write throws.
 */
fun copyStream(
    input: InputStream,
    output: OutputStream,
    autoClose: Boolean = false,
    offset: Int = 1024
): Long {
    val buf = ByteArray(offset)
    var n: Int
    var total: Long = 0
    try {
        while (input.read(buf, 0, offset).also { n = it } != -1) {
            total += n
            output.write(buf, 0, n)
        }
    } finally {
        if (autoClose) {
            close(input)
            close(output)
        }
    }

    return total
}

fun close(streamable: Closeable?) {
    try {
        streamable?.close()
    } catch (ignored: IOException) {

    }
}

fun copyUriToCache(uri: Uri): File? {
    try {
        val context: Context = Streamline3AdminApplication.getInstance()
        context.contentResolver.openFileDescriptor(uri, "r", null)?.use { descriptor ->
            // берем FileDescriptor для сохранения файла
            val fileDescriptor = descriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            val cacheDir = context.cacheDir
            val file = File(
                cacheDir,
                File(context.contentResolver.getFileName(uri)).name
            )
            // File(...).name drops directory parts, but an empty or ".." name still resolves to
            // the cache directory itself or to its parent, and this check rejects both.
            if (file.canonicalFile.parentFile != cacheDir.canonicalFile) {
                throw IOException("invalid file name")
            }
            // An existing cache file with the same name is overwritten.
            copyStream(inputStream, FileOutputStream(file), autoClose = true)
            return file
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Reached after an IOException or when the resolver returns no descriptor.
    return null
}
