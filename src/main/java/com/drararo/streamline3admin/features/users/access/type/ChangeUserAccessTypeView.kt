/*
 * Lets the access-type view model hear when its dialog is shown or dismissed.
 */
package com.drararo.streamline3admin.features.users.access.type

import com.drararo.streamline3admin.recycler.ActivityView

/**
 * The access-type dialog as its view model sees it.
 */
interface ChangeUserAccessTypeView : ActivityView {
    fun onDialogShown()
    fun onDialogDismissed()
}
