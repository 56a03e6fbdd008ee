/*
 * Deactivate activity hooks: set the anchor for the error popup, finish with a result Bundle, or
 * close.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.os.Bundle
import android.view.View

/**
 * DeactivateUserActivity as its fragment reaches it.
 */
interface DeactivateUserHost {
    fun setErrorPopupWindowAnchor(view: View)
    fun finishWithResult(data: Bundle)
    fun close()
}
