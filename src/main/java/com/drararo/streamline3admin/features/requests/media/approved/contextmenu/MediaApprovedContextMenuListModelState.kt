/*
 * Holds the row the context menu acts on and its menu entries; both defaults give the no-argument
 * constructor the parcel reader calls.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import java.util.ArrayList

data class MediaApprovedContextMenuListModelState(var rowItem: MediaApprovedRowModel = MediaApprovedRowModel(),
                                                  var menuItems: ArrayList<MediaApprovedContextMenuRowModel> = ArrayList())
