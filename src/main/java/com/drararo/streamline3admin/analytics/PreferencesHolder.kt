/*
 * Base class that keeps one UserPreferences instance and exposes it to subclasses only through a
 * protected getter.
 */
package com.drararo.streamline3admin.analytics

abstract class PreferencesHolder(
    private val sharedPreferencesContainer: UserPreferences
) {
    protected fun getSharedPreferencesContainer(): UserPreferences {
        return sharedPreferencesContainer
    }
}
