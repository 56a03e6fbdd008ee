/*
 * Drives the context-menu bottom sheet for the single pending media request held in the state's
 * row. The bindable getters derive the sheet's header from that row: warning text and visibility,
 * association, notes, requested time, icons and URL. buildMenuItems turns two parallel resource
 * arrays into the state's menu list, dropping entries that do not fit the row's association type.
 * onMenuItemSelected later maps a tapped title back to an action and reports it to the view. The
 * helpers the getters use are set in initialize, which must have run before any getter or
 * buildMenuItems.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaPendingAdminContextMenuViewModel extends BaseViewModel<MediaPendingAdminContextMenuView, MediaPendingAdminContextMenuListModelState> {
    public UserPreferences registrationRepository;
    public ResourceProvider resources;
    public AssociationLabelHelper associationFormatter;
    /**
     * This origin tag is sent with every approve and deny action issued from this menu.
     */
    private ApiCallOrigin callOrigin = new ApiCallOrigin("media", "pending", "admin");

    public MediaPendingAdminContextMenuViewModel(MediaPendingAdminContextMenuView view, MediaPendingAdminContextMenuListModelState state) {
        super(view, state);
    }

    @UiThread
    public void onOpenUrlClicked(View view) {
        this.view.showMessage(getUrl());
    }

    @Override
    public void initialize() {
        new SaaApiRepository();
        // registrationRepository, resources and associationFormatter are read by the getters below
        // and by buildMenuItems; until this runs they are null.
        this.registrationRepository = new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();
        this.resources = new AppResourceResolver();
        this.associationFormatter = new AssociationLabelHelper();
    }

    @UiThread
    public void onCancelClicked(View view) {
        this.view.dismiss();
    }

    @Bindable
    public int getWarningVisibility() {
        // approveWarn on the row decides both whether the warning is shown and whether
        // getWarningMessage returns any text.
        if (state.getRowItem().approveWarn) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public String getWarningMessage() {
        if (state.getRowItem().approveWarn) {
            // A missing message is filled once and stored back on the row, so later calls return
            // the stored text. It comes from the registration's website warning when registration
            // info exists, and otherwise from the built-in unsuitable-content string.
            if (state.getRowItem().approveWarnMessage == null) {
                RegistrationInfoModelState registrationInfo = registrationRepository.getRegistrationInfoModelState();
                state.getRowItem().approveWarnMessage = registrationInfo != null ? registrationInfo.getWebsiteWarningMessage() : resources.getString(R.string.media_may_contain_unsuitable_content_description);
            }
        } else {
            // With no warning this returns an empty string rather than null, so the bound text is
            // cleared.
            return "";
        }

        return state.getRowItem().approveWarnMessage;
    }

    @Bindable
    public String getAssociationText() {
        // The row's association label is placed into the template's format slot.
        return String.format(resources.getString(R.string.requests_association_by_template), associationFormatter.getAssociationLabel(state.getRowItem().getAssociation()));
    }

    @Bindable
    public int getBackgroundRes() {
        // The resource id comes from IconResolver's media row icon lookup for this row.
        return IconResolver.INSTANCE.getMediaRowIcon(state.getRowItem(), resources);
    }

    @Bindable
    public int getTextColorRes() {
        // The resource id comes from IconResolver's media type icon lookup for this row.
        return IconResolver.INSTANCE.getMediaTypeIcon(state.getRowItem(), resources);
    }

    @Bindable
    public String getNotes() {
        return state.getRowItem().notes;
    }

    @Bindable
    public int getNotesVisibility() {
        // Notes that ValueChecks.isNotBlank rejects hide the notes view.
        if (ValueChecks.isNotBlank(state.getRowItem().notes)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public String getIcon() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public String getTitle() {
        return state.getRowItem().getTitle();
    }

    @Bindable
    public String getUrl() {
        return state.getRowItem().getUrl();
    }

    @Bindable
    public String getRequestedInfo() {
        // The requested local time is formatted by DateTimeFormats and then placed into the
        // requested-info template.
        String requestedDateTime = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        return String.format(resources.getString(R.string.requests_requested_info_template), requestedDateTime);
    }

    public void buildMenuItems() {
        // Titles and icons are parallel arrays, where entry i of one pairs with entry i of the
        // other. Both resources must list the same entries in the same order, and the icon array
        // must be at least as long as the title array.
        String[] menuItems = resources.getStringArray(R.array.media_pending_admin_context_menu_titles);
        int[] menuIcons = resources.getIntArray(R.array.media_pending_admin_context_menu_icons);
        // A new list replaces any earlier one, so calling this again rebuilds the menu without
        // duplicating entries.
        state.menuItems = new ArrayList<>();
        // The row must carry an association; its type string is compared with the association type
        // resources below.
        String association = state.getRowItem().getAssociation().getType();

        // User and server connection entries are only offered for matching association types
        for (int i = 0; i < menuItems.length; i++) {
            // Example: a server-user row keeps both this entry and the server-connection entry. A
            // local-user row keeps only this one, and a server-connection row keeps only the
            // server-connection entry.
            if (menuItems[i].equals(resources.getString(R.string.contextmenu_add_to_user_whitelist))) {
                if (association.equals(resources.getString(R.string.association_type_local_user)) || association.equals(resources.getString(R.string.association_type_serveruser))) {
                    state.menuItems.add(new MediaApprovedContextMenuRowModel(menuIcons[i], menuItems[i]));
                }
            } else if (menuItems[i].equals(resources.getString(R.string.contextmenu_add_to_server_connection))) {
                if (association.equals(resources.getString(R.string.association_type_serveruser)) || association.equals(resources.getString(R.string.association_serverconnection))) {
                    state.menuItems.add(new MediaApprovedContextMenuRowModel(menuIcons[i], menuItems[i]));
                }
            } else {
                // Entries in this branch are never dropped, and filtering keeps the array's order,
                // so the shown order follows the resource array.
                state.menuItems.add(new MediaApprovedContextMenuRowModel(menuIcons[i], menuItems[i]));
            }
        }
    }

    @UiThread
    public void onDetailsClicked(View view) {
        this.view.onShowDetails(state.rowItem);
    }

    public void onMenuItemSelected(String title) {
        // For a row with an approval warning, any non-deny choice goes to the bulk-action dialog
        // as a one-item list, with the title as the action, instead of being applied directly.
        // Deny always falls through to the branch below.
        if (state.rowItem.approveWarn && !title.equals(resources.getString(R.string.pending_contextmenu_admin_deny_request))) {
            List<MediaCommonRowModel> items = new ArrayList<>();
            items.add(state.rowItem);
            view.onBulkAction(items, title);
        } else {
            // Each direct approve action builds a single-id media request. The four approve
            // branches differ only in the action string.
            if (title.equals(resources.getString(R.string.contextmenu_add_to_device_whitelist))) {
                BulkActionRequest bulkActionRequest = new BulkActionRequest();
                // The single id is copied into a new ArrayList, which gives the request a
                // resizable list.
                bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                bulkActionRequest.setAction("approve_and_add_to_device_whitelist");
                bulkActionRequest.setType("media");
                view.applyPendingAction(callOrigin, bulkActionRequest);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_multiple_device_whitelists))) {
                // No request is built here; the row is handed to the screen's multi-device
                // whitelist flow.
                view.onMultipleWhitelistRequested(state.rowItem);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_account_whitelist))) {
                BulkActionRequest bulkActionRequest = new BulkActionRequest();
                bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                bulkActionRequest.setAction("approve_and_add_to_company_whitelist");
                bulkActionRequest.setType("media");
                view.applyPendingAction(callOrigin, bulkActionRequest);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_user_whitelist))) {
                BulkActionRequest bulkActionRequest = new BulkActionRequest();
                bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                bulkActionRequest.setAction("approve_and_add_to_user_whitelist");
                bulkActionRequest.setType("media");
                view.applyPendingAction(callOrigin, bulkActionRequest);
            } else if (title.equals(resources.getString(R.string.contextmenu_add_to_server_connection))) {
                BulkActionRequest bulkActionRequest = new BulkActionRequest();
                bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                bulkActionRequest.setAction("approve_and_add_to_connection_whitelist");
                bulkActionRequest.setType("media");
                view.applyPendingAction(callOrigin, bulkActionRequest);
            } else if (title.equals(resources.getString(R.string.pending_contextmenu_admin_deny_request))) {
                // Deny passes the row and origin on instead of building a request here.
                view.onDenyRequest(state.rowItem, callOrigin);
            } else {
                // An unmatched title returns before the dismiss below, so the sheet stays open.
                return;
            }
        }
        // This runs after every matched action, including the bulk-action path, so the sheet
        // closes only once the screen has been told.
        view.dismiss();
    }
}
