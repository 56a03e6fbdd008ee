/*
 * Moves user data from the 2.0.0 preferences layout to 3.0.0. The old user name set becomes the
 * user key set, the current user name becomes the current user key, and the old set is emptied.
 */
package com.drararo.streamline3admin.analytics

/**
 * Handles migration of preferences from Version2 to SchemaVersion3.
 */
class Migration2To3(sharedPreferencesContainer: UserPreferences) :
    PreferencesHolder(sharedPreferencesContainer) {
    private val fromVersion = "2.0.0"
    private val toVersion = "3.0.0"

    fun migrate() {
        // Only an exact 2.0.0 match is migrated, and every other stored version is left unchanged.
        if (getSharedPreferencesContainer().getLastPreferencesVersion() == fromVersion) {
            // migrate to new version
            val userKeys = HashSet<String>()
            for (userName in getSharedPreferencesContainer().userNameList) {
                userKeys.add(userName)
            }
            getSharedPreferencesContainer().setUserKeyList(userKeys)
            getSharedPreferencesContainer().currentUserKey = getSharedPreferencesContainer().userName
            getSharedPreferencesContainer().setUserNameList(HashSet<String>())

            // update stored version to new
            getSharedPreferencesContainer().setLastPreferencesVersion(toVersion)
        }
    }
}
