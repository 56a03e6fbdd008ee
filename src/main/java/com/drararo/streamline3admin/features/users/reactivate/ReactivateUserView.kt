/*
 * Reactivate view model's screen call, which goes to profile info carrying a Bundle.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.os.Bundle
import com.drararo.streamline3admin.recycler.ActivityView

/**
 * What ReactivateUserViewModel asks of the reactivate screen.
 */
interface ReactivateUserView : ActivityView {
    fun navigateToProfileInfo(bundle: Bundle)
}
