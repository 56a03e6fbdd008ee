/*
 * Drives the previous/next pager row. From the current 1-based page and the total count, it
 * derives the first and last item shown, the range label, and whether each arrow is enabled and
 * which color it uses. Arrow clicks and spinner picks are forwarded to the screen's view model,
 * which loads the requested page.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

public class PaginationViewModel extends BaseObservable {
    protected ResourceProvider resources;

    protected PageInfo pageState;
    protected NotificationsMobileAndEmailViewModel presenter;

    /**
     * Resources are created here, so the bindables that format text work right after construction.
     */
    public PaginationViewModel(int index, NotificationsMobileAndEmailViewModel presenter, PageInfo pageState) {
        this.presenter = presenter;
        this.pageState = pageState;
        initResources();
    }

    @Bindable
    public boolean isNextEnabled() {
        // Number of the first item on the current page (ten items per page).
        int pageNumber = ((pageState.getPage() * 10) + 1) - 10;

        // On page 3 of 25, the first item is 21, and 21 + 9 = 30 >= 25, so next is disabled. Page
        // 2 gives a first item of 11, and 11 + 9 = 20 < 25, so next is enabled.
        if (pageNumber == pageState.getTotalCount()) {
            return false;
        }

        return !(pageNumber + 10 - 1 >= pageState.getTotalCount());
    }

    @Bindable
    public int getNextColor() {
        // Mirrors isNextEnabled so the arrow's color matches whether it is enabled.
        int pageNumber = ((pageState.getPage() * 10) + 1) - 10;
        if (pageNumber == pageState.getTotalCount()) {
            return R.color.settings_notifications_page_panel_text_disable;
        }

        if (pageNumber + 10 - 1 >= pageState.getTotalCount()) {
            return R.color.settings_notifications_page_panel_text_disable;
        }
        return R.color.settings_notifications_page_panel_text;
    }

    @Bindable
    public String getPageNumbers() {
        int pageNumber = ((pageState.getPage() * 10) + 1) - 10;


        // A page holding only the final item uses the two-value format, with that item number and
        // the total.
        if (pageNumber == pageState.getTotalCount()) {
            return resources.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, pageNumber, pageState.getTotalCount());
        }

        int lastPageNumber = pageNumber + 10 - 1;
        // Clamps to the total, so page 3 of 25 shows items 21 to 25.
        lastPageNumber = lastPageNumber > pageState.getTotalCount() ? pageState.getTotalCount() : lastPageNumber;

        return resources.getFormattedString(R.string.settings_notifications_admins_page_numbers, pageNumber, lastPageNumber, pageState.getTotalCount());
    }

    @Bindable
    public boolean isPreviousEnabled() {
        int pageNumber = ((pageState.getPage() * 10) + 1) - 10;
        // Only page 1 starts at item 1, so only page 1 disables previous.
        return !(pageNumber == 1);
    }

    @Bindable
    public int getPreviousColor() {
        int pageNumber = ((pageState.getPage() * 10) + 1) - 10;
        if (pageNumber == 1) {
            return R.color.settings_notifications_page_panel_text_disable;
        }

        return R.color.settings_notifications_page_panel_text;
    }

    @Bindable
    public int getCurrentPage() {
        // Converts the 1-based page to the spinner's 0-based position.
        return pageState.getPage() - 1;
    }

    public void initResources() {
        resources = new AppResourceResolver();
    }

    @UiThread
    public void onNextClicked(View v) {
        presenter.nextPage();
    }

    @UiThread
    public void onPageItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner items are the page numbers as text, so parsing the label gives back the page.
        int currentPage = Integer.parseInt(parent.getItemAtPosition(position).toString());
        // Skips a reload when the spinner reports the page already shown, which can happen when
        // the selection is set in code.
        if (this.pageState.getPage() != currentPage) {
            presenter.loadPage(currentPage);
        }
    }

    @UiThread
    public void onPreviousClicked(View v) {
        presenter.previousPage();
    }
}
