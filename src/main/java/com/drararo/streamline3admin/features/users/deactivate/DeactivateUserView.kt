/*
 * Deactivate view model's screen calls: clear focus and send the result Bundle.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.os.Bundle
import com.drararo.streamline3admin.recycler.ActivityView

/**
 * What DeactivateUserViewModel asks of the deactivate screen.
 */
interface DeactivateUserView : ActivityView {
    fun clearFocus()
    fun sendResult(bundle: Bundle)
}
