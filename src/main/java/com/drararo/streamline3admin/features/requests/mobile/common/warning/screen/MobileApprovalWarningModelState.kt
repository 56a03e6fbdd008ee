/*
 * Parceler-serializable presenter state holding the warning screen's row items and action. It
 * defaults to an empty list and an empty string.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class MobileApprovalWarningModelState @ParcelConstructor constructor(@JvmField var rowItems: MutableList<MobileCommonRowModel> = mutableListOf(),
                                                                      @JvmField var action: String = "")
