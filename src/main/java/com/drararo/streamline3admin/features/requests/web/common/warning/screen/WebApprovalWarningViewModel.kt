/*
 * Holds the warning screen's state and turns clicks into calls on WarningScreenView: close the
 * screen, confirm with the rows and action, or open a row's URL.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import androidx.core.os.bundleOf
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel

class WebApprovalWarningViewModel(
        displayView: WarningScreenView,
        modelState: WebApprovalWarningModelState
) : WeakViewModel<WarningScreenView, WebApprovalWarningModelState>(displayView, modelState) {

    override fun initialize() {

    }

    @UiThread
    fun onCloseClick(view: View) {
        this.view.close()
    }

    @UiThread
    fun onConfirmClick(view: View) {

        // Uses the same keys as WebApprovalWarningActivity.start, so the receiver can unpack the
        // bundle the same way.
        val bundle: Bundle = bundleOf(
                "approval_warning_request" to org.parceler.Parcels.wrap(state.rowItems),
                "approval_warning_action" to state.action
        )
        this.view.openWithArgs(bundle)
    }

    /**
     * position is not used; only the row's url is passed on.
     */
    fun openWebsite(position: Int, rowItem: WebCommonRowModel) {

        val url = rowItem.url

        view.showMessage(url)
    }

    fun updateRows(rowItems: MutableList<WebCommonRowModel>) {
        // Replaces the list reference, so an adapter that is already built keeps the old list.
        state.rowItems = rowItems
    }

    fun updateAction(action: String) {
        state.action = action
    }
}
