package com.drararo.streamline3admin.common.network;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.common.activities.BaseKtActivity;
import com.drararo.streamline3admin.common.database.AppLogger;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.ForbiddenResponseChecker;
import com.drararo.streamline3admin.common.views.ErrorPopup;
import com.drararo.streamline3admin.core.constants.StatusCodeLists;
import com.drararo.streamline3admin.core.exceptions.ConnectivityException;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.signin.SigninActivity;
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountActivity;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

import java.io.IOException;

/**
 * Interceptor to handle network layer issues.
 */
public class NetworkErrorInterceptor implements Interceptor {
    /**
     * Filled by initDependencies, which the constructor calls. A subclass override runs before
     * that subclass's own field initializers.
     */
    protected UserPreferences sessionStore;
    protected ResourceProvider stringProvider;
    protected AppLogger errorReporter;

    public NetworkErrorInterceptor() {
        initDependencies();
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Response response;

        try {
            response = chain.proceed(chain.request());

            // When N() is false, the response goes through handleErrorResponse but is still
            // returned to the caller.
            if (!response.isSuccessful()) {
                handleErrorResponse(response);
            }

            return response;
        } catch (Exception exception) {
            // Every exception is reported before anything else. A cancelled call is rethrown
            // without showing a banner.
            errorReporter.exception(exception);

            if(chain.call().isCanceled()) {
                throw exception;
            }

            // showNoConnectivityError always throws ConnectivityException, so in this branch the
            // caller receives that exception rather than the original one.
            if (!isNetworkAvailable()) {
                showNoConnectivityError();
            } else  {
                showUnknownError(exception.getMessage());
            }

            throw exception;
        }
    }

    /**
     * Clears the stored token, resets the API provider and broadcasts a forced logout.
     */
    public void forceLogout() {
        // The token is cleared and the provider reset before the broadcast, so receivers acting on
        // it see no session. Only ClassCastException and IllegalStateException are caught and
        // logged; others propagate.
        try {
            sessionStore.setBackendToken(null);

            SaaApiProvider.reset();

            // Inform the activity the session has expired
            Intent sessionExpired = new Intent("receiver_force_logout_action");
            LocalBroadcastManager.getInstance(Streamline3AdminApplication.getInstance().getApplicationContext()).sendBroadcast(sessionExpired);
        } catch (ClassCastException | IllegalStateException e) {
            Timber.e(stringProvider.getString(R.string.api_error_not_authenticated_force_logout), e.getMessage());
        }
    }

    /**
     * The part after the code is appended only when its value is non-null. An exception at any
     * later step keeps what was built so far.
     */
    public String buildErrorMessage(Response errorResponse) {
        // We arrive here if the response status code is not 2xx
        StringBuilder responseError = new StringBuilder(String.format(stringProvider.getString(R.string.api_error_code_format), errorResponse.code()));
        // Append an error message if the API sent us one
        try {
            String errorMessage = errorResponse.message();

            if (errorMessage != null) {
                responseError.append(String.format(stringProvider.getString(R.string.api_error_message_format), errorMessage));
            }

            // Append the body of the response
            String bodyResponse = errorResponse.peekBody(Long.MAX_VALUE).string();

            if (bodyResponse != null) {
                responseError.append(String.format(stringProvider.getString(R.string.api_error_body_format), bodyResponse));
            }
        } catch (Exception e) {
            // Ignored; whatever was built so far is returned
        }

        return responseError.toString();
    }

    /**
     * Always throws after sending the broadcast, so it never returns normally.
     */
    public void showNoConnectivityError() throws IOException {
        ResourceProvider resourceProvider = new AppResourceResolver();

        // Present a popup window to the user
        Intent issueToposnackBar = new Intent("global_error_action");
        issueToposnackBar.putExtra("banner_type_extra", ErrorPopup.ErrorType.NoConnectivity);
        String message = resourceProvider.getString(R.string.popup_window_connectivity_failed_message);
        issueToposnackBar.putExtra("banner_message_extra", message);
        LocalBroadcastManager.getInstance(Streamline3AdminApplication.getInstance().getApplicationContext()).sendBroadcast(issueToposnackBar);

        message = resourceProvider.getString(R.string.popup_window_no_connectivity_exception_message);
        throw new ConnectivityException(message);
    }

    /**
     * message may be null when the exception carried none. It goes to the snackbar extra and to
     * the log under the "network" tag, while the banner text comes from resources.
     */
    public void showUnknownError(String message) {
        ResourceProvider resourceProvider = new AppResourceResolver();

        // Present a snackbar message to the user
        Intent issueToastMessage = new Intent("global_error_action");
        issueToastMessage.putExtra("banner_type_extra", ErrorPopup.ErrorType.UnknownErrors);
        String popupMessage = resourceProvider.getString(R.string.popup_window_something_went_wrong_exception_message);
        issueToastMessage.putExtra("banner_message_extra", popupMessage);
        issueToastMessage.putExtra("snackbar_message_extra", message);
        LocalBroadcastManager.getInstance(Streamline3AdminApplication.getInstance().getApplicationContext()).sendBroadcast(issueToastMessage);

        errorReporter.error(message, new String[] { "network" });
    }

    public void handleErrorResponse(Response errorResponse) {
        String message;

        // Check to see if the session has expired
        if (errorResponse.code() == 401 || ForbiddenResponseChecker.INSTANCE.isForbiddenResponse(errorResponse.code())) {
            // For 401 or forbidden codes no banner is ever shown. forceLogout runs only when a
            // drawer activity exists and it is neither LinkNewAccountActivity nor
            // SigninActivity.
            BaseActivity drawerActivity = Streamline3AdminApplication.getInstance().getDrawerActivity();
            BaseKtActivity toolbarActivity = Streamline3AdminApplication.getInstance().getToolbarActivity();

            if (drawerActivity != null && !(drawerActivity instanceof LinkNewAccountActivity) && !(drawerActivity instanceof SigninActivity)) {
                // Something is wrong with the access_token
                forceLogout();
            }

            return;
        }

        // Try to handle specific HTTP error responses
        if (StatusCodeLists.statusCodes.indexOf(errorResponse.code()) != -1) {
            // Check to see if this activity instance has processed this error code
            BaseActivity baseActivity = Streamline3AdminApplication.getInstance().getDrawerActivity();

            // A listed code is skipped only when the current drawer activity reports it as
            // handled. With no drawer activity, it falls through to the generic banner.
            if (baseActivity != null) {
                if (baseActivity.isItemHandled(errorResponse.code())) {
                    // This activity instance corresponds to the error code received and processed it
                    return;
                }
            }
        }

        // Show the error message to the user as well as recording this exception
        message = buildErrorMessage(errorResponse);

        showUnknownError(message);
    }

    /**
     * Public and called from the constructor, so overriding it replaces all three dependencies at
     * construction time.
     */
    public void initDependencies() {
        sessionStore = new UserPreferences();
        stringProvider = new AppResourceResolver();
        errorReporter = new AppLogger();
    }

    public boolean isNetworkAvailable() {
        return AndroidUtils.isNetworkConnected(Streamline3AdminApplication.getInstance().getApplicationContext());
    }
}
