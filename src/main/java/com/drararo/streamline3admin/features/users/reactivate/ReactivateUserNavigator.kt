/*
 * Reactivate activity hooks: finish with a result Bundle or close.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.os.Bundle

/**
 * ReactivateUserActivity as its fragment reaches it.
 */
interface ReactivateUserNavigator {
    fun finishWithResult(data: Bundle)
    fun close()
}
