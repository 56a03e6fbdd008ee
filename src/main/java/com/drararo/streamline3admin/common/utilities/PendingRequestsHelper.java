/*
 * Totals pending access requests by handing the stored website, media and app pending counts from
 * UserPreferences to the stored access-permissions state.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.analytics.UserPreferences;

public final class PendingRequestsHelper {

    public static int getPendingRequestCount(UserPreferences userPreferences) {
        AccessPermissionsModelState preferencesLists = userPreferences.getAccessPermissionsModelState();
        int count = 0;

        // Without stored state the total is 0, whatever the three counts are.
        if (preferencesLists != null) {
            count = preferencesLists
                .getTotalPendingRequests(userPreferences.getPendingWebsiteRequestsCount(),
                    userPreferences.getPendingMediaRequestsCount(),
                    userPreferences.getPendingAppRequestsCount());
        }

        return count;
    }
}
