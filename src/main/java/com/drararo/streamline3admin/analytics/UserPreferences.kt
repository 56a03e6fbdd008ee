/*
 * Keeps the app's settings and per-user session data in the default SharedPreferences. String
 * values pass through an EncryptionEngine, and both strings and booleans are mirrored in AppCache
 * maps so repeat reads skip storage. Per-user values live under keys built as "<scope>_<name>",
 * where the scope is the stored current user key, so changing currentUserKey redirects every
 * scoped getter and setter that runs after it. Two session entry points normalize the username,
 * record the numeric id, move legacy data kept under a username scope into an id scope, and then
 * point the current key at the id. The remaining members are plain typed get/set pairs over single
 * keys, Gson-serialized objects, and the list of known user keys used to build account summaries.
 */
package com.drararo.streamline3admin.analytics

import android.app.Application
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.models.access.AccessBase
import com.drararo.streamline3admin.common.models.access.AccessConcrete
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.common.models.api.PermissionSettings as AccessPermissions
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState
import com.drararo.streamline3admin.common.utilities.EncryptionEngine
import com.drararo.streamline3admin.common.utilities.TextEncryptor
import com.drararo.streamline3admin.core.deeplinks.PendingDeeplinkData
import java.util.Locale

/**
 * The class is open so that initialize and the open accessors can be overridden. Every instance
 * reads and writes the default preferences file of the application context, so instances share
 * persisted state.
 */
open class UserPreferences {

    /**
     * Assigned in initialize and used by every accessor, both for reads and for asynchronous
     * apply() writes.
     */
    protected lateinit var sharedPreferences: SharedPreferences
    lateinit var publishedFeatures: AccessBase
    /**
     * Converts plaintext into stored text and back. The AppCache maps hold plaintext, so only
     * storage ever sees this engine's output.
     */
    protected lateinit var encryptionEngine : EncryptionEngine

    init
    {
        // initialize runs from the base-class init block, before any subclass property
        // initializers. An override must not depend on the subclass's own fields, and it must
        // assign all three lateinit fields, or the first access to an unassigned one throws.
        initialize()
    }

    /**
     * True only when the whole text parses as an Int: "42" and "-1" pass, while "4a", blank text
     * and values beyond the Int range fail. getUserSummaries uses this to tell id-scoped keys from
     * username-scoped ones.
     */
    fun isIntegerText(text: String): Boolean = if (text.toIntOrNull() != null) true
    else false

    /**
     * A user counts as logged in whenever the current scope has a non-null backend token. An empty
     * string still counts as logged in.
     */
    fun isLoggedIn() : Boolean = backendToken != null
    /**
     * The infix and does not short-circuit, so all four checks run on every call, including the
     * encrypted passcode and token reads. All four must hold for the current scope.
     */
    fun isPasscodeSetupComplete() : Boolean =
        isFirstTimePasscodeComplete() and
        usePasscode and
        (smartPhonePasscode != null) and
        (backendToken != null)
    /**
     * Combines the device-wide availability flag with the current user's UseFingerprint flag and
     * token.
     */
    fun canUseFingerprint() : Boolean =
        isFingerprintAuthenticationAvailable() and
        useFingerprint and
        (backendToken != null)

    open fun initialize() {

        // The context comes from the application singleton, so constructing this class depends on
        // that instance being available.
        val app: Application = Streamline3AdminApplication.getInstance()
        val context = app.applicationContext
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        publishedFeatures = AccessConcrete()
        encryptionEngine = TextEncryptor()
    }

    // region --- Encryption helpers ---

    private fun putEncryptedString(key: String, value: String?) {
        // The plaintext is cached before encryption, so later reads of this key return it without
        // decrypting.
        AppCache.stringCache.put(key, value)
        // A null value stays null, and putString with null removes the key from storage.
        val textToStore = value?.let { encryptionEngine.encrypt(it) }
        sharedPreferences.edit().apply {
            putString(key, textToStore)
            apply()
        }
    }

    private fun putUserEncryptedString(key: String, value: String?) {
        // The scope is read from currentUserKey at call time, so a write made right after
        // switching the key lands in the new scope. The cache entry uses the same full key.
        val userKey = composeUserKey(currentUserKey, key)
        AppCache.stringCache.put(userKey, value)
        val encrypted = value?.let { encryptionEngine.encrypt(it) }
        sharedPreferences.edit().apply {
            putString(userKey, encrypted)
            apply()
        }
    }

    /**
     * When the key is absent, the default itself is passed to decrypt. Whatever decrypt returns
     * replaces the cache entry for this key.
     */
    private fun readEncryptedString(key: String, default: String?): String? {
        val raw = sharedPreferences.getString(key, default)
        val decrypted = encryptionEngine.decrypt(raw)
        AppCache.stringCache.put(key, decrypted)
        return decrypted
    }

