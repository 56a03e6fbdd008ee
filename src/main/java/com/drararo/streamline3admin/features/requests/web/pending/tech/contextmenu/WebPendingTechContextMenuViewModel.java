/*
 * Backs the context menu sheet for one pending web row: @Bindable getters derive the warning,
 * association, icon, notes, URL and request time from the row item in the state, buildMenuItems
 * fills the menu rows from two resource arrays, and click handlers report to the listener. The
 * getters that use resources, registrationInfoRepository or associationFormatter depend on
 * initialize having set those fields. Row actions carry a fixed ApiCallOrigin of website, pending
 * and tech.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;

public class WebPendingTechContextMenuViewModel extends BaseViewModel<WebPendingTechContextMenuListener, WebPendingTechContextMenuListModelState> {

  public UserPreferences registrationInfoRepository;
  public ResourceProvider resources;
  public AssociationLabelHelper associationFormatter;

  private ApiCallOrigin origin;

  public WebPendingTechContextMenuViewModel(
      WebPendingTechContextMenuListener view, WebPendingTechContextMenuListModelState state
  ) {
    super(view, state);
    // Built once so every row action from this menu reports the same origin.
    origin = new ApiCallOrigin("website", "pending", "tech");
  }

  @Override public void initialize() {
    new SaaApiRepository();
    this.registrationInfoRepository = new UserPreferences();
    new DeviceInfoProvider();
    new ApiErrorParser();
    this.resources = new AppResourceResolver();
    this.associationFormatter = new AssociationLabelHelper();
  }

  @UiThread public void onDismissClicked(View v) {
    view.dismiss();
  }

  @Bindable public int getApproveWarnVisibility() {
    return state.getRowItem().approveWarn ? View.VISIBLE : View.GONE;
  }

  @Bindable public String getApproveWarnMessage() {
    WebCommonRowModel rowItem = state.getRowItem();
    // Rows without the warning flag get an empty string, matching the hidden visibility from
    // getApproveWarnVisibility.
    if(!rowItem.approveWarn) {
      return "";
    }

    // The message is computed once and stored on the row item, so later calls return it without a
    // lookup; registration info's website warning takes precedence over the string resource. If
    // that registration message is null, the field stays null and the next call looks again.
    if(rowItem.approveWarnMessage == null) {
      RegistrationInfoModelState registrationInfo = registrationInfoRepository.getRegistrationInfoModelState();
      rowItem.approveWarnMessage = registrationInfo != null ? registrationInfo.getWebsiteWarningMessage()
          : resources.getString(R.string.website_may_contain_unsuitable_content_description);
    }

    return rowItem.approveWarnMessage;
  }

  @Bindable public String getAssociationText() {
    String template = resources.getString(R.string.requests_association_for_template);
    String associationName = associationFormatter.getAssociationLabel(state.getRowItem().getAssociation());

    return String.format(template, associationName);
  }

  @Bindable public int getStatusIcon() {
    return IconResolver.INSTANCE.getWebRowIcon(state.getRowItem(), resources);
  }

  @Bindable public String getFaviconUrl() {
    WebPendingRowModel rowItem = state.getRowItem();

    return rowItem.getFaviconUrl();
  }

  @Bindable public String getNotes() {
    return state.getRowItem().notes;
  }

  @Bindable public int getNotesVisibility() {
    return ValueChecks.isNotBlank(state.getRowItem().notes) ? View.VISIBLE : View.GONE;
  }

  @Bindable public String getIconUrl() {
    WebPendingRowModel rowItem = state.getRowItem();

    return rowItem.getIconUrl();
  }

  @Bindable public String getUrl() {
    return state.getRowItem().getUrl();
  }

  @Bindable public String getRequestedText() {
    String dateString = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
    String template = resources.getString(R.string.requests_requested_info_template);

    return String.format(template, dateString);
  }

  public void buildMenuItems() {
    // Titles and icons are paired by index; the loop runs over titles, so the icons array needs at
    // least as many entries.
    String[] titles = resources.getStringArray(R.array.web_pending_tech_context_menu_titles);
    int[] icons = resources.getIntArray(R.array.web_pending_tech_context_menu_icons);

    // Each call replaces the list rather than appending, so rebuilding never duplicates rows.
    state.menuItems = new ArrayList<>();
    for (int i = 0; i < titles.length; i++) {
      WebPendingTechContextMenuRowModel rowItem = new WebPendingTechContextMenuRowModel(icons[i], titles[i]);
      state.menuItems.add(rowItem);
    }
  }

  public void onMenuItemClicked(int itemIndex) {
    // Only the first menu entry triggers the row action; every entry, including the first, then
    // dismisses the menu. Example: index 1 just closes the sheet.
    if(itemIndex == 0) {
      view.onRowAction(state.rowItem, origin);
    }

    view.dismiss();
  }

  @UiThread public void onOpenClicked(View v) {
    // Opens the row's URL through the listener without dismissing the menu.
    view.onUrlAction(getUrl());
  }
}
