/*
 * Holds the state for an approval warning screen and turns its button taps into view calls.
 * setAction and setRowItems fill the shared state, and onSubmitClicked packs those rows (wrapped
 * with Parceler) and the action string into a Bundle for the view's showDetails.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import org.parceler.Parcels

class MobileApprovalWarningPresenter(displayView: WarningScreenView, modelState: MobileApprovalWarningModelState) :
    WeakViewModel<WarningScreenView, MobileApprovalWarningModelState>(displayView, modelState) {

    override fun initialize() {
        // No-op
    }

    @UiThread
    fun onCloseClicked(view: View) {
        this.view.close()
    }

    /**
     * The bundle carries whatever the state holds at tap time, so setRowItems and setAction must
     * run first.
     */
    @UiThread
    fun onSubmitClicked(view: View) {
        val bundle = Bundle()
        bundle.putParcelable("approval_warning_requests", Parcels.wrap(state.rowItems))
        bundle.putString("approval_warning_action", state.action)
        this.view.showDetails(bundle)
    }

    fun openPlayStore(id: Int, rowItem: MobileCommonRowModel) {
        // Hands the row's store URL to the view as message text.
        val message = rowItem.googlePlayStoreUrl
        view.showMessage(message)
    }

    fun setAction(action: String) {
        state.action = action
    }

    fun setRowItems(rowItems: MutableList<MobileCommonRowModel>) {
        state.rowItems = rowItems
    }
}
