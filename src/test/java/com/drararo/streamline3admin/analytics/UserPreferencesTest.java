/*
 * Exercises UserPreferences through new instances, so each assertion checks what was persisted
 * rather than a field of one object. Values are read under the current user key. The stored access
 * permissions decide which pending request counts are summed. Moving a legacy account keyed by
 * name to its numeric id keeps its passcode settings.
 */
package com.drararo.streamline3admin.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The encrypted preference store: per-user values, sign-in state and the stored access permissions. */
@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Test
    public void valuesRoundTripPerUser() {
        UserPreferences preferences = new UserPreferences();
        // Stored trimmed and lowercased, as the later read of "admin" shows.
        preferences.setUserName(" Admin ");
        preferences.setUserEmail("admin@example.org");
        preferences.setCurrentUserKey("admin");
        preferences.setBackendToken("t-admin");
        // Switching to another user's key hides the token stored under "admin", so this user reads
        // null and counts as signed out.
        preferences.setCurrentUserKey("jmorgan");
        assertNull(preferences.getBackendToken());
        assertFalse(preferences.isLoggedIn());

        // A new instance reads what the first one wrote.
        UserPreferences again = new UserPreferences();
        // Back under "admin", the token written by the first instance is read again.
        again.setCurrentUserKey("admin");
        assertEquals("admin", again.getUserName());
        assertEquals("admin@example.org", again.getUserEmail());
        assertEquals("t-admin", again.getBackendToken());
        assertTrue(again.isLoggedIn());
        // A passcode is set up only once chosen, switched on and stored.
        assertFalse(again.isPasscodeSetupComplete());
    }

    @Test
    public void accessPermissionsDecideTheRequestsShown() {
        PermissionSettings settings = new Gson().fromJson(
                "{\"process_website_requests\":true,\"process_media_requests\":false,\"process_mobile_app_requests\":true,"
                        + "\"allow_machine_config\":true,\"allow_machine_apps\":false}", PermissionSettings.class);
        UserPreferences preferences = new UserPreferences();
        preferences.setAccessPermissions(settings);
        preferences.setPendingWebsiteRequestsCount(3);
        preferences.setPendingMediaRequestsCount(5);
        // The total expected below is 3 + 2 = 5: the website and app counts, the two kinds whose
        // processing flag is true.
        preferences.setPendingAppRequestsCount(2);

        // A new instance, so the permissions come from what setAccessPermissions stored.
        AccessPermissionsModelState permissions = new UserPreferences().getAccessPermissionsModelState();
        assertTrue(permissions.isAnyRequestsAccessGranted());
        assertEquals(2, permissions.getDeviceDetailsMachineTabCount());
        // Media requests are not counted: this admin may not process them.
        assertEquals(5, PendingRequestsHelper.getPendingRequestCount(preferences));
        // A null settings object grants no request access.
        assertFalse(new AccessPermissionsModelState(null).isAnyRequestsAccessGranted());
    }

    @Test
    public void legacyUserKeepsPasscodeWhenMovedToTheIdScope() {
        UserPreferences preferences = new UserPreferences();
        // an account stored under its user name, before ids were used
        preferences.setCurrentUser("legacy", -1);
        preferences.setBackendToken("t-legacy");
        preferences.setSmartPhonePasscode("1234");
        preferences.setUsePasscode(true);
        preferences.setFirstTimePasscodeComplete(true);

        // Moves the session to id 77; the passcode stored under the name-based key is expected
        // under the new key "77".
        preferences.setUserSession("legacy", 77, "");

        assertEquals("77", preferences.getCurrentUserKey());
        assertTrue(preferences.isPasscodeSetupComplete());
    }
}
