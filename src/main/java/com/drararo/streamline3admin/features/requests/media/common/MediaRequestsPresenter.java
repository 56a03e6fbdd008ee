/*
 * Turns media request screen events (context menu picks, bulk approval of pending rows, tab
 * switches and badge count changes) into BulkActionRequest objects and view calls. Context menu
 * choices are matched by comparing the clicked title against localized strings, so initialize must
 * set resources before any handler runs. Request counts and badge visibility both depend on the
 * access permissions read from the UserPreferences instance. That instance also stores the markers
 * that decide whether a tab shows its title or just refreshes.
 */
package com.drararo.streamline3admin.features.requests.media.common;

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

public class MediaRequestsPresenter extends ScreenViewModel<MediaRequestsView, RequestsMediaModelState> {

    /**
     * Named modelState but of type UserPreferences, and separate from the RequestsMediaModelState
     * given to the constructor. It is null until initialize runs.
     */
    protected UserPreferences modelState;
    protected ResourceProvider resources;

    public MediaRequestsPresenter(MediaRequestsView view,RequestsMediaModelState modelState) {
        super(view,modelState);
    }

    @Override
    public void initialize() {
        modelState = new UserPreferences();
        resources = new AppResourceResolver();
    }

    /**
     * Compares the title against each localized menu string in turn. The four single-target
     * choices send a one-id request for the row through view.applyDeniedAction with a media/denied
     * origin, while the multiple-device choice opens a dialog instead. A title that matches none
     * of the strings leaves the request null, so nothing is sent. Example: the account whitelist
     * title yields action "approve_and_add_to_company_whitelist" with ids [row id].
     */
    public void handleDeniedContextMenu(String title, MediaCommonRowModel mediaCommonRow){

        ApiCallOrigin origin = new ApiCallOrigin("media","denied");

        BulkActionRequest bulkActionRequest = null;
        // A null title throws NullPointerException here, before any branch is chosen.
        if(title.equals(resources.getString(R.string.contextmenu_add_to_device_whitelist))){

            bulkActionRequest = new BulkActionRequest();
            // The single id is copied into an ArrayList, giving a list that can be changed, which
            // the bare singletonList cannot.
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_device_whitelist");
            bulkActionRequest.setType("media");

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_multiple_device_whitelists))){

            // Returns before the send step below, so no request is built for this choice here.
            view.showMultiDeviceWhitelistDialog(mediaCommonRow);
            return;

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_account_whitelist))){

            bulkActionRequest = new BulkActionRequest();
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_company_whitelist");
            bulkActionRequest.setType("media");

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_user_whitelist))){

            bulkActionRequest = new BulkActionRequest();
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_user_whitelist");
            bulkActionRequest.setType("media");

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_server_connection))) {

            bulkActionRequest = new BulkActionRequest();
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_connection_whitelist");
            bulkActionRequest.setType("media");

        }

        //Send the approve request for the denied item
        if (bulkActionRequest != null) {

            view.applyDeniedAction(origin, bulkActionRequest);

        }

    }

    /**
     * Collects each row's id in list order; the list is named indices but holds ids. It sends all
     * the ids in one company whitelist approval with a media/pending/admin origin, then asks the
     * view to reload the pending list. An empty row list still sends a request, with an empty id
     * list.
     */
    public void approveAllPending(List<MediaCommonRowModel> mediaCommonRows) {

        List<Integer> indices = new ArrayList<>();
        for(int i = 0; i < mediaCommonRows.size(); i++){
            indices.add(mediaCommonRows.get(i).getId());
        }

        ApiCallOrigin origin = new ApiCallOrigin("media","pending","admin");

        BulkActionRequest bulkActionRequest = new BulkActionRequest();
        bulkActionRequest.setIds(indices);
        bulkActionRequest.setAction("approve_and_add_to_company_whitelist");
        bulkActionRequest.setType("media");

        view.applyPendingAction(origin, bulkActionRequest);

        //Trigger a refresh on the page
        view.refreshPendingList();

    }

    /**
     * Uses the same title matching as the denied handler, but sends through applyPendingAction
     * with a media/pending/admin origin. The account whitelist branch sends its own request,
     * refreshes the pending list and returns. The other single-target branches send without a
     * refresh, and an unmatched title sends nothing.
     */
    public void handlePendingContextMenu(String title, MediaCommonRowModel mediaCommonRow) {

        ApiCallOrigin origin = new ApiCallOrigin("media","pending","admin");

        BulkActionRequest bulkActionRequest = null;
        if(title.equals(resources.getString(R.string.contextmenu_add_to_device_whitelist))){

            bulkActionRequest = new BulkActionRequest();
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_device_whitelist");
            bulkActionRequest.setType("media");

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_multiple_device_whitelists))) {

            view.showMultiDeviceWhitelistDialog(mediaCommonRow);
            return;

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_account_whitelist))){

            BulkActionRequest accountBulkActionRequest = new BulkActionRequest();
            accountBulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            accountBulkActionRequest.setAction("approve_and_add_to_company_whitelist");
            accountBulkActionRequest.setType("media");
            view.applyPendingAction(origin, accountBulkActionRequest);

            //Trigger a refresh on the page
            view.refreshPendingList();
            return;

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_user_whitelist))){

            bulkActionRequest = new BulkActionRequest();
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_user_whitelist");
            bulkActionRequest.setType("media");

        }else if (title.equals(resources.getString(R.string.contextmenu_add_to_server_connection))) {

            bulkActionRequest = new BulkActionRequest();
            bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(mediaCommonRow.getId())));
            bulkActionRequest.setAction("approve_and_add_to_connection_whitelist");
            bulkActionRequest.setType("media");
        }

        if (bulkActionRequest != null) {

            view.applyPendingAction(origin, bulkActionRequest);

        }

    }

    /**
     * Shows the three pending counts only when permissions exist and grant some request access. In
     * every other case the view is left as it was.
     */
    public void updateRequestCounts() {

        AccessPermissionsModelState accessPermissionsModelState = modelState.getAccessPermissionsModelState();

        //Valid restrictions model state?
        if(accessPermissionsModelState != null){

            //User has any request access granted
            if (accessPermissionsModelState.isAnyRequestsAccessGranted()) {

                view.showRequestCounts(
                        modelState.getPendingWebsiteRequestsCount(),
                        modelState.getPendingMediaRequestsCount(),
                        modelState.getPendingAppRequestsCount(),
                        accessPermissionsModelState
                );

            }

        }

    }

    public void noOp() {

    }

    /**
     * Code 0 shows the pending tab. Codes 1 and 2 show the approved or denied title only while
     * their stored marker check is false, writing the marker in that case; otherwise they refresh
     * the current tab. Any other code does nothing.
     */
    public void onTabSelected(int tabCode){

        if(tabCode == 0){

            view.showPendingTab();

        }else if(tabCode == 1){

            if(!modelState.isMediaApprovedVersion42()){

                modelState.setLastMediaApprovedFirstTimeSnackbarShownVersion("4.2");
                view.showApprovedRequestsTitle(resources.getString(R.string.requests_media_approved_requests));

            }else{

                view.refreshCurrentTab();
            }

        }else if(tabCode == 2){

            if(!modelState.isMediaDeniedVersion42()){

                modelState.setLastMediaDeniedFirstTimeSnackbarShownVersion("4.2");
                view.showDeniedRequestsTitle(resources.getString(R.string.requests_media_denied_requests));

            }else{

                view.refreshCurrentTab();
            }

        }

    }

    /**
     * Zero hides the badge. A count of 1000 or more is shown as the limit string, and a smaller
     * count as its digits, so 42 becomes "42". A nonzero count is still hidden when permissions
     * are missing or grant no request access.
     */
    public void onBadgeCountChanged(int count){

        String displayCountString = "";

        if(count == 0){

            view.hideBadge();

        }else{

            //Format the number if larger than 1000
            if(count >= 1000){

                displayCountString = resources.getString(R.string.pending_requests_popup_badge_limit);

            }else{

                displayCountString = String.valueOf(count);
            }

            AccessPermissionsModelState permissionsModelState = modelState.getAccessPermissionsModelState();

            //Check that requests is enabled
            if(permissionsModelState != null && permissionsModelState.isAnyRequestsAccessGranted()){

                view.showBadge(displayCountString);

            }else{

                view.hideBadge();
            }
        }

    }
}