    /**
     * A cache hit with a non-null value skips storage entirely. A key cached as null (as after
     * writing null) and an uncached key both fall through to a fresh read. For example, after
     * companyName = "X", reading returns "X" from the cache; after companyName = null, the read
     * decrypts whatever storage gives for the default "".
     */
    protected fun getStringValue(key: String, default: String?) : String? =
        when
        {
            AppCache.stringCache.containsKey(key) ->
            {
                AppCache.stringCache[key]?: readEncryptedString(key, default)
            }
            else ->
            {
                readEncryptedString(key, default)
            }
        }

    /**
     * The scope is resolved on each call, so it follows the latest currentUserKey.
     */
    protected fun getCurrentUserStringValue(key: String, default: String?) : String? =
        getStringValue(composeUserKey(currentUserKey, key), default)

    /**
     * Writes the cache and storage together, so the next getUserBoolean in this scope returns the
     * new value from the cache.
     */
    private fun putUserBoolean(key: String, value: Boolean) {
        val userKey = composeUserKey(currentUserKey, key)
        AppCache.booleanCache.put(userKey, value)
        sharedPreferences.edit().apply { putBoolean(userKey, value); apply() }
    }

    /**
     * Unlike strings, a cached false is returned directly. Only an absent or null entry reads
     * storage, and loadBoolean then fills the cache.
     */
    private fun getCachedBoolean(key: String, default: Boolean): Boolean =
        if (AppCache.booleanCache.containsKey(key)) {
            AppCache.booleanCache[key] ?: loadBoolean(key, default)
        } else {
            loadBoolean(key, default)
        }

    private fun loadBoolean(key: String, default: Boolean): Boolean {
        val value = sharedPreferences.getBoolean(key, default)
        AppCache.booleanCache.put(key, value)
        return value
    }

    private fun getUserBoolean(key: String, default: Boolean): Boolean {
        val userKey = composeUserKey(currentUserKey, key)
        return getCachedBoolean(userKey, default)
    }

    /**
     * Uses the same write-through as putEncryptedString, except that alwaysEncrypt is handed to
     * encryptWithOption. It is used for the current key, the username and the display name.
     */
    protected fun putEncryptableString(key: String, value: String?, alwaysEncrypt: Boolean) {
        AppCache.stringCache.put(key, value)
        val textToStore = value?.let { encryptionEngine.encryptWithOption(it, alwaysEncrypt) }
        sharedPreferences.edit().apply {
            putString(key, textToStore)
            apply()
        }
    }

    /**
     * Unscoped: there is one value for the whole app. The per-user company values live under
     * "<scope>_UserCompanyName" and "<scope>_CompanyName".
     */
    open var companyName: String?
        get() = getStringValue("CompanyName", "")
        set(value) { putEncryptedString("CompanyName", value) }
    /**
     * Stored unscoped and encrypted; its value is the scope prefix for all per-user keys. The
     * setter trims the value and also records it in userKeyList, so every key ever made current
     * joins the account list, with duplicates skipped.
     */
    open var currentUserKey : String?
        get() = getStringValue("CurrentUserKey", "")
        set(value)
        {
            val normalized = value?.trim()
            putEncryptableString("CurrentUserKey", normalized, true)
            addUserKeyToList(normalized)
        }
    /**
     * Scoped counterpart of userName, read through the current key.
     */
    open var currentUserName : String?
        get() = getCurrentUserStringValue("UserName", "")
        set(value) { putUserEncryptedString("UserName", value) }
    open var currentUserFullName : String?
        get() = getCurrentUserStringValue("UserFullName", "")
        set(value) { putUserEncryptedString("UserFullName", value) }
    /**
     * Reads another user's token by explicit scope without changing currentUserKey.
     */
    fun getUserBackendToken(username: String): String? =
        getStringValue(composeUserKey(username, "BackendToken"), null)

