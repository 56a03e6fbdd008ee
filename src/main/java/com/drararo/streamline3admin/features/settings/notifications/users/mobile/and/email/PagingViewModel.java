/*
 * Backs the paging footer. It turns the current page and total count into a range label and into
 * the enabled state and tint of the previous and next buttons. Every getter recomputes the first
 * item on the page as page times ten minus nine, so a page holds ten users, matching the spinner
 * built by PagingViewHolder. Spinner selection and the next and previous buttons go straight to
 * the presenter's loadPage, nextPage and previousPage.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import androidx.annotation.ColorRes;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

public class PagingViewModel extends BaseObservable {

    protected MobileAndEmailUserSettings presenter;
    protected PageInfo pagingInfo;
    protected ResourceProvider resourceProvider;

    public PagingViewModel(int itemIndex, MobileAndEmailUserSettings deactivatedUserSettings, PageInfo pagingInfo) {
        presenter = deactivatedUserSettings;
        this.pagingInfo = pagingInfo;

        initResourceProvider();
    }

    @Bindable
    public int getCurrentPageIndex() {
        // Spinner positions are zero-based while pages start at 1.
        return pagingInfo.getPage() - 1;
    }

    public void initResourceProvider() {
        resourceProvider = new AppResourceResolver();
    }

    @Bindable
    public String getPageLabel() {
        // Example: page 3 with 25 users gives a first item of 21; since 21 differs from 25, the
        // last item is 30 clamped to 25, so the range reads 21 to 25 of 25. With 21 users the
        // first item equals the total, so the shorter single-item format is used.
        int firstOnPage = (pagingInfo.getPage() * 10) + 1 - 10;
        if(firstOnPage == pagingInfo.getTotalCount()) {
            return resourceProvider.getFormattedString(R.string.settings_notifications_admins_page_numbers_second, firstOnPage, pagingInfo.getTotalCount());

        }
        else {
            int lastOnPage = firstOnPage + 10 - 1;
            if(lastOnPage > pagingInfo.getTotalCount()) {
                lastOnPage = pagingInfo.getTotalCount();
            }

            return resourceProvider.getFormattedString(R.string.settings_notifications_admins_page_numbers, firstOnPage, lastOnPage, pagingInfo.getTotalCount());
        }
    }

    @Bindable
    public int getPreviousTextColor() {
        // Only page 1, whose first item is 1, disables previous; the colour is a resource id
        // applied through the tintColor adapter.
        int firstOnPage = (pagingInfo.getPage() * 10) + 1 - 10;
        if(firstOnPage == 1) {
            return R.color.settings_notifications_page_panel_text_disable;
        }
        else {
            return R.color.settings_notifications_page_panel_text;
        }
    }

    @Bindable
    public boolean isPreviousEnabled() {
        int firstOnPage = (pagingInfo.getPage() * 10) + 1 - 10;
        return firstOnPage != 1;
    }

    @Bindable
    public int getNextTextColor() {
        int firstOnPage = (pagingInfo.getPage() * 10) + 1 - 10;
        if(firstOnPage == pagingInfo.getTotalCount()) {
            return R.color.settings_notifications_page_panel_text_disable;
        }
        else {
            int lastOnPage = firstOnPage + 10 - 1;
            // Example: page 2 with 20 users gives a first item of 11 and a last of 20, which
            // reaches the total, so next is disabled; with 21 users it stays enabled.
            if(lastOnPage >= pagingInfo.getTotalCount()) {
                return R.color.settings_notifications_page_panel_text_disable;
            }
            else {
                return R.color.settings_notifications_page_panel_text;
            }
        }
    }

    @Bindable
    public boolean isNextEnabled() {
        int firstOnPage = (pagingInfo.getPage() * 10) + 1 - 10;
        if(firstOnPage == pagingInfo.getTotalCount()) {
            return false;
        }
        else {
            int lastOnPage = firstOnPage + 10 - 1;
            if(lastOnPage >= pagingInfo.getTotalCount()) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    /**
     * Binding adapter that converts a colour resource id into a tint list for the button image.
     */
    @BindingAdapter("tintColor")
    public static void setButtonTint(ImageButton button, @ColorRes int colorRes) {
        button.setImageTintList(ContextCompat.getColorStateList(button.getContext(), colorRes));
    }

    @UiThread
    public void onPageSelected(AdapterView<?> parent, View view, int position, long id) {
        String pageNumber = parent.getItemAtPosition(position).toString();
        int parsedPage = Integer.parseInt(pageNumber);

        // Skips reloading when the selected entry is the page already shown.
        if(pagingInfo.getPage() != parsedPage) {
            presenter.loadPage(parsedPage);
        }
    }

    @UiThread
    public void onNextClick(View button) {
        presenter.nextPage();
    }

    @UiThread
    public void onPreviousClick(View view) {
        presenter.previousPage();
    }
}
