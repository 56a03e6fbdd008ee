/*
 * Holds the paging footer row and fills its page spinner once, at construction, with one entry per
 * page of ten users, then selects the current page.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBinding;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PagingViewHolder extends RecyclerView.ViewHolder {

    public RowNotificationsUsersMobileAndEmailPagingBinding binding;

    public PagingViewHolder(RowNotificationsUsersMobileAndEmailPagingBinding binding, PageInfo pagingInfo) {
        super(binding.container);
        this.binding = binding;

        // Each page holds 10 users
        List<String> pageNumbers = new ArrayList<>();
        // Ceiling division: 25 users give 2 full pages plus a remainder of 5, so 3 entries "1" to
        // "3"; a total of 0 leaves the spinner empty.
        int pages = pagingInfo.getTotalCount() / 10;
        if(pagingInfo.getTotalCount() % 10 > 0) {
            pages++;
        }
        for(int i = 1; i <= pages; i++) {
            pageNumbers.add(String.valueOf(i));
        }

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(binding.getRoot().getContext(), R.layout.row_spinner_dropdown_resource, pageNumbers);
        countryAdapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page);
        binding.channelSpinner.setAdapter(countryAdapter);

        // A page outside the list, such as 5 when there are 3 pages, falls back to the first entry
        // instead of an out-of-range index.
        boolean textContained = pageNumbers.contains(String.valueOf(pagingInfo.getPage()));
        binding.channelSpinner.setSelection((textContained)? pagingInfo.getPage() - 1 : 0);
    }

}
