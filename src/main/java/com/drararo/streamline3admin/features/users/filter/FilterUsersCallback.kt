/*
 * Filter activity hooks: finish with a result Bundle or close.
 */
package com.drararo.streamline3admin.features.users.filter

import android.os.Bundle

/**
 * FilterUsersActivity as its fragment reaches it.
 */
interface FilterUsersCallback {
    fun finishWithResult(data: Bundle)
    fun close()
}
