/*
 * Fills the paging footer's spinner with one entry per page and selects the current page. The page
 * count rounds the total up to whole pages of 20: 57 items give 2 full pages plus one partial
 * page, so the entries are "1" to "3". A page outside that range, or a total of zero that leaves
 * the list empty, falls back to selecting position 0.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.databinding.RowDeviceDetailsInstalledProgramsPagingBinding

class PagingViewHolder(private val binding: RowDeviceDetailsInstalledProgramsPagingBinding) :
    RecyclerView.ViewHolder(binding.container) {

    fun bindPageSpinner(pageInfo: PageInfo) {
        // 20 items per page
        var totalPages: Int =
            pageInfo.totalCount / 20
        if (pageInfo.totalCount % 20 > 0) {
            ++totalPages
        }

        val pages = ArrayList<String>(totalPages)

        for (i in 1..totalPages) {
            pages.add(i.toString())
        }

        val arrayAdapter: ArrayAdapter<String> = ArrayAdapter(
            binding.root.context,
            R.layout.row_spinner_dropdown_resource,
            pages
        )
        arrayAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page)
        binding.appSpinner.adapter = arrayAdapter
        if ((1..totalPages).contains(pageInfo.page)) {
            binding.appSpinner.setSelection(pageInfo.page - 1)
        } else {
            binding.appSpinner.setSelection(0)
        }
    }

    fun getBinding(): RowDeviceDetailsInstalledProgramsPagingBinding {
        return binding
    }

}