    /**
     * Defaults to null, unlike most string getters, so isLoggedIn and canUseFingerprint can test
     * for absence.
     */
    open var backendToken : String?
        get() = getCurrentUserStringValue("BackendToken", null)
        set(value) { putUserEncryptedString("BackendToken", value) }
    /**
     * Holds a fixed sentinel once ensureEncryptionIntegrity has run. It is compared after
     * decryption, so a mismatch means the stored value was never written or did not decrypt to the
     * sentinel.
     */
    open var encryptionIntegrityCheck : String?
        get() = getStringValue("EncryptionIntegrityCheck", "")
        set(value) { putEncryptedString("EncryptionIntegrityCheck", value) }
    open var userEmail : String?
        get() = getStringValue("UserEmail", "")
        set(value) { putEncryptedString("UserEmail", value) }
    open var userFullName : String?
        get() = getStringValue("UserFullName", "")
        set(value) { putEncryptedString("UserFullName", value) }
    /**
     * Unscoped. The setter trims and lowercases with the device default locale, matching
     * normalizeUsername, so "  User1 " is stored as "user1".
     */
    open var userName : String?
        get() = getStringValue("UserName", "")
        set(value)
        {
            val normalizedUserName = value?.trim()?.lowercase(Locale.getDefault())
            putEncryptableString("UserName", normalizedUserName, true)
        }
    /**
     * Stored as a plain int, neither encrypted nor cached. The value -1 means no id, and
     * migrateUser and setCurrentUser check for it.
     */
    open var userId : Int
        get() = sharedPreferences.getInt("UserId", -1)
        set(value) { sharedPreferences.edit().apply { putInt("UserId", value); apply() } }
    open var userNameDisplay : String?
        get() = getStringValue("UserNameDisplay", "")
        set(value) { putEncryptableString("UserNameDisplay", value, true) }
    /**
     * Scoped, and defaults to null like backendToken, so isPasscodeSetupComplete can test for
     * absence.
     */
    open var smartPhonePasscode : String?
        get() = getCurrentUserStringValue("SmartPhonePasscode", null)
        set(value) { putUserEncryptedString("SmartPhonePasscode", value) }
    fun getUserSmartPhonePasscode(username: String): String? =
        getStringValue(composeUserKey(username, "SmartPhonePasscode"), null)

    /**
     * Scoped under "UserCompanyName". migrateUser fills it from the legacy
     * "<username>_CompanyName" entry, which is the entry getUserCompanyName reads.
     */
    open var storedUserCompanyName : String?
        get() = getCurrentUserStringValue("UserCompanyName", "")
        set(value) { putUserEncryptedString("UserCompanyName", value) }

    fun getUserCompanyName(username: String): String? =
        getStringValue(composeUserKey(username, "CompanyName"), "")

    /**
     * These per-username readers go through the boolean cache with an explicit scope, so
     * migrateUser can read a legacy scope while another key is current.
     */
    fun isUserUseFingerprint(username: String): Boolean =
        getCachedBoolean(composeUserKey(username, "UseFingerprint"), false)

    fun isUserFirstTimePasscodeComplete(username: String): Boolean =
        getCachedBoolean(composeUserKey(username, "IsFirstTimePasscodeComplete"), false)

    fun isUserFirstTimePasscodeDeferred(username: String): Boolean =
        getCachedBoolean(composeUserKey(username, "IsFirstTimePasscodeDeferred"), false)

    /**
     * Builds the same key as getStoredFullNameForKey below.
     */
    fun getFullNameForUser(username: String): String? =
        getStringValue(composeUserKey(username, "UserFullName"), "")
    fun getStoredFullNameForKey(specifiedUserKey: String): String? =
        getStringValue(composeUserKey(specifiedUserKey, "UserFullName"), "")

    fun getStoredUserNameForKey(specifiedUserKey: String): String? =
        getStringValue(composeUserKey(specifiedUserKey, "UserName"), "")

    /**
     * Reads "UserCompanyName", the id-scheme field, whereas getUserCompanyName reads the legacy
     * "CompanyName" field.
     */
    fun getStoredCompanyNameForKey(specifiedUserKey: String): String? =
        getStringValue(composeUserKey(specifiedUserKey, "UserCompanyName"), "")
    /**
     * Scoped passcode opt-in, stored as a plain boolean and cached under its full key.
     */
    open var usePasscode : Boolean
        get() = getUserBoolean("UsePasscode", false)
        set(value) { putUserBoolean("UsePasscode", value) }

    open var useFingerprint : Boolean
        get() = getUserBoolean("UseFingerprint", false)
        set(value) { putUserBoolean("UseFingerprint", value) }

    /**
     * Unscoped encrypted credential strings with "" as the default.
     */
    open var jiraUsername : String?
        get() = getStringValue("JiraUsername", "")
        set(value) { putEncryptedString("JiraUsername", value) }
    open var jiraPassword : String?
        get() = getStringValue("JiraPassword", "")
        set(value) { putEncryptedString("JiraPassword", value) }
    /**
     * Deserializes the stored JSON with Gson. Any exception during parsing is swallowed, and the
     * default-constructed response is returned instead. This value is neither encrypted nor
     * cached.
     */
    open fun getRegistrationInfo() : RegistrationInfoResponse {
        var registrationInfo = RegistrationInfoResponse()
        try
        {
            val json: String? = sharedPreferences.getString("RegistrationInfo", "")
            val gson = Gson()
            registrationInfo = gson.fromJson(json, RegistrationInfoResponse::class.java)
        }
        catch(ignored: Exception)
        {
            val message = ignored.message
        }
        return registrationInfo
    }

