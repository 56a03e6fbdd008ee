/*
 * Backs the context menu sheet for one pending tech media request. @Bindable getters derive the
 * header texts, visibilities and icon values from the row item in state. loadContextMenuItems
 * builds the menu rows from resource arrays, and the click handlers call back into
 * MediaPendingTechContextMenuView. The row item must be set in state before the getters are read.
 * The collaborator fields set in initialize must exist before any getter or loadContextMenuItems
 * uses them.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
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
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaPendingTechContextMenuPresenter
        extends BaseViewModel<MediaPendingTechContextMenuView, MediaPendingTechContextMenuListModelState> {

    public UserPreferences registrationRepository;
    public ResourceProvider resources;
    public AssociationLabelHelper associationFormatter;
    /**
     * Fixed origin made of the labels "media", "pending" and "tech", passed along with each
     * approve request.
     */
    private ApiCallOrigin origin;

    public MediaPendingTechContextMenuPresenter(MediaPendingTechContextMenuView view,
                                                MediaPendingTechContextMenuListModelState state) {
        super(view, state);
        this.origin = new ApiCallOrigin("media", "pending", "tech");
    }

    @UiThread
    public void onOpenUrlClick(View view) {
        // Sends the row's URL through showMessage; the fragment's implementation hands it to the
        // host's openUrl.
        this.view.showMessage(getUrl());
    }

    @Override
    public void initialize() {
        // The getters below and loadContextMenuItems dereference resources, registrationRepository
        // and associationFormatter, so this must run before any of them.
        new SaaApiRepository();
        this.registrationRepository = new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();
        this.resources = new AppResourceResolver();
        this.associationFormatter = new AssociationLabelHelper();
    }

    @UiThread
    public void onCloseClick(View view) {
        this.view.dismiss();
    }

    /* ViewState helpers */

    @Bindable
    public int getApproveWarnVisibility() {
        // Uses GONE rather than INVISIBLE, so the warning takes no space when the row has none.
        return state.getRowItem().approveWarn ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getApproveWarnMessage() {
        MediaCommonRowModel rowItem = state.getRowItem();

        // The message is resolved once and cached on the row item. It is the registration info's
        // website warning message when registration info exists, and otherwise the built-in
        // string. If that lookup yields null, it is tried again on the next call. Rows without a
        // warning get an empty string.
        if (rowItem.approveWarn) {
            if (rowItem.approveWarnMessage == null) {
                RegistrationInfoModelState registrationInfo =
                        this.registrationRepository.getRegistrationInfoModelState();
                if (registrationInfo != null) {
                    rowItem.approveWarnMessage = registrationInfo.getWebsiteWarningMessage();
                } else {
                    rowItem.approveWarnMessage =
                            this.resources.getString(R.string.media_may_contain_unsuitable_content_description);
                }
            }

            return rowItem.approveWarnMessage;
        } else {
            return "";
        }
    }

    @Bindable
    public String getAssociationText() {
        // Fills the template with the label AssociationLabelHelper gives for the row's
        // association, using String.format.
        return String.format(this.resources.getString(R.string.requests_association_for_template),
                this.associationFormatter.getAssociationLabel(state.getRowItem().getAssociation()));
    }

    @Bindable
    public int getTextColor() {
        // Delegates to IconResolver.getMediaTypeIcon with the row item and resources;
        // getBackgroundColor likewise uses getMediaRowIcon.
        return IconResolver.INSTANCE.getMediaTypeIcon(state.getRowItem(), this.resources);
    }

    @Bindable
    public int getBackgroundColor() {
        return IconResolver.INSTANCE.getMediaRowIcon(state.getRowItem(), this.resources);
    }

    @Bindable
    public String getNotes() {
        return state.getRowItem().notes;
    }

    @Bindable
    public int getNotesVisibility() {
        // The notes are hidden when ValueChecks.isNotBlank reports them blank.
        return ValueChecks.isNotBlank(state.getRowItem().notes) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIconUrl() {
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
    public String getRequestedText() {
        // The requested local date-time is formatted by DateTimeFormats and placed into the
        // requested-info template.
        String dateString = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        return String.format(this.resources.getString(R.string.requests_requested_info_template), dateString);
    }

    /* ViewState public */

    public void loadContextMenuItems() {
        // titles and icons are parallel arrays, and entry i pairs icons[i] with titles[i]. The
        // icon array needs at least as many entries as the title array, or the loop throws
        // ArrayIndexOutOfBoundsException; any extra icons are ignored.
        String[] titles = this.resources.getStringArray(R.array.media_pending_tech_context_menu_titles);
        int[] icons = this.resources.getIntArray(R.array.media_pending_tech_context_menu_icons);

        // Replaces the list on each call instead of appending, so calling this twice does not
        // duplicate rows.
        state.menuItems = new ArrayList<>();
        for (int index = 0; index < titles.length; index++) {
            MediaApprovedContextMenuRowModel item =
                    new MediaApprovedContextMenuRowModel(icons[index], titles[index]);
            state.menuItems.add(item);
        }
    }

    /* Event handlers */

    @UiThread
    public void onDetailsClick(View view) {
        this.view.openItemDetails(state.rowItem);
    }

    /**
     * Only position 0 triggers approval, and every position, 0 included, then dismisses the sheet.
     * With two rows, tapping position 1 only closes it.
     */
    public void onMenuItemClick(int position) {
        if (position == 0) {
            this.view.approveRow(state.rowItem, this.origin);
        }

        this.view.dismiss();
    }
}
