/*
 * Binds one denied-request row. The position, row item and owning list view model pass straight to
 * MobileDeniedBaseRowViewModel, so all row behaviour comes from that base class.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedBaseRowViewModel
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel

class MobileDeniedRowViewModel constructor(position: Int,
                                           rowItem: MobileDeniedRowModel,
                                           listViewModel: MobileDeniedListViewModel) :
        MobileDeniedBaseRowViewModel(position, rowItem, listViewModel)
