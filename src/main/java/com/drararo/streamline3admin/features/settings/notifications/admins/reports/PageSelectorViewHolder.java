/*
 * Binds the paging row and fills its spinner with page numbers from 1 to N, where N comes from the
 * total count at ten entries per page, then preselects the current page.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsPagingBinding;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageSelectorViewHolder extends RecyclerView.ViewHolder {
    public RowNotificationsAdminReportsPagingBinding binding;

    public PageSelectorViewHolder(RowNotificationsAdminReportsPagingBinding binding, PageInfo paging){
        super(binding.container);

        this.binding = binding;

        List<String> options = new ArrayList<>();

        // ten entries per page
        int totalPages = paging.getTotalCount() / 10;

        // Rounds up for a partial last page: 25 entries give 2 full pages plus one, so the options
        // are 1, 2 and 3, while 0 entries give an empty spinner.
        if(paging.getTotalCount() % 10 > 0){
            totalPages++;
        }

        for (int i = 1; i <= totalPages; i++){
            options.add(String.valueOf(i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(binding.getRoot().getContext(),
                R.layout.row_spinner_dropdown_resource, options);

        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page);
        binding.spinner.setAdapter(adapter);

        boolean optionExist = options.contains(String.valueOf(paging.getPage()));

        // Page numbers are 1-based and positions 0-based, so page 3 selects position 2; a page not
        // among the options falls back to the first one.
        binding.spinner.setSelection(optionExist ? paging.getPage() - 1 : 0);
    }
}
