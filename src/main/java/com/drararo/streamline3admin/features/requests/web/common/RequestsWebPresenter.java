/*
 * Presenter for the web requests screen that turns menu picks, tab switches and badge changes into
 * calls on WebRequestsView. The context-menu handlers match the chosen title against localized
 * resource strings, build a BulkActionRequest for the row id with an action string, and pass it to
 * the view along with an ApiCallOrigin naming the list it came from. Preferences and string lookup
 * are created in initialize, so every other method needs initialize to have run first or it
 * dereferences null fields.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.ScreenViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestsWebPresenter extends ScreenViewModel<WebRequestsView, RequestsWebModelState> {

    protected UserPreferences requestsModel;
    protected ResourceProvider stringProvider;

    public RequestsWebPresenter(WebRequestsView view, RequestsWebModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {

        requestsModel = new UserPreferences();
        stringProvider = new AppResourceResolver();
    }

    /**
     * Handles a title chosen for a row in the denied list. Four titles build a single-id request
     * with their own action; the multiple-devices title hands the row to view.selectRow and the
     * custom-category title to view.removeRow, sending nothing. A title matching none of the
     * strings does nothing at all.
     */
    public void approveFromContextMenu(String title, WebCommonRowModel rowModel) {

        BulkActionRequest commonApproveModel = null;
        String action = null;
        // Every request sent from this menu is tagged with this two-part origin of website and
        // denied.
        ApiCallOrigin origin = new ApiCallOrigin("website", "denied");

        if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_device_whitelist))) {

            commonApproveModel = new BulkActionRequest();
            // Copies the one-element list into an ArrayList, giving a mutable list that holds only
            // this row's id.
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_device_whitelist";

        }  else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_multiple_device_whitelists))) {

            view.selectRow(rowModel);

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_account_whitelist))) {

            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_company_whitelist";

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_user_whitelist))) {

            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_user_whitelist";

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_server_connection))) {

            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_connection_whitelist";

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_custom_web_category))) {

            view.removeRow(rowModel);
        }

        // Only the four branches that built a request reach this block; action and type are set
        // here in one place and the request goes to view.deleteRequest.
        if (commonApproveModel != null) {

            commonApproveModel.setAction(action);
            commonApproveModel.setType("website");
            view.deleteRequest(origin, commonApproveModel);
        }

    }

    /**
     * Collects the id of each given row into one request with the company whitelist action, hands
     * it to view.denyRequest, then asks the view to refresh. An empty list still sends a request
     * whose id list is empty.
     */
    public void approveAllPending(List<WebCommonRowModel> rowModels) {

        List<Integer> idList = new ArrayList<>();

        for (int i = 0; i < rowModels.size(); i++)
            idList.add(rowModels.get(i).getId());

        // Three-part origin of website, pending and admin, the same one approveFromPendingMenu
        // uses.
        ApiCallOrigin origin = new ApiCallOrigin("website", "pending", "admin");
        BulkActionRequest approveRequest = new BulkActionRequest();
        approveRequest.setIds(idList);
        approveRequest.setAction("approve_and_add_to_company_whitelist");
        approveRequest.setType("website");

        view.denyRequest(origin, approveRequest);

        view.refreshList();
    }

    /**
     * Same title matching as approveFromContextMenu but for the pending list: requests carry the
     * pending origin and go to view.denyRequest instead of view.deleteRequest.
     */
    public void approveFromPendingMenu(String title, WebCommonRowModel rowModel) {

        BulkActionRequest commonApproveModel = null;
        String action = null;
        ApiCallOrigin origin = new ApiCallOrigin("website", "pending", "admin");

        if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_device_whitelist))) {

            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_device_whitelist";

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_multiple_device_whitelists))) {

            view.selectRow(rowModel);

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_account_whitelist))) {

            // The account title fills in its fields inline, sends, refreshes the list and returns
            // early, so unlike the other branches it also calls view.refreshList and never reaches
            // the shared send block below.
            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            commonApproveModel.setAction("approve_and_add_to_company_whitelist");
            commonApproveModel.setType("website");

            view.denyRequest(origin, commonApproveModel);

            view.refreshList();
            return;
        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_user_whitelist))) {

            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_user_whitelist";

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_server_connection))) {

            commonApproveModel = new BulkActionRequest();
            commonApproveModel.setIds(new ArrayList<>(Collections.singletonList(rowModel.getId())));
            action = "approve_and_add_to_connection_whitelist";

        } else if (title.equals(stringProvider.getString(R.string.contextmenu_add_to_custom_web_category))) {

            view.removeRow(rowModel);
        }

        if (commonApproveModel != null) {

            commonApproveModel.setAction(action);
            commonApproveModel.setType("website");

            view.denyRequest(origin, commonApproveModel);
        }
    }

    /**
     * Shows the pending website, media and app counts only when a permissions state exists and
     * grants access to at least one request type; otherwise the view is left unchanged.
     */
    public void loadRequests() {

        AccessPermissionsModelState permissionsModelState = requestsModel.getAccessPermissionsModelState();

        if (permissionsModelState != null && permissionsModelState.isAnyRequestsAccessGranted())
            view.showRequestCounts(requestsModel.getPendingWebsiteRequestsCount(), requestsModel.getPendingMediaRequestsCount(), requestsModel.getPendingAppRequestsCount(), permissionsModelState);
    }

    /**
     * Tab 0 reloads data. Tabs 1 and 2 each consult their own preference check: when it reports
     * false they store "4.2" through the matching setter and show a message, and when it reports
     * true they call showProgress. Any other index is ignored.
     */
    public void onTabSelected(int type) {

        if (type == 0) {

            view.reloadData();

        } else if (type == 1) {

            if (!requestsModel.isWebsiteApprovedVersion42()) {

                requestsModel.setLastWebsiteApprovedFirstTimeSnackbarShownVersion("4.2");
                view.showRequestStatus(stringProvider.getString(R.string.requests_web_approved_requests));

            } else {

                view.showProgress();
            }

        } else if (type == 2) {

            if (!requestsModel.isWebsiteDeniedVersion42()) {

                requestsModel.setLastWebsiteDeniedFirstTimeSnackbarShownVersion("4.2");
                // Tab 2 shows its text through showMessage, while tab 1 uses showRequestStatus.
                view.showMessage(stringProvider.getString(R.string.requests_web_denied_requests));
            } else {

                view.showProgress();
            }
        }
    }

    /**
     * Maps the badge count to text for the view: 0 hides the dialog, values below 1000 become
     * their decimal form (42 gives "42", and a negative such as -3 gives "-3"), and 1000 or more
     * become the limit resource string.
     */
    public void onBadgeCountChanged(int badgeCount) {

        String badgeStringCount;

        if (badgeCount == 0) {

            view.hideDialog();

        } else {

            if (badgeCount >= 1000) {

                badgeStringCount = stringProvider.getString(R.string.pending_requests_popup_badge_limit);
            } else {

                badgeStringCount = String.valueOf(badgeCount);
            }

            // Even with a nonzero count the dialog is hidden unless a permissions state exists and
            // grants some request access.
            AccessPermissionsModelState permissionsModelState = requestsModel.getAccessPermissionsModelState();

            if (permissionsModelState != null && permissionsModelState.isAnyRequestsAccessGranted())
                view.showRequestReason(badgeStringCount);
            else
                view.hideDialog();
        }
    }
}