    fun getRegistrationInfoModelState(): RegistrationInfoModelState =
        RegistrationInfoModelState(getRegistrationInfo())

    /**
     * Serialized with Gson and stored as plain JSON. A null value is written as Gson's "null"
     * text.
     */
    open fun setRegistrationInfo(value: RegistrationInfoResponse?) {

        val gson = Gson()
        val json = gson.toJson(value)
        sharedPreferences.edit().apply {
            putString("RegistrationInfo", json)
            apply()
        }
    }
    /**
     * Follows the same pattern as getRegistrationInfo: plain JSON, and a parse failure yields a
     * default instance.
     */
    open fun getAccessPermissions() : AccessPermissions {
        var accessPermissions = AccessPermissions()
        try
        {
            val json: String? = sharedPreferences.getString("AccessPermissions", "")
            val gson = Gson()
            accessPermissions = gson.fromJson(json, AccessPermissions::class.java)
        }
        catch(ignored: Exception)
        {
            val message = ignored.message
        }
        return accessPermissions
    }
    fun getAccessPermissionsModelState(): AccessPermissionsModelState =
        AccessPermissionsModelState(getAccessPermissions())

    open fun setAccessPermissions(value: AccessPermissions?) {

        val gson = Gson()
        val json = gson.toJson(value)
        sharedPreferences.edit().apply {
            putString("AccessPermissions", json)
            apply()
        }
    }
    /**
     * Scoped to the current key; setFirstTimePasscodeComplete writes the same scoped key.
     */
    open fun isFirstTimePasscodeComplete() : Boolean = getUserBoolean("IsFirstTimePasscodeComplete", false)

    open fun setFirstTimePasscodeComplete(value: Boolean) {
        putUserBoolean("IsFirstTimePasscodeComplete", value)
    }

    open fun isFirstTimePasscodeDeferred() : Boolean = getUserBoolean("IsFirstTimePasscodeDeferred", false)

    open fun setFirstTimePasscodeDeferred(value: Boolean) {
        putUserBoolean("IsFirstTimePasscodeDeferred", value)
    }
    /**
     * Device-wide rather than per user, and read straight from storage without the boolean cache.
     */
    open fun isFingerprintAuthenticationAvailable() : Boolean {
        val fingerprintAuthenticationAvailable = sharedPreferences.getBoolean("FingerprintAuthenticationAvailable", false)
        return fingerprintAuthenticationAvailable
    }

