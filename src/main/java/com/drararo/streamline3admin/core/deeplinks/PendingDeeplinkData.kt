/*
 * Holds a saved deeplink's path and query, with both empty by default, behind plain getters.
 */
package com.drararo.streamline3admin.core.deeplinks

data class PendingDeeplinkData(private val path: String = "", private val query: String = "") {
    fun getPath(): String {
        return path;
    }

    fun getQuery(): String {
        return query;
    }
}
