/*
 * Binds the paging row's spinner. It turns the total count into page numbers at 20 items per page,
 * installs them as spinner entries and selects the current page.
 */
package com.drararo.streamline3admin.features.devices

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.databinding.RowDeviceListPagingBinding

class PageSpinnerViewHolder(val binding: RowDeviceListPagingBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindPageSpinner(pageInfo: PageInfo) {
        // Pages are rounded up. Example: totalCount 45 gives 45 / 20 = 2, and the remainder of 5
        // adds one, so there are 3 pages. totalCount 0 gives no pages and an empty spinner.
        var pageCount = pageInfo.totalCount / 20

        if (pageInfo.totalCount % 20 > 0) {
            pageCount++
        }

        val pages = arrayListOf<String>()
        for (x in 1..pageCount) {
            pages.add(x.toString())
        }

        val adapter = ArrayAdapter<String>(binding.root.context, R.layout.row_spinner_dropdown_resource, pages)
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page)
        // Apply the adapter to the spinner
        binding.modeSpinner.adapter = adapter

        // pageInfo.page counts from 1 while spinner positions count from 0. A page outside
        // 1..pageCount, such as 0, selects the first entry.
        if ((1..pageCount).contains(pageInfo.page)) {
            binding.modeSpinner.setSelection(pageInfo.page - 1)
        } else {
            binding.modeSpinner.setSelection(0)
        }
    }

}
