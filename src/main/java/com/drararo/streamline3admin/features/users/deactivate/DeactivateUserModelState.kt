/*
 * Holds the row being deactivated; Parceler parcels it through its getters and setters.
 */
package com.drararo.streamline3admin.features.users.deactivate

import com.drararo.streamline3admin.features.users.common.UserRowModel

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class DeactivateUserModelState(
    var userRowModel: UserRowModel = UserRowModel())
