/*
 * Keeps the chosen action and the rows under warning in its model state and turns clicks on the
 * warning screen into calls on the view. setAction and setRowItems must run before onConfirmClick,
 * because confirming packs whatever rows and action the state holds at that moment into a Bundle
 * for the view. Closing and opening a row's URL hand straight off to the view without touching the
 * state.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import org.parceler.Parcels

class MediaApprovalWarningPresenter(
    displayView: WarningScreenView,
    modelState: MediaApprovalWarningModelState) : 
    WeakViewModel<WarningScreenView, MediaApprovalWarningModelState>(displayView, modelState) {

    override fun initialize() {
        // Do nothing.
    }

    @UiThread
    fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Both keys must match the names the receiving screen reads. The rows pass through Parcels.wrap,
        // which must return a Parcelable for putParcelable to accept them.
        val data = Bundle().apply { 
            putParcelable("approval_warning_request", Parcels.wrap(state.rowItems))
            putString("approval_warning_action", state.action) }
        // If setAction was never called, the bundle carries the state's current action value
        // unchanged.
        this.view.showWarningScreen(data)
    }

    @UiThread
    fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
        this.view.close()
    }

    /**
     * The position is not used; only the row's url reaches the view.
     */
    fun openRowUrl(position: Int, rowItem: MediaCommonRowModel) {
        this.view.showWarning(rowItem.url)
    }

    fun setAction(action: String) {
        this.state.action = action
    }

    fun setRowItems(rowItems: List<MediaCommonRowModel>) {
        this.state.rowItems = rowItems
    }
}
