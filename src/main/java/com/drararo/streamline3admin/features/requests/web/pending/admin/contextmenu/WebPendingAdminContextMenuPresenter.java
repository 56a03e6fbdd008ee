/*
 * Backs the context menu sheet for one pending web request. Bindable getters format the row item's
 * URL, icons, notes, requested date, association and approval warning. buildMenuItems turns
 * resource arrays into the entries allowed for the row's association, and onMenuItemClicked maps a
 * chosen title to a view callback, matching titles against string resources. Approvals go out as
 * single-id BulkActionRequest objects tagged with one fixed origin. initialize must run before the
 * getters or buildMenuItems, since it sets the helpers they call.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.core.storage.LocalCache;
import com.drararo.streamline3admin.core.storage.LocalStore;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WebPendingAdminContextMenuPresenter extends BaseViewModel<WebPendingAdminContextMenuView, WebPendingAdminContextMenuListModelState> {

    /**
     * Fixed origin ("website", "pending", "admin") that goes with every approval and denial sent
     * to the view.
     */
    private ApiCallOrigin origin;

    /**
     * These three stay null until initialize assigns them. Getters that use them throw
     * NullPointerException if called earlier.
     */
    public ResourceProvider resourceProvider;
    public AssociationLabelHelper associationFormatter;
    public UserPreferences registrationInfoProvider;

    public WebPendingAdminContextMenuPresenter(WebPendingAdminContextMenuView view, WebPendingAdminContextMenuListModelState modelState) {
        super(view, modelState);

        this.origin = new ApiCallOrigin("website", "pending", "admin");
    }

    @Override
    public void initialize() {
        // Only constructed; these instances are not kept.
        new SaaApiRepository();
        this.registrationInfoProvider = new UserPreferences();
        new LocalStore();
        new LocalCache();
        this.resourceProvider = new AppResourceResolver();
        this.associationFormatter = new AssociationLabelHelper();
    }


    @UiThread
    public void onDismissClick(View button) {
        this.view.dismiss();
    }

    @Bindable
    public int getApproveWarnVisibility() {
        // Visible only when the row is flagged approveWarn.
        return state.getRowItem().approveWarn ? View.VISIBLE:View.GONE;
    }

    @Bindable
    public String getApproveWarnMessage() {

        WebPendingRowModel rowItem = state.getRowItem();

        // The message is resolved once and cached on the row item: the registration info's website
        // warning when that info exists, otherwise the generic string resource. If the
        // registration info returns null, the field stays null and is looked up again on the next
        // call.
        if(rowItem.approveWarn) {
            if(rowItem.approveWarnMessage == null) {
                RegistrationInfoModelState info = registrationInfoProvider.getRegistrationInfoModelState();
                String message = info != null ? info.getWebsiteWarningMessage() : resourceProvider.getString(R.string.website_may_contain_unsuitable_content_description);

                rowItem.approveWarnMessage = message;
            }

            return rowItem.approveWarnMessage;
        }

        // Empty string when the row has no warning, matching the GONE visibility.
        return "";
    }

    @Bindable
    public String getAssociationText() {
        // The label fills the first placeholder of the association template through String.format.
        String associationStr = associationFormatter.getAssociationLabel(this.state.getRowItem().getAssociation());
        String template = resourceProvider.getString(R.string.requests_association_by_template);

        return String.format(template, associationStr);
    }

    @Bindable
    public int getBackgroundRes() {
        WebPendingRowModel rowModel = state.getRowItem();
        return IconResolver.INSTANCE.getWebRowIcon(rowModel, this.resourceProvider);
    }

    @Bindable
    public String getFaviconUrl() {
        return state.getRowItem().getFaviconUrl();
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
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public String getUrl() {
        return state.getRowItem().getUrl();
    }

    @Bindable
    public String getRequestedInfo() {
        // The formatted local request time fills the requested-info template.
        String requestedDate = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());


        String template = resourceProvider.getString(R.string.requests_requested_info_template);

        return String.format(template, requestedDate);
    }


    public void buildMenuItems() {

        // Titles and icons are parallel arrays read by index. The icon array needs at least as
        // many entries as the title array, or the loop throws ArrayIndexOutOfBoundsException.
        String[] menuItems = this.resourceProvider.getStringArray(R.array.web_pending_admin_context_menu_titles);
        int[] iconIds = this.resourceProvider.getIntArray(R.array.web_pending_admin_context_menu_icons);

        // Replacing the list rather than appending lets repeated calls rebuild it without
        // duplicates.
        this.state.menuItems = new ArrayList<>();

        // A null association type would throw at the equals calls below.
        String association = this.state.getRowItem().getAssociation().getType();

        for(int i = 0; i < menuItems.length; i++) {

            // Only two entries are filtered by association type, and every other title is added
            // unchanged. Example: for a server-connection association, the user whitelist entry is
            // skipped and the server connection entry is kept; for a server user, both are kept.
            // Array order is kept, and the row view model styles the last position as the deny
            // row.
            if(menuItems[i].equals(this.resourceProvider.getString(R.string.contextmenu_add_to_user_whitelist))) {
                if(association.equals(resourceProvider.getString(R.string.association_type_local_user)) || association.equals(resourceProvider.getString(R.string.association_type_serveruser))) {
                    this.state.menuItems.add(new WebPendingAdminContextMenuRowModel(iconIds[i], menuItems[i]));
                }
            }
            else if(menuItems[i].equals(this.resourceProvider.getString(R.string.contextmenu_add_to_server_connection))) {
                if(association.equals(resourceProvider.getString(R.string.association_type_serveruser)) || association.equals(resourceProvider.getString(R.string.association_serverconnection))) {
                    this.state.menuItems.add(new WebPendingAdminContextMenuRowModel(iconIds[i], menuItems[i]));
                }
            }
            else {
                this.state.menuItems.add(new WebPendingAdminContextMenuRowModel(iconIds[i], menuItems[i]));
            }
        }
    }

    public void onMenuItemClicked(String itemTitle) {

        // For a warned row, every title except deny goes to showWarning with this row instead of
        // acting directly. The custom category title then returns with the sheet still open, and
        // all other titles fall through to dismiss.
        if(state.rowItem.approveWarn && !itemTitle.equals(resourceProvider.getString(R.string.pending_contextmenu_admin_deny_request))) {

            List<WebCommonRowModel> rows = new ArrayList<>();
            rows.add(this.state.rowItem);
            this.view.showWarning(rows, itemTitle);

            if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_custom_web_category))) {
                return;
            }
        }
        else {
            // With no warning, or for deny, the title selects the action. Approvals build a one-id
            // BulkActionRequest of type website, whose action string names the whitelist target.
            BulkActionRequest method;

            if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_device_whitelist))) {
                method = new BulkActionRequest();
                // A mutable ArrayList holding just this row's id.
                method.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                method.setAction("approve_and_add_to_device_whitelist");
                method.setType("website");

                this.view.requestApproval(origin, method);
            }
            else if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_multiple_device_whitelists))) {
                // Hands the row over for choosing several device whitelists, then falls through to
                // dismiss.
                this.view.onMultipleWhitelistsRequested(this.state.rowItem);
            }
            else if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_account_whitelist))) {
                method = new BulkActionRequest();
                method.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                method.setAction("approve_and_add_to_company_whitelist");
                method.setType("website");

                this.view.requestApproval(origin, method);
            }
            else if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_user_whitelist))) {
                method = new BulkActionRequest();
                method.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                method.setAction("approve_and_add_to_user_whitelist");
                method.setType("website");

                this.view.requestApproval(origin, method);
            }
            else if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_server_connection))) {
                method = new BulkActionRequest();
                method.setIds(new ArrayList<>(Collections.singletonList(state.rowItem.getId())));
                method.setAction("approve_and_add_to_connection_whitelist");
                method.setType("website");

                this.view.requestApproval(origin, method);
            }
            else if (itemTitle.equals(this.resourceProvider.getString(R.string.contextmenu_add_to_custom_web_category))) {
                // Returns before dismiss, so the sheet stays open.
                this.view.onCustomCategoryRequested(this.state.rowItem);
                return;
            }
            else if (itemTitle.equals(this.resourceProvider.getString(R.string.pending_contextmenu_admin_deny_request))) {

                this.view.requestDenial(this.state.rowItem, origin);
            }
            else {
                // Titles that match nothing do nothing and leave the sheet open.
                return;
            }
        }

        // Reached after the warning path (except custom category) and after each handled approval,
        // multiple-whitelist or deny action.
        this.view.dismiss();
    }

    @UiThread
    public void onCopyUrlClick(View button) {
        // Passes the row URL to the view's showMessage, which the fragment forwards to the host's
        // openUrl.
        view.showMessage(getUrl());
    }
}
