/*
 * Drives the denied-request context menu. Its getters turn the row item held in the state into
 * texts, icons and visibility flags for the layout, using the resource provider set in initialize.
 * buildMenuItems fills the state's menu list from admin or technician resource arrays, chosen by
 * the row's status. onMenuItemSelected maps a tapped position to a call on the view. Several
 * getters and both menu methods call status.equals, so the status must be non-null before they
 * run.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MobileDeniedContextMenuViewModel extends BaseViewModel<MobileDeniedContextMenuView, MobileDeniedContextMenuListModelState> {

    /**
     * Set in initialize, which must run before any getter or buildMenuItems call that reads it.
     */
    public ResourceProvider resources;

    public MobileDeniedContextMenuViewModel(MobileDeniedContextMenuView view, MobileDeniedContextMenuListModelState modelState) {
        super(view, modelState);
        new ApiCallOrigin("mobile", "denied");
    }

    @Override
    public void initialize() {
        new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();
        resources = new AppResourceResolver();
        new AssociationLabelHelper();
    }

    @Bindable
    public String getRequesterText() {
        String name = state.getRowItem().getRequester();
        return String.format(resources.getString(R.string.requests_association_for_template),LabelFormatter.orRequesterEmptyState(name,resources));
    }

    @Bindable
    public String getVersionText() {
        String version = state.getRowItem().getVersion();
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_version), LabelFormatter.phoneOrNotAvailable(version,resources));
    }

    @Bindable
    public String getTitleText() {
        String title = state.getRowItem().getTitle();
        return LabelFormatter.phoneOrNotAvailable(title,resources);
    }

    @Bindable
    public String getDeveloperText() {
        String vendor = state.getRowItem().getVendor();
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_developer), LabelFormatter.phoneOrNotAvailable(vendor,resources));
    }

    @Bindable
    public String getInstallCountText() {


       // The install count is passed twice: first to choose the plural form, then as the number
       // inside the text. A count of 3 selects the form for 3 and prints 3.
       return resources.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on,
               state.getRowItem().getInstallCount(),state.getRowItem().getInstallCount());
    }

    @Bindable
    public String getCategoryText() {
        String classification = state.getRowItem().getClassification();
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_category),LabelFormatter.phoneOrNotAvailable(classification,resources));
    }

    @Bindable
    public String getRequestedInfoText() {
        String dateRequested =  DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        return String.format(resources.getString(R.string.requests_requested_info_template),dateRequested);
    }

    @Bindable
    public String getProcessedInfoText() {
        String requester =  state.rowItem.getProcessor();
        // The template receives the processor's name first and the formatted processed date
        // second.
        String dateRequested =  DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());
        return String.format(resources.getString(R.string.requests_denied_info_template),requester,dateRequested);
    }

    @Bindable
    public String getReason() {
        return state.getRowItem().getReason();
    }

    @Bindable
    public int getReviewStatusIconRes() {
        // A row that can still request review shows the once icon; otherwise it shows the twice
        // icon.
        return state.getRowItem().canRequestReview ?R.drawable.ic_request_review_status_once:R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public int getPlayStoreVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Bindable
    public SpannableString getUnsuitableText() {

        // Each bold phrase is also a format argument of the content string, so it appears in the
        // text and indexOf can locate it.
        String bold1 = resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_1);
        String bold2 = resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_2);
        String bold3 = resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_3);
        String content = resources.getFormattedString(R.string.mobile_may_contain_unsuitable_content_description,bold1,bold2,bold3);
        SpannableString word = new SpannableString(content);
        // Each phrase must occur in content, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. Only the first occurrence of each phrase is bolded.
        word.setSpan(new StyleSpan(Typeface.BOLD),content.indexOf(bold1), content.indexOf(bold1) + bold1.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(new StyleSpan(Typeface.BOLD),content.indexOf(bold2), content.indexOf(bold2) + bold2.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        word.setSpan(new StyleSpan(Typeface.BOLD),content.indexOf(bold3), content.indexOf(bold3) + bold3.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return word;
    }

    @Bindable
    public int getApproveWarnVisibility() {
        return state.getRowItem().approveWarn ? View.VISIBLE : View.GONE;
    }



    @UiThread
    public void onPlayStoreClicked(View view) {
        // The Play Store URL goes out through showMessage, which the fragment forwards to the
        // listener's openUrl.
        this.view.showMessage(state.getRowItem().getGooglePlayStoreUrl());
    }
    @Bindable
    public int getTechVisibility() {
        // Visible only when the status is exactly "tech"; a null status throws
        // NullPointerException here.
        return state.getRowItem().getStatus().equals("tech") ? View.VISIBLE : View.GONE;
    }

    @UiThread
    public void onCloseClicked(View view) {
        this.view.dismiss();
    }

    @Bindable
    public int getReviewRequestVisibility() {
       // Visible for a tech row that can no longer request review. getReviewButtonVisibility
       // returns the exact opposite, so exactly one of the two is shown.
       return state.getRowItem().getStatus().equals("tech") && !state.getRowItem().canRequestReview ? View.VISIBLE : View.GONE;
    }




    @Bindable
    public int getReasonVisibility() {
        // Shown only for a tech row whose reason is not blank.
        return state.getRowItem().getStatus().equals("tech") && ValueChecks.isNotBlank(getReason()) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getWarningIconRes() {
        return R.drawable.ic_info_triangle;
    }

    @Bindable
    public int getReviewButtonVisibility() {
        return state.getRowItem().getStatus().equals("tech") && !state.getRowItem().canRequestReview ? View.GONE : View.VISIBLE;
    }


    /**
     * Replaces the list with a new one on each call, so calling it again does not duplicate rows.
     */
    public void buildMenuItems() {

        String[] technicianTitles = resources.getStringArray(R.array.mobile_denied_tech_context_menu_titles);
        // Titles and icons are parallel arrays, with entry i of each making menu row i. The chosen
        // icon array must therefore be at least as long as its titles array.
        int[] technicianIcons = resources.getIntArray(R.array.mobile_denied_tech_context_menu_icons);

        // Select the icons and titles
        String[] titles = technicianTitles;
        int[] icons = technicianIcons;

        // Only the exact status "admin" picks the admin arrays; every other status, "tech"
        // included, keeps the technician ones.
        if(state.rowItem.status.equals("admin")) {

            String[] adminTitles = resources.getStringArray(R.array.mobile_denied_admin_context_menu_titles);
            int[] adminIcons = resources.getIntArray(R.array.mobile_denied_admin_context_menu_icons);
            // Select the icons and titles
            titles = adminTitles;
            icons = adminIcons;
        }

        state.menuItems = new ArrayList<>();
        for (int i = 0; i< titles.length; i++) {
            state.menuItems.add(new MobileDeniedContextMenuRowModel(icons[i],titles[i],false));
        }

    }

    @UiThread
    public void onDetailsClicked(View view) {
        // The details tap hands the row to the view, and the fragment passes it on to the
        // listener's removeRow.
        this.view.onRowSelected(state.getRowItem());
    }

    /**
     * Only position 0 has an action in either menu, and any other position returns at once,
     * leaving the sheet open. For an admin row it opens a confirmation or the approval details;
     * for any other row it opens the request. It then dismisses the sheet.
     */
    public void onMenuItemSelected(int position) {

        // Check which context menu
        if(state.rowItem.status.equals("admin")) {

            if (position != 0) {
                return;
            }
            // Has to prompt user to approve anyway
            if(state.getRowItem().approveWarn) {
                List<MobileCommonRowModel> rows = new ArrayList<>();
                rows.add(state.getRowItem());
                view.showConfirmation(rows,resources.getString(R.string.mobile_pending_contextmenu_approve_request));
            } else {
                MobileApprovalDetailsModelState modelState = new MobileApprovalDetailsModelState(-1,state.getRowItem());
                view.openApprovalDetails(modelState);
            }

        } else {

            if (position != 0) {
                return;
            }
            view.openRequest(state.rowItem);

        }



        // Reached only after one of the three actions above, because the early returns skip it.
        view.dismiss();

    }

}
