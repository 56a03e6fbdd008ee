/*
 * Holds the dialog's FilterDevicesDialogModelState for data binding and reacts to its clicks.
 * Clear and reset set isDirty and notify the button bindings. Cancel and apply clear isDirty and
 * then call back through the DeviceFilterView. getFilterIcon and getFilterLabel derive the
 * button's look from isDirty and filtersDirtyCount.
 */
package com.drararo.streamline3admin.features.devices.filter

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.BaseViewModel
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel

class FilterDevicesDialogViewModel(displayView: DeviceFilterView, modelState: FilterDevicesDialogModelState) : BaseViewModel<DeviceFilterView, FilterDevicesDialogModelState>(displayView, modelState) {

    /**
     * Container used to access locally declared resources.
     */
    protected lateinit var resources: ResourceProvider

    override fun initialize() {
        // getFilterLabel reads resources, so initialize must run before any binding asks for the
        // label.
        resources = AppResourceResolver()
    }

    @UiThread
    fun onClearClicked(view: View) {
        state.isDirty = true
        notifyPropertyChanged(BR.filterButtonIcon)
        notifyPropertyChanged(BR.filterButtonText)
        this.view.clearFilter()
    }

    fun resetFilters() {
        // Replaces the filter with a fresh model instead of editing it, so the rows read new
        // values after clearFilter rebinds them.
        state.filters =  DeviceFilterModel()
        state.filters.setDirtyDevices(false)
        state.isDirty = true
        notifyPropertyChanged(BR.filterButtonIcon)
        notifyPropertyChanged(BR.filterButtonText)
    }

    @UiThread
    fun onCancelClicked(view: View) {
        state.isDirty = false
        this.view.dismiss()
    }

    @UiThread
    fun onApplyClicked(view: View) {
        state.isDirty = false
        // The current filters go back through the view before the dialog is dismissed.
        this.view.showFilter(state.filters)
        this.view.dismiss()
    }

    @Bindable
    fun getFilterIcon(): Int {
        val totalFilters = state.filters.filtersDirtyCount
        return if(state.isDirty) {
            // Example: when isDirty is true and no filters are set, the icon is ic_filter_gone;
            // with 2 set filters it is ic_cancel_filter_dark whether or not isDirty is set.
            if(totalFilters > 0) R.drawable.ic_cancel_filter_dark else R.drawable.ic_filter_gone
        } else {
            if(totalFilters > 0) R.drawable.ic_cancel_filter_dark else R.drawable.ic_filter_list_dark_24dp
        }

    }

    @Bindable
    fun getFilterLabel(): String {
        val totalFilters = state.filters.filtersDirtyCount
        return if (state.isDirty) {
            resources.getString(R.string.filter_users_apply)
        } else {
            if(totalFilters == 0) {
                resources.getString(R.string.users_filter)
            } else {
                // Example: when isDirty is false and 3 filters are set, the plural string is
                // formatted with 3; when isDirty is true, the apply text is shown for any count.
                resources.getQuantityString(R.plurals.users_filters_applied, totalFilters, totalFilters)
            }
        }
    }

    fun showError(message: String) {
        view.showSearchText(message)
    }

}
