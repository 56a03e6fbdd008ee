/*
 * Reads URI parts in lowercase and turns a null URI or a missing part into an empty string.
 */
package com.drararo.streamline3admin.core.deeplinks

import android.net.Uri

object UriComponents {
    fun getLowerScheme(uri: Uri?): String = uri?.scheme?.lowercase() ?: ""
    fun getLowerHost(uri: Uri?): String = uri?.host?.lowercase() ?: ""
    fun getLowerPath(uri: Uri?): String = uri?.path?.lowercase() ?: ""
    fun getLowerQuery(uri: Uri?): String = uri?.query?.lowercase() ?: ""
}
