package com.drararo.streamline3admin.core.storage

import com.drararo.streamline3admin.analytics.UserPreferences

/**
 * The app's persistent local store: the user preferences.
 */
class LocalStore : UserPreferences()
