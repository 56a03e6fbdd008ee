/*
 * Filter view model's screen call, which hands back the filters as a Bundle.
 */
package com.drararo.streamline3admin.features.users.filter

import android.os.Bundle
import com.drararo.streamline3admin.recycler.ActivityView

/**
 * What FilterUsersViewModel asks of the filter screen.
 */
interface FilterUsersNavigator : ActivityView {
    fun onResult(filters: Bundle)
}
