/*
 * Holds the filter screen's state. Row view models change state.filters and call onFiltersChanged,
 * which marks the filters dirty so the bound button offers to apply. onApply clears the dirty flag
 * and hands the Parcels-wrapped filters to the navigator under user_filters_extras, while onCancel
 * clears the flag and closes. resources is only set in initialize, so the getters need that to
 * have run first.
 */
package com.drararo.streamline3admin.features.users.filter

import android.os.Bundle
import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.Bindable

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

import org.parceler.Parcels

class FilterUsersViewModel(
    view: FilterUsersNavigator,
    modelState: FilterUsersModelState
) : WeakViewModel<FilterUsersNavigator, FilterUsersModelState>(view, modelState) {

    protected lateinit var resources: ResourceProvider

    override fun initialize() {
        resources = AppResourceResolver()
    }

    @UiThread
    fun onFiltersChanged(clickedView: View) {
        state.filters.isDirty = true

        // Refresh the bound filter button text and icon
        notifyPropertyChanged(BR.filterButtonIcon)
        notifyPropertyChanged(BR.filterButtonText)
    }

    fun resetFilters() {
        // Replaces the object, so rows that read listViewModel.state.filters afterwards see the
        // new empty model.
        state.filters = UserFiltersModel()

        state.filters.isDirty = true

        notifyPropertyChanged(BR.filterButtonIcon)
        notifyPropertyChanged(BR.filterButtonText)
    }

    @UiThread
    fun onCancel(clickedView: View) {
        state.filters.isDirty = false
        view.close()
    }

    @UiThread
    fun onApply(clickedView: View) {
        state.filters.isDirty = false
        val bundle = Bundle().apply {
            putParcelable("user_filters_extras", Parcels.wrap(state.filters))
        }
        view.onResult(bundle)
    }

    @Bindable
    fun getFilterButtonText(): String {

        val filtersCount = state.filters.getFiltersCount()
        val isDirty = state.filters.isDirty

        // A dirty state always shows the apply text. Otherwise, for example, two active filters
        // give the plural string with count 2, and zero gives the plain filter label.
        return if (isDirty) {
                resources.getString(R.string.filter_users_apply)
            }
            else {
                    if (filtersCount == 0) resources.getString(R.string.users_filter)
                    else resources.getQuantityString(R.plurals.users_filters_applied, filtersCount, filtersCount)
                }
    }

    @Bindable
    fun getFilterIconResId(): Int{
        val filtersCount = state.filters.getFiltersCount()
        val isDirty = state.filters.isDirty

        // Only a zero count depends on the dirty flag; any positive count shows the cancel icon in
        // both branches.
        return if (isDirty) {
            if (filtersCount > 0) R.drawable.ic_cancel_filter_dark
            else R.drawable.ic_filter_gone
        }
        else {
            if (filtersCount > 0) R.drawable.ic_cancel_filter_dark
            else R.drawable.ic_filter_list_dark_24dp
        }
    }
}
