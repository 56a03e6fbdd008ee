package com.drararo.streamline3admin.core.data

import com.drararo.streamline3admin.analytics.UserPreferences

/**
 * The stored registration info of the signed-in account; it lives in the user preferences.
 */
class RegistrationInfoRepository : UserPreferences()
