/*
 * Drives the paging footer of the apps list: the item range being shown out of the total, the
 * state and colours of the previous and next controls, and the page chosen in a spinner. All
 * values derive from a PageInfo holding a 1-based page number and a total count. Clicks and
 * spinner selections hand off to the list view model to load a page. The adapter then builds a new
 * PagingModel with fresh info on the next bind.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.view.View
import android.widget.AdapterView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

// Pages hold 20 items each.
class PagingModel constructor(
    position: Int,
    private val listViewModel: MachineDeviceDetailsInstalledProgramsViewModel,
    private var pageInfo: PageInfo
) : BaseObservable() {

    init {
        initResources()
    }

    protected lateinit var resource: ResourceProvider

    fun initResources() {
        resource = AppResourceResolver()
    }

    @Bindable
    fun getHasMorePages(): Boolean {
        // The first item on page p is 20p - 19, and more pages exist when the page's last item,
        // 20p, is below the total. Page 2 of 57 gives 21 and 40, so true; page 3 gives 41 and 60,
        // so false.
        return (pageInfo.page * 20 + 1) - 20 != pageInfo.totalCount && (pageInfo.page * 20 + 1) - 20 + 20 - 1 < pageInfo.totalCount
    }

    @Bindable
    fun getNextPageTextColor(): Int {
        // This is the exact negation of getHasMorePages, so the next control is greyed whenever
        // there are no more pages.
        return if ((pageInfo.page * 20 + 1) - 20 == pageInfo.totalCount || (pageInfo.page * 20 + 1) - 20 + 20 - 1 >= pageInfo.totalCount) R.color.settings_notifications_page_panel_text_disable else R.color.settings_notifications_page_panel_text
    }

    @Bindable
    fun getPageNumbersText(): String {
        val firstPageNumber: Int =
            (pageInfo.page * 20 + 1) - 20

        // When the page holds only the final item, as on page 3 of 41, the shorter template
        // receives just that item and the total.
        if (firstPageNumber == pageInfo.totalCount) {
            return this.resource.getFormattedString(
                R.string.settings_notifications_admins_page_numbers_second,
                firstPageNumber,
                pageInfo.totalCount
            )
        }

        // The end of the range is capped at the total, so page 3 of 57 shows 41 to 57.
        var lastPageNumber = firstPageNumber + 20 - 1
        if (lastPageNumber > pageInfo.totalCount) {
            lastPageNumber = pageInfo.totalCount
        }

        return resource.getFormattedString(
            R.string.settings_notifications_admins_page_numbers,
            firstPageNumber,
            lastPageNumber,
            pageInfo.totalCount
        )
    }

    @UiThread
    fun onPreviousClick(view: View) {
        val page: Int = this.listViewModel.modelState.machineApps.page
        this.listViewModel.loadNextPage()
    }

    @UiThread
    fun onPageSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Spinner entries are page numbers as text, so the selected item parses back to the page.
        // Selecting the page that is already loaded does nothing.
        val page: Int = parent.getItemAtPosition(position).toString().toInt()
        if (this.listViewModel.modelState.machineApps.page == page) {
            return
        }
        // The local copy is updated before the load, so this model reflects the choice at once.
        pageInfo = pageInfo.copy(page = page)
        this.listViewModel.loadPage(page)
    }

    @UiThread
    fun onNextClick(view: View) {
        this.listViewModel.loadPreviousPage()
    }

    @Bindable
    fun getHasPreviousPage(): Boolean {
        val firstPageNumber: Int =
            (pageInfo.page * 20 + 1) - 20
        // Only page 1 starts at item 1, so previous is offered on every other page.
        return firstPageNumber != 1
    }

    @Bindable
    fun getPreviousPageColor(): Int {
        return if ((pageInfo.page * 20 + 1) - 20 == 1) R.color.settings_notifications_page_panel_text_disable else R.color.settings_notifications_page_panel_text
    }

    @Bindable
    fun getPageIndex(): Int {
        // Page numbers start at 1, while spinner positions start at 0.
        return pageInfo.page - 1
    }

    fun setPageInfo(value: PageInfo) {
        pageInfo = value
    }

}