    open fun setFingerprintAuthenticationAvailable(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("FingerprintAuthenticationAvailable", value)
            apply()
        }
    }
    /**
     * Device-wide and uncached, like the availability flag.
     */
    open fun isFingerprintSignInAlreadyShown() : Boolean {
        val fingerprintSignInAlreadyShown = sharedPreferences.getBoolean("FingerprintSignInAlreadyShown", false)
        return fingerprintSignInAlreadyShown
    }

    open fun setFingerprintSignInAlreadyShown(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("FingerprintSignInAlreadyShown", value)
            apply()
        }
    }
    /**
     * The version markers from here on are unencrypted plain strings, with "" as the default when
     * nothing has been stored.
     */
    open fun getLastPreferencesVersion() : String? {
        val last = sharedPreferences.getString("LastPreferencesVersion", "")
        return last
    }

    open fun setLastPreferencesVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("LastPreferencesVersion", value)
            apply()
        }
    }
    open fun getLastDatabaseVersion() : String? {
        val last = sharedPreferences.getString("LastDatabaseVersion", "")
        return last
    }

    open fun setLastDatabaseVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("LastDatabaseVersion", value)
            apply()
        }
    }
    open fun getLastOnboardingVersion() : String? {
        val last = sharedPreferences.getString("LastOnboardingVersion", "")
        return last
    }

    open fun setLastOnboardingVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("LastOnboardingVersion", value)
            apply()
        }
    }
    /**
     * Defaults to -1 when nothing has been stored.
     */
    open fun getLastVersionCode() : Int {
        val last = sharedPreferences.getInt("LastVersionCode", -1)
        return last
    }

    open fun setLastVersionCode(value: Int) {
        sharedPreferences.edit().apply {
            putInt("LastVersionCode", value)
            apply()
        }
    }
    open fun getLastVersionName() : String? {
        val last = sharedPreferences.getString("LastVersionName", "")
        return last
    }

    open fun setLastVersionName(value: String?) {
        sharedPreferences.edit().apply {
            putString("LastVersionName", value)
            apply()
        }
    }
    /**
     * Each snackbar marker is an unscoped plain string. The matching ...Version42 helper compares
     * it with "4.2".
     */
    open fun getLastWebsiteApprovedFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastWebsiteApprovedFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastWebsiteApprovedFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastWebsiteApprovedFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastWebsiteDeniedFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastWebsiteDeniedFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastWebsiteDeniedFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastWebsiteDeniedFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastWebsitePendingTechFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastWebsitePendingTechFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastWebsitePendingTechFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastWebsitePendingTechFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastWebsitePendingAdminFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastWebsitePendingAdminFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastWebsitePendingAdminFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastWebsitePendingAdminFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    /**
     * Uses exact string equality, so the default "" and any other value, such as "4.2.0", yield
     * false.
     */
    fun isWebsiteApprovedVersion42() : Boolean = "4.2" == getLastWebsiteApprovedFirstTimeSnackbarShownVersion()
    fun isWebsiteDeniedVersion42() : Boolean = "4.2" == getLastWebsiteDeniedFirstTimeSnackbarShownVersion()
    fun isWebsitePendingTechVersion42() : Boolean = "4.2" == getLastWebsitePendingTechFirstTimeSnackbarShownVersion()
    fun isWebsitePendingAdminVersion42() : Boolean = "4.2" == getLastWebsitePendingAdminFirstTimeSnackbarShownVersion()
    open fun getLastMobileApprovedFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMobileApprovedFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMobileApprovedFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMobileApprovedFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMobileDeniedFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMobileDeniedFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMobileDeniedFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMobileDeniedFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMobilePendingTechFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMobilePendingTechFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMobilePendingTechFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMobilePendingTechFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMobilePendingAdminFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMobilePendingAdminFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMobilePendingAdminFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMobilePendingAdminFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    fun isMobileApprovedVersion42() : Boolean = "4.2" == getLastMobileApprovedFirstTimeSnackbarShownVersion()
    fun isMobileDeniedVersion42() : Boolean = "4.2" == getLastMobileDeniedFirstTimeSnackbarShownVersion()
    fun isMobilePendingTechVersion42() : Boolean = "4.2" == getLastMobilePendingTechFirstTimeSnackbarShownVersion()
    fun isMobilePendingAdminVersion42() : Boolean = "4.2" == getLastMobilePendingAdminFirstTimeSnackbarShownVersion()
    open fun getLastWebsiteBatchFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastWebsiteBatchFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastWebsiteBatchFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastWebsiteBatchFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    fun isWebsiteBatchVersion42() : Boolean = "4.2" == getLastWebsiteBatchFirstTimeSnackbarShownVersion()
    open fun getLastMediaApprovedFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMediaApprovedFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMediaApprovedFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMediaApprovedFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMediaDeniedFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMediaDeniedFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMediaDeniedFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMediaDeniedFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMediaBatchFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMediaBatchFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMediaBatchFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMediaBatchFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMediaPendingTechFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMediaPendingTechFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMediaPendingTechFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMediaPendingTechFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    open fun getLastMediaPendingAdminFirstTimeSnackbarShownVersion() : String? {
        val last = sharedPreferences.getString("lastMediaPendingAdminFirstTimeSnackbarShownVersion", "")
        return last
    }

    open fun setLastMediaPendingAdminFirstTimeSnackbarShownVersion(value: String?) {
        sharedPreferences.edit().apply {
            putString("lastMediaPendingAdminFirstTimeSnackbarShownVersion", value)
            apply()
        }
    }
    fun isMediaApprovedVersion42() : Boolean = "4.2" == getLastMediaApprovedFirstTimeSnackbarShownVersion()
    fun isMediaDeniedVersion42() : Boolean = "4.2" == getLastMediaDeniedFirstTimeSnackbarShownVersion()
    fun isMediaBatchVersion42() : Boolean = "4.2" == getLastMediaBatchFirstTimeSnackbarShownVersion()
    fun isMediaPendingTechVersion42() : Boolean = "4.2" == getLastMediaPendingTechFirstTimeSnackbarShownVersion()
    fun isMediaPendingAdminVersion42() : Boolean = "4.2" == getLastMediaPendingAdminFirstTimeSnackbarShownVersion()
    /**
     * Pending request counts default to 0 and are stored as plain ints. Each setter overwrites the
     * stored count rather than adding to it.
     */
    open fun getPendingWebsiteRequestsCount() : Int {
        val count = sharedPreferences.getInt("PendingWebsiteRequestsCount", 0)
        return count
    }

    open fun setPendingWebsiteRequestsCount(value: Int) {
        sharedPreferences.edit().apply {
            putInt("PendingWebsiteRequestsCount", value)
            apply()
        }
    }
    open fun getPendingAppRequestsCount() : Int {
        val count = sharedPreferences.getInt("PendingAppRequestsCount", 0)
        return count
    }

    open fun setPendingAppRequestsCount(value: Int) {
        sharedPreferences.edit().apply {
            putInt("PendingAppRequestsCount", value)
            apply()
        }
    }
    open fun getPendingMediaRequestsCount() : Int {
        val count = sharedPreferences.getInt("PendingMediaRequestsCount", 0)
        return count
    }

    open fun setPendingMediaRequestsCount(value: Int) {
        sharedPreferences.edit().apply {
            putInt("PendingMediaRequestsCount", value)
            apply()
        }
    }
    /**
     * The getter invokes a lambda on every access, reading storage anew and returning a new
     * HashSet. Changes to the returned set persist only after setUserKeyList is called.
     */
    open val userKeyList: MutableSet<String>
    get() =
    {
        val userKeyList = sharedPreferences.getStringSet("UserKeyList", HashSet())
        HashSet<String>(userKeyList ?: HashSet<String>())
    }()
    /**
     * Replaces the whole stored set. addUserKeyToList and removeUserKey read, modify and write
     * back through here.
     */
    open fun setUserKeyList(value: MutableSet<String>) {
    sharedPreferences.edit().apply {
        putStringSet("UserKeyList", value)
        apply()
    }
}

    /**
     * Read from storage on every access; an absent entry yields an empty set.
     */
    open val userNameList: MutableSet<String>
    get() =
    {
        val userNameList = sharedPreferences.getStringSet("UserNameList", HashSet())
        userNameList ?: HashSet<String>()
    }()
    open fun setUserNameList(value: MutableSet<String>) {
    sharedPreferences.edit().apply {
        putStringSet("UserNameList", value)
        apply()
    }
}

    /**
     * Read from storage on every access. A parse failure yields a new PendingDeeplinkData rather
     * than an exception.
     */
    open val pendingDeeplinkData: PendingDeeplinkData
    get() =
    {
        var pendingDeeplinkData = PendingDeeplinkData()
        try
        {
            val json: String? = sharedPreferences.getString("PendingDeeplinkData", "")
            val gson = Gson()
            pendingDeeplinkData = gson.fromJson(json, PendingDeeplinkData::class.java)
        }
        catch(ignored: Exception)
        {
            val message = ignored.message
        }
        pendingDeeplinkData
    }()
    /**
     * Stored as plain Gson JSON. isDeeplinkPending is a separate flag, so callers set the two
     * independently.
     */
    open fun setPendingDeeplinkData(value: PendingDeeplinkData?) {

    val gson = Gson()
    val json = gson.toJson(value)
    sharedPreferences.edit().apply {
        putString("PendingDeeplinkData", json)
        apply()
    }
}
    /**
     * Unscoped and uncached, defaulting to false.
     */
    open fun isDeeplinkPending() : Boolean {
        val deeplinkPending = sharedPreferences.getBoolean("IsDeeplinkPending", false)
        return deeplinkPending
    }


    open fun setDeeplinkPending(value: Boolean) {
        sharedPreferences.edit().apply {
            putBoolean("IsDeeplinkPending", value)
            apply()
        }
    }

    /**
     * Plain concatenation with an underscore: ("42", "BackendToken") gives "42_BackendToken". A
     * null scope gives "null_BackendToken", because string templates print null as "null".
     */
    private fun composeUserKey(username: String?, key: String) : String = "${username}_${key}"

    /**
     * Removes ten scoped entries for the given scope, mostly one edit at a time, then drops the
     * scope from userKeyList.
     */
    fun removeUserData(specifiedUserKey: String) {
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "UserName"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "UserFullName"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "UserCompanyName"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "CompanyName"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "BackendToken"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "SmartPhonePasscode"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "UseFingerprint"))
            remove(composeUserKey(specifiedUserKey, "UsePasscode"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "IsFirstTimePasscodeComplete"))
            apply()
        }
        sharedPreferences.edit().apply {
            remove(composeUserKey(specifiedUserKey, "IsFirstTimePasscodeDeferred"))
            apply()
        }
        // Removing the key from the list is what hides the account from getUserSummaries.
        removeUserKey(specifiedUserKey)
    }

    /**
     * Temporarily switches userId and currentUserKey to the target, clears values through the
     * normal scoped setters, then restores both. For example, target 42 with clearPasscode true
     * writes null to "42_BackendToken" and "42_SmartPhonePasscode" and false to both first-time
     * flags. Each switch goes through the currentUserKey setter, so both the target id and the
     * restored key end up in userKeyList.
     */
    fun clearUserSecurityFlags(
        currentUserId: Int,
        clearPasscode: Boolean
    ) {
        // These must be read before the first assignment below, or the restore at the end would
        // write back the target's values.
        val previousUserId = userId
        val previousUserKey = currentUserKey

        // Operate only on the passed user's scoped keys by temporarily switching scope.
        userId = currentUserId
        currentUserKey = currentUserId.toString().trim()

        // Always clear backend token for the target user.
        backendToken = null

        if (clearPasscode) {
            smartPhonePasscode = null
            setFirstTimePasscodeComplete(false)
            setFirstTimePasscodeDeferred(false)
        }

        // Restore the previous scope.
        userId = previousUserId
        currentUserKey = previousUserKey
    }


    /**
     * Null keys and keys already present are ignored, so repeated calls leave a single entry.
     */
    fun addUserKeyToList(userKey: String?) {
        val userKeyList = userKeyList
        if (userKey != null && !userKeyList.contains(userKey)) {
            userKeyList.add(userKey)
            setUserKeyList(userKeyList)
        }
    }

    /**
     * Null keys and keys not in the list are ignored, so nothing is written in those cases.
     */
    fun removeUserKey(userKey: String?) {
        val userKeyList = userKeyList
        if (userKey != null && userKeyList.contains(userKey)) {
            userKeyList.remove(userKey)
            setUserKeyList(userKeyList)
        }
    }

    /**
     * Lowercasing uses the device default locale, so for some letters the result can differ
     * between locales.
     */
    fun normalizeUsername(username: String): String = username.trim().lowercase(Locale.getDefault())

    /**
     * Order matters here. migrateUser reads the legacy scope named by the normalized username and
     * switches currentUserKey itself when it migrates. The final assignment makes the id the scope
     * whether or not migration ran. For example, ("  User1 ", 42, ...) stores userName "user1" and
     * userId 42, and ends with currentUserKey "42".
     */
    fun setUserSession(username: String, userId: Int, companyName: String) {
        val normalizedUsername = normalizeUsername(username)

        // Set the current session values first.
        userName = normalizedUsername
        this.userId = userId

        // Migrate any user session data that used a username key.
        migrateUser(normalizedUsername, userId, companyName)

        // After migration, ensure the ID is used as scope for current user.
        val userIdAsKey = userId.toString()
        currentUserKey = userIdAsKey.trim()
    }

    /**
     * Migrates only when the username is non-blank, the id is not -1, and the username itself is
     * in userKeyList as a legacy scope.
     */
    fun migrateUser(username: String, userId: Int, companyName: String) {
        if (username.isNullOrBlank() || userId == -1) {
            return
        }

        // Check keys
        val keys = userKeyList
        val userKey = username // username is used as the key type for legacy data
        if (!keys.contains(userKey)) {
            return
        }

        // Skip if the stored company name is set and differs from the given one
        val oldCompanyName = getUserCompanyName(userKey) ?: ""
        // Proceeds when the stored company is blank or equal to the given one. For example, given
        // "North", a stored "" or "North" migrates, while a stored "South" returns with nothing
        // changed.
        if (companyName != oldCompanyName && !oldCompanyName.isNullOrBlank()) {
            return
        }

        // Read the old user data
        val oldKey = userKey
        // All old values are read before removeUserData erases their keys from storage and drops
        // the username from userKeyList.
        val fullName = getFullNameForUser(oldKey)
        val companyNameOfOldKey = getUserCompanyName(oldKey)
        val backendToken = getUserBackendToken(oldKey)
        val smartPhonePasscode = getUserSmartPhonePasscode(oldKey)
        val useFingerprint = isUserUseFingerprint(oldKey)
        // UsePasscode has no per-username reader, so it is read through the cache by its composed
        // key.
        val usePasscode = getCachedBoolean(composeUserKey(oldKey, "UsePasscode"), false)
        val firstTimePasscodeCompleted = isUserFirstTimePasscodeComplete(oldKey)
        val firstTimePasscodeDeferred = isUserFirstTimePasscodeDeferred(oldKey)

        // Remove the old
        removeUserData(oldKey)

        // Store the new
        val newKeyString = userId.toString()
        val newKey = newKeyString.trim()
        val newUserName = username
        val newFullName = fullName
        val newCompanyName = companyNameOfOldKey
        val newBackendToken = backendToken
        val newPasscode = smartPhonePasscode
        val newUseFingerprint = useFingerprint
        val newFirstChangeComplete = firstTimePasscodeCompleted
        val newFirstChangeDeferred = firstTimePasscodeDeferred

        // This must come first: every scoped setter after it resolves currentUserKey, so they all
        // write "<id>_..." keys. The setter also adds the id to userKeyList. The legacy
        // "CompanyName" value lands under "<id>_UserCompanyName".
        currentUserKey = newKey
        currentUserName = newUserName
        currentUserFullName = newFullName
        storedUserCompanyName = newCompanyName
        this.backendToken = newBackendToken
        this.smartPhonePasscode = newPasscode
        this.useFingerprint = newUseFingerprint
        this.usePasscode = usePasscode
        setFirstTimePasscodeComplete(newFirstChangeComplete)
        setFirstTimePasscodeDeferred(newFirstChangeDeferred)
    }

    /**
     * Null, empty and whitespace-only strings all count as empty.
     */
    fun areBothEmpty(string1: String?, string2: String?): Boolean = (string1.isNullOrBlank() && string2.isNullOrBlank())

    /**
     * Performs the same steps, in the same order, as setUserSession.
     */
    fun storeUserSessionData(username: String, userId: Int, companyName: String) {
        // Set the current session values first
        val normalizedUsername = normalizeUsername(username)
        userName = normalizedUsername
        this.userId = userId
        // Migrate any user session data using username key
        migrateUser(normalizedUsername, userId, companyName)
        // After migration, use ID as key scope for current user.
        val userIdAsKey = userId.toString()
        currentUserKey = userIdAsKey.trim()
    }

    /**
     * Compares the decrypted stored value with the literal sentinel. A store where it was never
     * written, or where it decrypts to anything else, fails the check.
     */
    fun isEncryptionIntegrityValid(): Boolean {
        return encryptionIntegrityCheck == "EncryptionIntegrityValue"
    }

    /**
     * On a mismatch, wipes every stored preference, including tokens, user lists and version
     * markers. It then writes the sentinel so the next check passes.
     */
    fun ensureEncryptionIntegrity() {
        if (!isEncryptionIntegrityValid()) {
            clearPreferences()
            encryptionIntegrityCheck = "EncryptionIntegrityValue"
        }
    }

    /**
     * commit() writes synchronously, unlike the apply() used elsewhere, so the wipe is on disk
     * when this returns.
     */
    fun clearPreferences() {
        sharedPreferences.edit().apply {
            clear()
            commit()
        }
    }

    /**
     * With userId -1, the normalized username becomes the scope and the stored userId is left
     * unchanged; otherwise the id is stored and used as the scope. For example, ("  User1 ", -1)
     * gives the key "user1", and ("User1", 7) gives "7". No migration runs.
     */
    fun setCurrentUser(username: String, userId: Int)
    {
        val normalizedUsername = normalizeUsername(username)
        userName = normalizedUsername

        // Without a user ID the normalized username serves as the key
        val userIdAsKey = if (userId == -1) {
            normalizedUsername
        } else {
            this.userId = userId
            userId.toString().trim()
        }
        currentUserKey = userIdAsKey
    }

    /**
     * Always scopes by id, even -1, which produces the key "-1". No migration runs.
     */
    fun setUserWithId(username: String, userId: Int)
    {
        val normalizedUsername = normalizeUsername(username)
        userName = normalizedUsername
        this.userId = userId
        val userIdAsKey = userId.toString()
        currentUserKey = userIdAsKey.trim()
    }

