/*
 * Shared, eagerly created cache of time zones. setTimeZones replaces the whole list, and lookups
 * scan it linearly.
 */
package com.drararo.streamline3admin.common.utilities

import com.drararo.streamline3admin.common.models.api.NameInfo

class TimeZoneRepository private constructor(){
    val timeZones = mutableListOf<NameInfo>()

    fun findTimeZoneByName(name: String): NameInfo? {
        // Exact, case-sensitive name match. It returns the first hit, or null.
        return timeZones.find { it.name == name }
    }

    fun setTimeZones(timeZoneList: List<NameInfo>) {
        timeZones.clear()
        timeZones.addAll(timeZoneList)
    }

    companion object {
        private val instance = TimeZoneRepository()
        @Synchronized
        fun getInstance(): TimeZoneRepository {
            return instance
        }
    }
}
