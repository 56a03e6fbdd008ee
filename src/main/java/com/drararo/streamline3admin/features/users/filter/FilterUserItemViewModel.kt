/*
 * Backs one row of the user filter list. The row's triple holds its title text, title resource id
 * and icon resource id. The title text decides which nullable flag in the shared
 * FilterUsersViewModel state the row reads and flips. onFilterToggled changes that flag in place
 * and then calls the list view model's onFiltersChanged, and getChecked reads the same flag for
 * binding. Both match by comparing the title against resolved strings, so a title equal to none of
 * them is never checked and toggles nothing.
 */
package com.drararo.streamline3admin.features.users.filter

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class FilterUserItemViewModel(
    index: Int,
    private val listViewModel: FilterUsersViewModel,
    private val rowItem: Triple<String, Int, Int>
) :
    BaseObservable() {

    /**
     * Set in init before any getter or toggle can run, and both title matches depend on it.
     */
    lateinit var resources: ResourceProvider

    init {
        initResources()
    }

    @UiThread
    fun onFilterToggled(view: View) {
        // This is the list view model's own filters object, so the change below is seen by every
        // row and by the filter button getters.
        val filters = listViewModel.state.filters
        val title = rowItem.first

        // A filter that has no value yet stays unset
        when (title) {
            resources.getString(R.string.filter_users_active_in_the_past_hour) -> filters.activePastHour = filters.activePastHour?.not()
            resources.getString(R.string.filter_users_active_in_the_last_30_days) -> filters.activeLast30Days = filters.activeLast30Days?.not()
            resources.getString(R.string.filter_users_active_not_active_in_the_last_30_days) -> filters.notActiveLast30Days = filters.notActiveLast30Days?.not()
            resources.getString(R.string.filter_users_awaiting_activation) -> filters.awaitingActivation = filters.awaitingActivation?.not()
            resources.getString(R.string.filter_users_failed_email_delivery) -> filters.failedEmailDelivery = filters.failedEmailDelivery?.not()
            resources.getString(R.string.filter_users_deactivated) -> filters.deactivated = filters.deactivated?.not()

            resources.getString(R.string.users_console_admin) -> filters.consoleAdmin = filters.consoleAdmin?.not()
            resources.getString(R.string.users_requests_admin) -> filters.requestsAdmin = filters.requestsAdmin?.not()
        }

        // Called even when no branch matched, so the filters are marked dirty on every toggle.
        listViewModel.onFiltersChanged(view)
    }


    @Bindable
    fun getIconResId() = rowItem.third

    @Bindable
    fun getTitleResId() = rowItem.second

    @Bindable
    fun getTitle() = rowItem.first

    fun initResources() {
        resources = AppResourceResolver()
    }

    /**
     * Reads the flag for the row's title and treats null as false. For example, a null
     * activePastHour shows as unchecked, and because toggling keeps null, that row stays
     * unchecked.
     */
    @Bindable
    fun getChecked(): Boolean {
        val filters = listViewModel.state.filters
        val title = rowItem.first

        return when (title) {
            resources.getString(R.string.filter_users_active_in_the_past_hour) -> (filters.activePastHour?: false)
            resources.getString(R.string.filter_users_active_in_the_last_30_days) -> (filters.activeLast30Days?: false)
            resources.getString(R.string.filter_users_active_not_active_in_the_last_30_days) -> (filters.notActiveLast30Days?: false)
            resources.getString(R.string.filter_users_awaiting_activation) -> (filters.awaitingActivation?: false)
            resources.getString(R.string.filter_users_failed_email_delivery) -> (filters.failedEmailDelivery?: false)
            resources.getString(R.string.filter_users_deactivated) -> (filters.deactivated?: false)

            resources.getString(R.string.users_console_admin) -> (filters.consoleAdmin?: false)
            resources.getString(R.string.users_requests_admin) -> (filters.requestsAdmin?: false)


            else -> {
                false
            }
        }
    }
}
