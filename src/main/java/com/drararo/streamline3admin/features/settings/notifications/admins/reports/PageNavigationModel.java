/*
 * Backs the pager row under the admin report list. From the current page and the total count, it
 * derives the "from–to of total" text, whether the next and previous controls are active, their
 * colors, and the spinner index. Every calculation assumes 10 admins per page, the same size
 * loadPage requests. Clicks and spinner picks are passed to the view model, which loads the
 * requested page.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

public class PageNavigationModel extends BaseObservable
{
    protected NotificationsAdminReportsViewModel navigator;
    protected PageInfo paging;
    protected ResourceProvider resources;

    /**
     * position is not used. Resources are set by initResources before any bindable getter can run.
     */
    public PageNavigationModel(int position, NotificationsAdminReportsViewModel navigator, PageInfo paging)
    {
        this.navigator = navigator;
        this.paging = paging;

        initResources();
    }

    @Bindable
    public boolean isPageEnabled()
    {
        // The first item number on the page is (page − 1) × 10 + 1, so page 3 gives 21.
        int start = paging.getPage() * 10 + 1 - 10;

        // A last page holding a single item, such as page 3 with 21 in total, has no next page.
        if (start == paging.getTotalCount())
        {
            return false;
        }

        int end = start + 10 - 1;

        // Otherwise a next page exists only if items remain after this page's tenth. Page 2 of 25
        // ends at 20 and is enabled; page 3 ends at 30 and is not.
        if (end >= paging.getTotalCount())
        {
            return false;
        }

        return true;
    }

    @Bindable
    public int getPageTextColor()
    {
        int start = paging.getPage() * 10 + 1 - 10;

        if (start == paging.getTotalCount())
        {
            return R.color.settings_notifications_page_panel_text_disable;
        }

        int end = start + 10 - 1;

        // Mirrors isPageEnabled, so the next label is dimmed exactly when it is disabled.
        if (end < paging.getTotalCount())
        {
            return R.color.settings_notifications_page_panel_text;
        }

        return R.color.settings_notifications_page_panel_text_disable;
    }

    @Bindable
    public String getPageNumbersText()
    {
        int start = paging.getPage() * 10 + 1 - 10;

        if (start == paging.getTotalCount())
        {
            // A one-item page uses the shorter format with only the start and the total.
            return resources.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, start , paging.getTotalCount());
        }

        int end = start + 10 - 1;

        if (end > paging.getTotalCount())
        {
            // The last page is clamped; for example, page 3 of 25 reads 21 to 25 of 25.
            end = paging.getTotalCount();
        }

        return resources.getFormattedString(R.string.settings_notifications_admins_page_numbers, start, end, paging.getTotalCount());
    }

    @Bindable
    public boolean hasPreviousPage()
    {
        int start = paging.getPage() * 10 + 1 - 10;

        // start is 1 only on page 1.
        return start != 1;
    }

    @Bindable
    public int getPreviousTextColor()
    {
        int start = paging.getPage() * 10 + 1 - 10;

        if (start == 1)
        {
            return R.color.settings_notifications_page_panel_text_disable;
        }

        return R.color.settings_notifications_page_panel_text;
    }

    /**
     * The spinner is zero-based, so page 1 is index 0.
     */
    @Bindable
    public int getSelectedIndex()
    {
        // LINE TO UPDATE SPINNER
        return paging.getPage() - 1;
    }

    public void initResources()
    {
        resources = new AppResourceResolver();
    }

    @UiThread
    public void onNextClick(View view)
    {
        navigator.loadNextPage();
    }

    @UiThread
    public void onPageSelected(AdapterView<?> parent, View view, int position, long id)
    {
        Object value = parent.getItemAtPosition(position);

        String selected = value.toString();

        // The spinner items are page numbers as text; a non-numeric item would throw
        // NumberFormatException.
        int page = Integer.parseInt(selected);

        // Picking the page already shown sends no request.
        if (paging.getPage() != page)
        {
            navigator.loadPage(page);
        }
    }

    @UiThread
    public void onPreviousClick(View view)
    {
        navigator.loadPreviousPage();
    }
}
