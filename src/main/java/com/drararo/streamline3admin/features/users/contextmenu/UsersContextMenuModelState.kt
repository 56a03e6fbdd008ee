/*
 * Parceler-serializable state for the context menu: the selected row, its list position (-1 when
 * unset) and the refresh flag checked in onResume.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import com.drararo.streamline3admin.features.users.common.UserRowModel

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class UsersContextMenuModelState @ParcelConstructor constructor(
        @JvmField var rowItem: UserRowModel = UserRowModel(),
        @JvmField var position: Int = -1,
        @JvmField var doRefresh: Boolean = false
)
