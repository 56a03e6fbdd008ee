/*
 * Decides what the notification settings screen shows for pending access requests and for the
 * requests badge. initialize creates the UserPreferences and AppResourceResolver that
 * showAccessRequests and updateBadge both read. It must therefore run before either method,
 * because both fields start out null. Each path shows something only when the access permissions
 * state exists and grants access to some requests.
 */
package com.drararo.streamline3admin.features.settings.notifications;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.ScreenViewModel;

/**
 * View model of the notification settings screen.
 */
public class NotificationSettings extends ScreenViewModel<NotificationsCallback, NotificationsModelState> {

    //
    // Data
    //
    protected UserPreferences accessRepository;
    protected ResourceProvider stringResolver;

    //
    // Constructors
    //
    public NotificationSettings(NotificationsCallback view, NotificationsModelState model) {
        super(view, model);
    }

    //
    // ViewModel
    //
    @Override
    public void initialize() {

        accessRepository = new UserPreferences();
        stringResolver = new AppResourceResolver();
    }

    public void showAccessRequests() {

        AccessPermissionsModelState model = accessRepository.getAccessPermissionsModelState();
        // A missing state or no granted access means no view call at all, so the menu tap does
        // nothing.
        if (model != null && model.isAnyRequestsAccessGranted()) {

            view.showAccessPermissions(
                    accessRepository.getPendingWebsiteRequestsCount(),
                    accessRepository.getPendingMediaRequestsCount(),
                    accessRepository.getPendingAppRequestsCount(),
                    model);
        }
    }

    public void onSearch() {


    }

    public void updateBadge(int pendingRequests) {

        // Zero hides the badge without reading the permissions state.
        if (pendingRequests == 0) {
            view.hideErrorBadge();

        } else {

            // From 1000 up, the limit string replaces the number: 999 shows "999", 1000 shows the
            // limit text, and a negative count such as -1 shows "-1".
            String pendingText = pendingRequests >= 1000 ?
                    stringResolver.getString(R.string.pending_requests_popup_badge_limit) :
                    String.valueOf(pendingRequests);

            AccessPermissionsModelState model = accessRepository.getAccessPermissionsModelState();
            // Without granted request access, the badge is hidden even for a nonzero count.
            if (model != null && model.isAnyRequestsAccessGranted()) {
                view.showErrorBadge(pendingText);

            } else {
                view.hideErrorBadge();
            }
        }
    }
}
