/*
 * Derives the paging row's control colours, visibility, range caption and spinner index from one
 * PageInfo, using fixed pages of 20 rows. It routes next, previous and spinner choices to
 * UsersListViewModel. Every getter recomputes from pageInfo, which this class never replaces, so
 * new page data needs a new view model.
 */
package com.drararo.streamline3admin.features.users

import android.view.View
import android.widget.AdapterView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class PagingViewModel(position: Int, private val listViewModel: UsersListViewModel, private val pageInfo: PageInfo) : BaseObservable() {
    protected lateinit var resource: ResourceProvider

    @get:Bindable
    val previousPageTextColor: Int
        get() {
            // (page * 20 + 1) - 20 is the 1-based number of the first row on the page: page 1
            // gives 1 and page 3 gives 41. Only page 1 shows the previous control in the disabled
            // colour.
            val previousPageNumber = (pageInfo.page * 20 + 1) - 20
            return if (previousPageNumber != 1) R.color.settings_notifications_page_panel_text else R.color.settings_notifications_page_panel_text_disable
        }

    @get:Bindable
    val nextPageTextColor: Int
        get() {
            val nextPageNumber = (pageInfo.page * 20 + 1) - 20
            // Next stays enabled while this page's last row, start + 19, is below totalCount. For
            // 45 users, page 2 starts at 21 and ends at 40, so it is enabled. Page 3 starts at 41
            // and would end at 60, so it is disabled.
            return if (nextPageNumber != pageInfo.totalCount && nextPageNumber + 20 - 1 < pageInfo.totalCount) R.color.settings_notifications_page_panel_text else R.color.settings_notifications_page_panel_text_disable
        }

    @get:Bindable
    val pagingVisibility: Int
        get() = if (pageInfo.totalCount > 20) View.VISIBLE else View.INVISIBLE

    @get:Bindable
    val pageRangeText: String
        get() {
            val startPosition = (pageInfo.page * 20 + 1) - 20
            val startResult: String
            // A page whose first row is also the last row uses the two-number form, for example 41
            // and 41.
            if (startPosition == pageInfo.totalCount) {
                startResult = resource.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, startPosition, pageInfo.totalCount)
            } else {
                var endResult = startPosition + 20 - 1
                // The end is clamped to totalCount, so page 3 of 45 passes 41, 45 and 45.
                endResult = if (endResult > pageInfo.totalCount) pageInfo.totalCount else endResult

                startResult = resource.getFormattedString(R.string.settings_notifications_admins_page_numbers, startPosition, endResult, pageInfo.totalCount)
            }
            return startResult

        }

    /**
     * Uses the same rule as nextPageTextColor, exposed as a flag for bindings.
     */
    val hasNextPage: Boolean
        @Bindable get() {
            val nextPageNumber = (pageInfo.page * 20 + 1) - 20
            return nextPageNumber != pageInfo.totalCount && nextPageNumber + 20 - 1 < pageInfo.totalCount
        }

    val hasPreviousPage: Boolean
        @Bindable get() {
            val previousPageNumber = (pageInfo.page * 20 + 1) - 20
            return previousPageNumber != 1
        }

    @get:Bindable
    val spinnerPosition: Int
        get() = pageInfo.page - 1

    init {
        initResources()
    }

    fun initResources() {
        resource = AppResourceResolver()
    }

    @UiThread
    fun onNextPageClicked(view: View) {
        listViewModel.loadNextPage()
    }

    @UiThread
    fun onPageSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The entry text is a page number written by PagingViewHolder, so it parses back to a
        // page. Choosing the page already shown loads nothing.
        val selectedPage: Int = parent.getItemAtPosition(position).toString().toInt()
        if (pageInfo.page != selectedPage) {
            listViewModel.loadPage(selectedPage)
        }
    }

    @UiThread
    fun onPreviousPageClicked(view: View) {
        listViewModel.loadPreviousPage()
    }
}
