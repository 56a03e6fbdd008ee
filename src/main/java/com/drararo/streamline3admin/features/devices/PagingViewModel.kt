/*
 * Backs the paging row under the device list. It turns the current PageInfo into a "first–last of
 * total" label, sets the enabled state and colour of the previous and next controls, and passes
 * page changes to the presenter. All positions assume 1-based pages of 20 rows. The adapter
 * creates a new instance on every bind from its current PageInfo, so this object never updates
 * itself.
 */
package com.drararo.streamline3admin.features.devices

import android.view.View
import android.widget.AdapterView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class PagingViewModel(
    adapterPosition: Int,
    private val listViewModel: DevicesListPresenter,
    private var pageInfo: PageInfo
) : BaseObservable() {
    protected lateinit var resource: ResourceProvider

    init {
        createResources()
    }

    // A page holds 20 rows; page * 20 + 1 - 20 is the 1-based position of its first row.
    @Bindable
    fun getNextTextColor(): Int {
        // Next is disabled when the page's first row is the last row, or when the page's twentieth
        // row reaches the total. For page 3 of 45 rows, 41 + 19 = 60 >= 45, so next is disabled.
        return if (pageInfo.page * 20 + 1 - 20 == pageInfo.totalCount ||
            pageInfo.page * 20 + 1 - 20 + 20 - 1 >= pageInfo.totalCount)
            R.color.settings_notifications_page_panel_text_disable
        else
            R.color.settings_notifications_page_panel_text
    }

    @Bindable
    fun getPageNumbersText(): String {
        var endPosition: Int
        val firstElementPosition = pageInfo.page * 20 + 1 - 20
        // A page holding a single row gets the shorter template. Page 3 with a total of 41 gives
        // first 41 and end 41.
        if (firstElementPosition == pageInfo.totalCount) {
            endPosition = firstElementPosition
        } else {
            // The end is clamped to the total. Page 3 of 45 gives 60, clamped to 45, so the label
            // receives 41, 45 and 45.
            endPosition = firstElementPosition + 20 - 1
            if (endPosition > pageInfo.totalCount)
                endPosition = pageInfo.totalCount
        }

        return if (firstElementPosition == endPosition) {
            resource.getFormattedString(
                R.string.settings_notifications_admins_page_numbers_second,
                firstElementPosition, pageInfo.totalCount
            )
        } else {
            resource.getFormattedString(
                R.string.settings_notifications_admins_page_numbers,
                firstElementPosition, endPosition, pageInfo.totalCount
            )
        }
    }

    @Bindable
    fun isPreviousEnabled(): Boolean {
        // Only page 1 starts at row 1, so previous is disabled on page 1 only.
        return pageInfo.page * 20 + 1 - 20 != 1
    }

    @Bindable
    fun getPreviousTextColor(): Int {
        return if (pageInfo.page * 20 + 1 - 20 == 1)
            R.color.settings_notifications_page_panel_text_disable
        else
            R.color.settings_notifications_page_panel_text
    }

    fun createResources() {
        resource = AppResourceResolver()
    }

    @UiThread
    fun onNextClick(view: View) {
        listViewModel.nextPage()
    }

    @UiThread
    fun onPreviousClick(view: View) {
        listViewModel.previousPage()
    }

    @Bindable
    fun getPreviousPageNumber(): Int {
        // Returns page - 1, which is 0 on the first page.
        return pageInfo.page - 1
    }

    @UiThread
    fun onPageSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val newPage: Int = parent.getItemAtPosition(position).toString().toInt()
        // Picking the page already shown does not call the presenter.
        if (pageInfo.page != newPage) {
            listViewModel.goToPage(newPage)
        }
    }

    @Bindable
    fun isNextEnabled(): Boolean {
        // Same test as getNextTextColor, so the button's enabled state and colour stay in step.
        return !(pageInfo.page * 20 + 1 - 20 == pageInfo.totalCount ||
                pageInfo.page * 20 + 1 - 20 + 20 - 1 >= pageInfo.totalCount)
    }
}
