/*
 * Reads pending counts and access permissions from UserPreferences and pushes them to
 * SettingsView. initialize creates the preferences and resource objects, so it must run before
 * either handler is called. Both handlers check request access first. Without access, the popup is
 * not shown and the badge is hidden.
 */
package com.drararo.streamline3admin.features.settings;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.ScreenViewModel;

/**
 * Backs the settings activity toolbar: the requests badge and the requests popup.
 */
public class SettingsActivityViewModel extends ScreenViewModel<SettingsView, SettingsHomeModelState> {

  //region Protected Properties
  protected UserPreferences repository;
  /**
   * Resolves the badge limit string; it is set in initialize.
   */
  protected ResourceProvider resources;
  //endregion

  public SettingsActivityViewModel(SettingsView view, SettingsHomeModelState modelState) {
    super(view, modelState);
  }

  @Override
  public void initialize() {
    repository = new UserPreferences();
    resources = new AppResourceResolver();
  }

  //region Listeners Methods

  public void onSearchClick(){

  }

  public void onRequestsClick(){
    // Permissions are read fresh on every click, so a change in preferences applies on the next
    // tap.
    AccessPermissionsModelState accessPermissions = repository.getAccessPermissionsModelState();
    // Without requests access the click does nothing.
    if (accessPermissions != null && accessPermissions.isAnyRequestsAccessGranted()) {
      // Counts are passed in the order website, media, app, followed by the permissions used for
      // the check.
      view.showRequestCounts(
          repository.getPendingWebsiteRequestsCount(),
          repository.getPendingMediaRequestsCount(),
          repository.getPendingAppRequestsCount(),
          accessPermissions
      );
    }
  }

  /**
   * Examples: 0 hides the badge, 7 shows "7", and 1500 shows the limit string.
   */
  public void updateRequestsBadge(int totalPendingRequests){
    // Counts of 1000 or more show the limit text instead of the number
    String requestsText = totalPendingRequests == 0
        ? null
        : totalPendingRequests >= 1000
        ? resources.getString(R.string.pending_requests_popup_badge_limit)
        : String.valueOf(totalPendingRequests);
    // Permissions are read only when there is a count to show. A null state or no requests access
    // hides the badge even for a nonzero count.
    AccessPermissionsModelState accessPermissions = requestsText == null ? null : repository.getAccessPermissionsModelState();
    if (requestsText == null || accessPermissions == null || !accessPermissions.isAnyRequestsAccessGranted()) {
      // This also runs for a count of zero, so a cleared count removes any earlier badge text.
      view.hideBadge();
      return;
    }
    view.showBadgeText(requestsText);
  }

  //endregion
}
