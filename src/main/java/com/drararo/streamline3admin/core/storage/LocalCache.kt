/*
 * Reads AppCache.instance once at construction and keeps that reference in cache.
 */
package com.drararo.streamline3admin.core.storage

import com.drararo.streamline3admin.analytics.AppCache

/**
 * The app's in-memory cache of preference values, shared by the whole process.
 */
class LocalCache {
    val cache: AppCache = AppCache.instance
}
