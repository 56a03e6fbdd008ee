/*
 * Builds the page dropdown row. It fills a spinner with page numbers derived from the total count
 * and selects the current page.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowNotificationsMobileAndEmailPagingBinding;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageSelectorViewHolder extends RecyclerView.ViewHolder {
    public RowNotificationsMobileAndEmailPagingBinding binding;

    public PageSelectorViewHolder(RowNotificationsMobileAndEmailPagingBinding binding, PageInfo pageState) {
        super(binding.rootLayout);
        this.binding = binding;
        List<String> spinnerArray = new ArrayList<>();
        // Ten items per page; a partial last page counts as a page.
        int pagesCount = (pageState.getTotalCount() / 10);
        // For a total of 25: 25 / 10 = 2 with remainder 5, so there are 3 pages. A total of 0
        // gives no items.
        if ((pageState.getTotalCount() % 10) > 0) {
            pagesCount += 1;
        }
        for (int i = 1; i <= pagesCount; i++) {
            spinnerArray.add(String.valueOf(i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(binding.getRoot().getContext(), R.layout.row_spinner_dropdown_resource, spinnerArray);
        adapter.setDropDownViewResource(R.layout.row_spinner_dropdown_page);
        binding.typeSpinner.setAdapter(adapter);
        // Labels are 1-based, so page 3 maps to position 2. A page outside the list selects the
        // first item.
        boolean showDefaultPage = spinnerArray.contains(String.valueOf(pageState.getPage()));
        binding.typeSpinner.setSelection(showDefaultPage ? (pageState.getPage() - 1) : 0);
    }
}
