/*
 * Drives the approved-app context menu. It formats the selected row's details for data binding,
 * builds the menu list from resource arrays and reacts to clicks. Choosing the first menu entry
 * asks the view for a deny confirmation. Confirming calls onDeny, which builds a deny request for
 * the row's package, hands it to the view and closes the sheet. The presenter shares its state
 * with the adapter and the item view models. Its text getters and buildMenuItems read
 * resourceProvider, which initialize assigns.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class MobileApprovedContextMenuPresenter extends BaseViewModel<MobileApprovedContextMenuView, MobileApprovedContextMenuListModelState> {

    public ResourceProvider resourceProvider;
    /**
     * onDeny replaces this with a three-part origin before sending the request.
     */
    private ApiCallOrigin requestOrigin = new ApiCallOrigin("mobile", "approved");

    public MobileApprovedContextMenuPresenter(MobileApprovedContextMenuView view, MobileApprovedContextMenuListModelState modelState) {
        super(view, modelState);
    }

    @UiThread
    public void onClose(View view) {
        // Bound from the layout, so it takes the clicked View but closes the sheet the same way
        // onCancel does.
        this.view.dismiss();
    }

    public void onCancel() {
        view.dismiss();
    }

    public void onDeny() {
        AppApprovalRequest apiResponse = new AppApprovalRequest();
        // The request carries exactly one package, the selected row's, along with the row's status
        // and the deny action.
        String[] packageNames = new String[] { state.rowItem.getPackageName() };
        apiResponse.setPackageNames( new ArrayList(Arrays.asList(packageNames)));
        apiResponse. setAction( "deny");
        apiResponse.setStatus(state.rowItem.getStatus());
        requestOrigin = new ApiCallOrigin("mobile", "approved", "none");
        view.onApiResult(requestOrigin, apiResponse );
        // The sheet closes right after the request is handed off, so only the receiver of
        // onApiResult handles what follows.
        view.dismiss();
    }

    @Override
    public void initialize() {
        SaaApiRepository saaApiRepository = new SaaApiRepository();
        UserPreferences userPreferences = new UserPreferences();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider();
        ApiErrorParser apiErrorParser = new ApiErrorParser();
        // resourceProvider is the one object stored here. Every text getter and buildMenuItems
        // read it, so initialize must run before them.
        resourceProvider = new AppResourceResolver();
        AssociationLabelHelper associationLabelHelper = new AssociationLabelHelper();
    }

    public void onMenuItemClick(int position) {
        // Positions follow the order of the menu resource arrays. Only position 0 has an action;
        // any other position does nothing.
        switch (position) {
            case 0: // Deny
                // Passes the row's title, which the confirmation dialog puts into its message.
                view.showConfirmDeny(state.rowItem.title);
                break;
        }
    }

    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), resourceProvider);
    }

    @Bindable
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public String getCategoryText() {
        // Each detail line fills a resource template with the row's value after passing it through
        // LabelFormatter.
        return String.format(resourceProvider.getString(R.string.mobile_pending_contextmenu_category),
                LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), resourceProvider));
    }

    @Bindable
    public String getVersionText() {
        return String.format(resourceProvider.getString(R.string.mobile_pending_contextmenu_version),
                LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), resourceProvider));
    }

    @Bindable
    public String getDeveloperText() {
        return String.format(resourceProvider.getString(R.string.mobile_pending_contextmenu_developer),
                LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), resourceProvider));
    }

    @UiThread
    public void onOpenStore(View view) {
        // Sends the row's store URL through showMessage, which the fragment forwards to openUrl.
        this.view.showMessage(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Bindable
    public String getApprovedInfoText() {
        String processedBy = state.getRowItem().getProcessor();
        String whenProcessed = DateTimeFormats.formatDateTime(state.getRowItem().getProcessedLocalDateTime());
        // Fills the template with the processor first and then the formatted processing time.
        return String.format(resourceProvider.getString(R.string.requests_approved_info_template),
                processedBy, whenProcessed);
    }

    @Bindable
    public String getRequesterText() {
        String requestedForWho = state.getRowItem().getRequester();
        // The requester passes through LabelFormatter before it fills the template.
        return String.format(resourceProvider.getString(R.string.requests_association_for_template),
                LabelFormatter.orRequesterEmptyState(requestedForWho, resourceProvider));
    }

    @Bindable
    public String getRequestedInfoText() {
        String whenRequested = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        return String.format(resourceProvider.getString(R.string.requests_requested_info_template),
                whenRequested);
    }

    @Bindable
    public int getStoreIcon() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Bindable
    public int getWarningVisibility() {
        // A true approveWarn shows the warning. A false one uses GONE, so the warning takes no
        // space in the layout.
        return (state.getRowItem().approveWarn) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getInstalledOnText() {
        // The install count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 selects the singular string and fills in 1.
        return resourceProvider.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on,
                state.getRowItem().getInstallCount(),
                state.getRowItem().getInstallCount());
    }

    @Bindable
    public SpannableString getUnsuitableText() {
        String label1 = resourceProvider.getString(R.string.mobile_may_contain_unsuitable_bold_text_1);
        String label2 = resourceProvider.getString(R.string.mobile_may_contain_unsuitable_bold_text_2);
        String label3 = resourceProvider.getString(R.string.mobile_may_contain_unsuitable_bold_text_3);
        String allText = resourceProvider.getFormattedString(R.string.mobile_may_contain_unsuitable_content_description, label1,label2,label3);
        SpannableString ss = new SpannableString(allText);

        // Each label's first occurrence in the formatted text is made bold. Every label must
        // appear in that text, because indexOf returns -1 otherwise and the span range would be
        // invalid.
        ss.setSpan(new StyleSpan(Typeface.BOLD), allText.indexOf(label1), allText.indexOf(label1) + label1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), allText.indexOf(label2), allText.indexOf(label2) + label2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), allText.indexOf(label3), allText.indexOf(label3) + label3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void buildMenuItems() {
        String[] menuItems = resourceProvider.getStringArray(R.array.mobile_approved_context_menu_titles);
        int[] menuIcons = resourceProvider.getIntArray(R.array.mobile_approved_context_menu_icons);
        // Each call replaces the list with a new one, so repeated calls do not duplicate entries.
        state.menuItems = new ArrayList<>();
        for (int i = 0; i < menuItems.length; i++) {
            // Icons pair with titles by index, so the icon array needs at least as many entries as
            // the title array. Every entry is created with the flag set to false.
            state.menuItems.add(new MobileApprovedContextMenuRowModel(menuIcons[i], menuItems[i], false));
        }
    }

    @UiThread
    public void onViewRow(View view) {
            // Passes the current row to the view; the fragment asks the activity to remove that
            // row.
            this.view.onRowUpdated(state.rowItem);
    }
}
