/*
 * Fills the paging row's spinner with page numbers from 1 up to the page count and selects the
 * page currently shown.
 */
package com.drararo.streamline3admin.features.users

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.databinding.RowUsersListPagingBinding

class PagingViewHolder(val binding: RowUsersListPagingBinding) : RecyclerView.ViewHolder(binding.container) {

    fun bindPageInfo(pageInfo: PageInfo) {
        // 20 rows per page; a partial last page counts as a page
        val ln = if (pageInfo.totalCount % 20 > 0) 1 else 0
        // With 45 users, 45 / 20 gives 2 full pages plus 1 partial page, so there are 3 entries.
        // With 0 users the list is empty.
        val pageCount: Int = pageInfo.totalCount / 20 + ln
        val list: MutableList<String> = ArrayList(pageCount)
        for (i in IntRange(1, pageCount)) {
            list.add(i.toString())
        }

        val adapter = ArrayAdapter(binding.root.context, R.layout.row_spinner_dropdown_resource, list)
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page)

        binding.pageSpinner.adapter = adapter

        // Spinner positions are zero-based, so page 3 selects index 2. A page outside 1..pageCount
        // falls back to the first entry.
        val selectedPage = if (IntRange(1, pageCount).contains(pageInfo.page)) pageInfo.page - 1 else 0
        binding.pageSpinner.setSelection(selectedPage)
    }
}
