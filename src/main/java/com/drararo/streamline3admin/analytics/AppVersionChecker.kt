/*
 * Keeps the version markers in UserPreferences current each time checkVersion runs. A fresh
 * install is one whose stored version code is -1; it wipes the preferences and writes the
 * integrity marker, the installed version name and code, preferences schema 3.0.0 and database
 * version 1.0.0. Any later run compares the stored and installed app versions, runs Migration2To3
 * when the stored schema differs from 3.0.0, and sets the database version back to 1.0.0. Open
 * methods let subclasses replace these steps.
 */
package com.drararo.streamline3admin.analytics

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Checks version upgrades applying any necessary (database) migrations.
 */
open class AppVersionChecker(
    private val context: Context,
    private val sharedPreferencesContainer: UserPreferences
) {

    //Version 3
    private val currentPreferencesVersion = "3.0.0"

    //Version 1
    private val initialDatabaseVersion = "1.0.0"

    /**
     * Check whether version has changed, take appropriate actions.
     */
    fun checkVersion() {
        // initializeVersion must run before markAsVersionOne. It clears all preferences, so it
        // would erase a database version written any earlier.
        if (isFreshInstall()) {
            // first install, no version has ever been saved
            initializeVersion()
            markAsVersionOne()

        } else { // not first install => check for updates
            if (checkAppVersionChanged()) {
                // The new name and code are already saved when this hook runs, so the next check
                // reports no change for the same install.
                onAppUpdated()
            }
            if (isSchemaOutdated()) {
                // Any stored schema other than 3.0.0 starts this call, but Migration2To3 only
                // changes data stored as 2.0.0.
                runMigrations()
            }
            if (isNotInitialVersion()) {
                // stored database version differs from the initial one
                resetToVersionOne()
            }
        }
        // This runs on both branches. On a fresh install it comes after the marker that
        // initializeVersion has just written.
        sharedPreferencesContainer.ensureEncryptionIntegrity()
    }

    open fun resetToVersionOne() {
        sharedPreferencesContainer.setLastDatabaseVersion(initialDatabaseVersion)
    }

    open fun runMigrations() {
        Migration2To3(sharedPreferencesContainer).migrate()
    }

    private fun isNotInitialVersion(): Boolean {
        return initialDatabaseVersion != sharedPreferencesContainer.getLastDatabaseVersion()
    }

    private fun checkAppVersionChanged(): Boolean {
        try {
            // Flags 0 asks for no extra package details, and only versionName and versionCode are
            // read from the result.
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (isVersionNameChanged(packageInfo) || isVersionCodeChanged(packageInfo)) {
                // app has been updated or downgraded
                saveAppVersion(packageInfo)
                return true
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // A NameNotFoundException is swallowed, so nothing is saved and no update is reported.
        return false
    }

    private fun isVersionCodeChanged(packageInfo: PackageInfo): Boolean {
        return sharedPreferencesContainer.getLastVersionCode() != packageInfo.versionCode
    }

    private fun isVersionNameChanged(packageInfo: PackageInfo) : Boolean{
        val lastVersionName = sharedPreferencesContainer.getLastVersionName()
        val versionName = packageInfo.versionName
        // A missing stored name counts as a change. A stored null against an installed 1.0 returns
        // true, and so does 1.2 against 1.3.
        return lastVersionName == null || lastVersionName != versionName
    }

    private fun isSchemaOutdated(): Boolean {
        return currentPreferencesVersion != sharedPreferencesContainer.getLastPreferencesVersion()
    }

    fun isFreshInstall(): Boolean {
        // A stored version code of -1 is taken to mean that no version has ever been saved.
        return sharedPreferencesContainer.getLastVersionCode() == -1
    }

    private fun saveAppVersion(packageInfo: PackageInfo) {
        sharedPreferencesContainer.setLastVersionName(packageInfo.versionName)
        sharedPreferencesContainer.setLastVersionCode(packageInfo.versionCode)
    }

    open fun markAsVersionOne() {
        sharedPreferencesContainer.setLastDatabaseVersion(initialDatabaseVersion)
    }

    open fun initializeVersion() {
        // Clearing first means every value written below lands in empty preferences.
        sharedPreferencesContainer.clearPreferences()
        // store the encryption integrity marker
        sharedPreferencesContainer.encryptionIntegrityCheck = "EncryptionIntegrityValue"
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            saveAppVersion(packageInfo)
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // Storing 3.0.0 here makes isSchemaOutdated false on later checks, so a fresh install
        // never calls runMigrations.
        sharedPreferencesContainer.setLastPreferencesVersion(currentPreferencesVersion)
    }

    open fun onAppUpdated() {
    }
}
