/*
 * Holds the warning screen's rows and action; both start empty and are replaced through the view
 * model.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel

data class WebApprovalWarningModelState(

        var rowItems: MutableList<WebCommonRowModel> = mutableListOf(),
        var action: String = ""

)