/**
 * Builds one item per listed key, in the HashSet's iteration order, which is not defined. Numeric
 * keys are id scopes and read "<id>_UserName", "<id>_UserFullName" and "<id>_UserCompanyName".
 * Other keys are legacy username scopes: they read "<key>_UserFullName" and "<key>_CompanyName",
 * and report id -1 with the key as the username.
 */
fun getUserSummaries(): List<MultiUserListItem> {
    val summaries = mutableListOf<MultiUserListItem>()

    for (key in userKeyList) {
        var user: MultiUserListItem

        if (isIntegerText(key)) {
            // isIntegerText has already passed here, so the -1 fallback is not reached.
            val uid = key.toIntOrNull() ?: -1
            val username = getStoredUserNameForKey(key) ?: ""
            val fullname = getStoredFullNameForKey(key)
            val compname = getStoredCompanyNameForKey(key)

            // Keys with neither a full name nor a company name, such as a key only ever set as
            // current, are left out of the result.
            if (areBothEmpty(fullname, compname)) {
                continue
            }

            user = MultiUserListItem(uid, username, fullname, compname)
        } else {
            val fullname = getFullNameForUser(key)
            val compname = getUserCompanyName(key)

            if (areBothEmpty(fullname, compname)) {
                continue
            }

            user = MultiUserListItem(-1, key, fullname, compname)
        }

        summaries.add(user)
    }

    return summaries
}

}
