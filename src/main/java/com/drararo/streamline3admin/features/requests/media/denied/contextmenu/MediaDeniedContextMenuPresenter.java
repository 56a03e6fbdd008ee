/*
 * View model behind the denied-request sheet. It derives the labels, icons and visibility flags
 * from state.rowItem. It builds the menu from the title and icon resource arrays, filtered by the
 * row's association type. It also turns a selected title into one callback on the view. Actions
 * are identified only by comparing titles with string resources, so titles and arrays must use the
 * same strings. resources, registrationInfoStore and associationFormatter are set only in
 * initialize, so it must have run before any getter or menu call.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaDeniedContextMenuPresenter extends BaseViewModel<MediaDeniedContextMenuView,
        MediaDeniedContextMenuListModelState> {
    public UserPreferences registrationInfoStore;
    public ResourceProvider resources;
    public AssociationLabelHelper associationFormatter;
    /**
     * Fixed media/denied origin sent with every approval this presenter submits.
     */
    private ApiCallOrigin origin = new ApiCallOrigin("media", "denied");

    public MediaDeniedContextMenuPresenter(MediaDeniedContextMenuView view,
                                           MediaDeniedContextMenuListModelState state) {

        super(view, state);
    }

    @UiThread
    public void onDismissClick(View view) {
        this.view.dismiss();
    }

    @Override
    public void initialize() {
        new SaaApiRepository();

        // resources and associationFormatter are used by most getters and by buildMenuItems, and
        // stay null until this runs.
        this.registrationInfoStore = new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();
        this.resources = new AppResourceResolver();
        this.associationFormatter = new AssociationLabelHelper();
    }

    @UiThread
    public void onOpenClick(View view) {
        this.view.openRequest(this.state.rowItem);
    }

    @UiThread
    public void onCopyUrlClick(View view) {
        // The URL comes from the current row through getRowUrl, so an empty row passes whatever
        // URL that default row holds.
        this.view.copyToClipboard(this.getRowUrl());
    }

    /**
     * When the row has approveWarn set, any title except the review request goes to the approval
     * warning, with the title as action key. Unknown titles take this path too, and the sheet then
     * dismisses. For example, with approveWarn true and the user-whitelist title,
     * showApproveWarning receives a one-row list and that title.
     */
    public void onMenuItemSelected(String title) {
        if (state.rowItem.approveWarn && !title.equals(
                resources.getString(R.string.denied_contextmenu_request_for_review))) {

            List<MediaCommonRowModel> rows = new ArrayList<MediaCommonRowModel>();
            rows.add(state.rowItem);

            view.showApproveWarning(rows, title);
        } else {
            BulkActionRequest actionRequest;

            // Each whitelist title builds a single-id "media" request, and only the action string
            // differs. The request is submitted at once, with no confirmation here.
            if (title.equals(resources.getString(R.string.contextmenu_add_to_device_whitelist))) {
                actionRequest = new BulkActionRequest();
                actionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                actionRequest.setAction("approve_and_add_to_device_whitelist");
                actionRequest.setType("media");

                view.submitApproval(origin, actionRequest);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_multiple_device_whitelists))) {
                // This title builds no request; the host's multi-device dialog collects the
                // devices.
                view.addToMultipleDeviceWhitelists(state.rowItem);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_account_whitelist))) {
                actionRequest = new BulkActionRequest();
                actionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                actionRequest.setAction("approve_and_add_to_company_whitelist");
                actionRequest.setType("media");

                view.submitApproval(origin, actionRequest);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_user_whitelist))) {
                actionRequest = new BulkActionRequest();
                actionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                actionRequest.setAction("approve_and_add_to_user_whitelist");
                actionRequest.setType("media");

                view.submitApproval(origin, actionRequest);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_server_connection))) {
                actionRequest = new BulkActionRequest();
                actionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                actionRequest.setAction("approve_and_add_to_connection_whitelist");
                actionRequest.setType("media");

                view.submitApproval(origin, actionRequest);
            } else if (title.equals(resources.getString(R.string.denied_contextmenu_request_for_review))) {
                view.requestReview(state.rowItem);
            } else {
                // Unknown titles leave the menu open
                return;
            }
        }

        // Every handled branch reaches this dismiss, including the approval-warning branch; only
        // an unknown title returns before it.
        view.dismiss();
    }

    @Bindable
    public String getAssociationText() {
        // The association label is placed into a localized template, so the template must take one
        // string argument.
        return String.format(resources.getString(R.string.requests_association_for_template),
                associationFormatter.getAssociationLabel(state.getRowItem().getAssociation()));
    }

    @Bindable
    public int getMultipleDevicesVisibility() {
        return state.rowItem.hasMultipleDevices() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getStatusColor() {
        return IconResolver.INSTANCE.getMediaRowIcon(state.getRowItem(), resources);
    }

    @Bindable
    public int getReviewRequestVisibility() {
        // VISIBLE only for a "tech" row whose canRequestReview is not TRUE; a null value counts as
        // false.
        return state.rowItem.getStatus().equals("tech") && !Boolean.TRUE.equals(state.rowItem.canRequestReview) ?
                View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getStatusLabelColor() {
        return IconResolver.INSTANCE.getMediaTypeIcon(state.getRowItem(), resources);
    }

    @Bindable
    public int getTechVisibility() {
        return state.rowItem.getStatus().equals("tech") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getRequestedInfo() {
        String formattedDateTime = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());

        return String.format(resources.getString(R.string.requests_requested_info_template), formattedDateTime);
    }

    @Bindable
    public String getProcessedInfo() {
        String processorName = state.rowItem.getProcessor();
        String formattedDateTime = DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());

        // The template receives the processor name first and the formatted date second.
        return String.format(resources.getString(R.string.requests_denied_info_template),
                processorName, formattedDateTime);
    }

    @Bindable
    public String getReason() {
        return state.getRowItem().getReason();
    }

    @Bindable
    public int getReasonVisibility() {
        // The reason is shown only for "tech" rows, and only when it is not blank.
        return state.rowItem.getStatus().equals("tech") &&
                ValueChecks.isNotBlank(state.rowItem.getReason()) ?
                View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getWarningIcon() {
        return R.drawable.ic_info_triangle;
    }

    @Bindable
    public String getNotes() {
        return state.getRowItem().notes;
    }

    @Bindable
    public int getNotesVisibility() {
        return ValueChecks.isNotBlank(state.getRowItem().notes) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getReviewStatusIcon() {
        // TRUE selects the "once" icon; false or null selects "twice".
        return Boolean.TRUE.equals(state.getRowItem().canRequestReview) ?
                R.drawable.ic_request_review_status_once:
                R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getApproveWarnVisibility() {
        return state.getRowItem().approveWarn ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getApproveWarnMessage() {
        MediaCommonRowModel row = state.getRowItem();

        // The message is filled in once and cached on the row itself: the registration info's
        // website warning, or a fallback string when no registration info exists. If the
        // registration info exists but its message is null, the field stays null and the lookup
        // repeats on the next call.
        if (row.approveWarn) {
            if (row.approveWarnMessage == null) {
                RegistrationInfoModelState registrationInformation = registrationInfoStore.getRegistrationInfoModelState();
                row.approveWarnMessage =
                        registrationInformation != null ?
                                registrationInformation.getWebsiteWarningMessage():
                                resources.getString(R.string.media_may_contain_unsuitable_content_description);
            }

            return row.approveWarnMessage;
        } else {
            return "";
        }
    }

    public void buildMenuItems() {
        // The tech arrays are the default; only status "admin" switches to the admin arrays, so
        // any other status gets the tech menu. Each icon array must be at least as long as its
        // title array, because both are read with the same index.
        String[] menuTitles = resources.getStringArray(R.array.media_denied_tech_context_menu_titles);
        int[] menuIcons = resources.getIntArray(R.array.media_denied_tech_context_menu_icons);

        if (state.rowItem.status.equals("admin")) {
            menuTitles = resources.getStringArray(R.array.media_denied_admin_context_menu_titles);
            menuIcons = resources.getIntArray(R.array.media_denied_admin_context_menu_icons);
        }

        // A new list replaces the old one, so calling this again rebuilds the menu rather than
        // appending to it.
        state.menuItems = new ArrayList<>();
        String association = state.getRowItem().getAssociation().getType();

        for (int i = 0; i < menuTitles.length; i++) {
            // The user-whitelist entry is kept only for local-user or server-user associations.
            // The server-connection entry is kept only for server-user or server-connection
            // associations. For example, a server-user row keeps both, while a local-user row
            // keeps only the user entry.
            if (menuTitles[i].equals(resources.getString(R.string.contextmenu_add_to_user_whitelist))) {
                if (association.equals(resources.getString(R.string.association_type_local_user)) ||
                        association.equals(resources.getString(R.string.association_type_serveruser))) {

                    state.menuItems.add(new MediaApprovedContextMenuRowModel(menuIcons[i], menuTitles[i], false));
                }
            } else if (menuTitles[i].equals(resources.getString(R.string.contextmenu_add_to_server_connection))) {
                if (association.equals(resources.getString(R.string.association_type_serveruser)) ||
                        association.equals(resources.getString(R.string.association_serverconnection))) {

                    state.menuItems.add(new MediaApprovedContextMenuRowModel(menuIcons[i], menuTitles[i], false));
                }
            } else {
                // Titles matching neither check are always added.
                state.menuItems.add(new MediaApprovedContextMenuRowModel(menuIcons[i], menuTitles[i], false));
            }
        }
    }

    @Bindable
    public String getRowIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public String getRowTitle() {
        return state.getRowItem().getTitle();
    }

    @Bindable
    public String getRowUrl() {
        return state.getRowItem().getUrl();
    }

    @UiThread
    public void onRowClick(View view) {
        // The same row object held in state goes to the host's detail view.
        this.view.openRowDetails(state.rowItem);
    }
}
