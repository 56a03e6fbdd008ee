/*
 * Supplies fixed key names and one default number through a single shared object. The private
 * constructor leaves instance as the only PrefKeys, and every getter just returns a private
 * constant with no state or logic. Callers go through instance; for example,
 * PrefKeys.instance.getUserNameKey() returns "UserName".
 */
package app.prefs;

public final class PrefKeys {

    /**
     * This is the only int constant: getDefaultVersion returns -1, while all other getters return
     * Strings.
     */
    private static final int DEFAULT_VERSION = -1;

    private static final String LAST_VERSION_NAME_KEY = "LastVersionName";

    private static final String LAST_VERSION_CODE_KEY = "LastVersionCode";

    private static final String BACKEND_TOKEN_KEY = "BackendToken";

    private static final String USER_NAME_KEY = "UserName";

    private static final String USER_FULL_NAME_KEY = "UserFullName";

    private static final String USER_EMAIL_KEY = "UserEmail";

    private static final String JIRA_USERNAME_KEY = "JiraUsername";

    private static final String JIRA_PASSWORD_KEY = "JiraPassword";

    /**
     * Built once when the class initializes, so it is already set for any caller.
     */
    public static final PrefKeys instance = new PrefKeys();

    private PrefKeys() {
    }

    public final String getBackendTokenKey() {
        return BACKEND_TOKEN_KEY;
    }

    public final int getDefaultVersion() {
        return DEFAULT_VERSION;
    }

    public final String getJiraPasswordKey() {
        return JIRA_PASSWORD_KEY;
    }

    public final String getJiraUsernameKey() {
        return JIRA_USERNAME_KEY;
    }

    public final String getLastVersionCodeKey() {
        return LAST_VERSION_CODE_KEY;
    }

    public final String getLastVersionNameKey() {
        return LAST_VERSION_NAME_KEY;
    }

    public final String getUserEmailKey() {
        return USER_EMAIL_KEY;
    }

    public final String getUserFullNameKey() {
        return USER_FULL_NAME_KEY;
    }

    public final String getUserNameKey() {
        return USER_NAME_KEY;
    }
}
