/*
 * Turns a failed Retrofit response into a message for display. The error body is read and parsed
 * with Gson into an ErrorResponse. If the cleaned result is valid, the messages of its field
 * errors are joined. Otherwise the caller's flag chooses between a detailed text that includes the
 * HTTP status code and a generic one. All texts come from the ResourceProvider that the
 * constructor installs through initResources.
 */
package com.drararo.streamline3admin.network;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ErrorResponse;
import com.drararo.streamline3admin.common.models.api.FieldError;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import com.google.gson.Gson;

import okhttp3.ResponseBody;
import timber.log.Timber;

import java.util.Locale;

import retrofit2.Response;

public class ApiErrorParser {

    /**
     * Set by initResources during construction; a subclass can override that method to supply its
     * own provider.
     */
    protected ResourceProvider resources;


    public ApiErrorParser() {
        initResources();
    }


    /**
     * When the flag is true, fallback messages include the status code and details; when false,
     * every fallback is the generic unknown-error string.
     */
    public <T> String parseErrorMessage(Response<T> response, boolean superUserheaderRequired) {
        String message = null;

        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {

            try {
                // The body is read as a string first, so any I/O or JSON failure here lands in the
                // catch below; Gson yields null for an empty body, which leads to the not-parsed
                // branch.
                ErrorResponse apiError = new Gson().fromJson(errorBody.string(), ErrorResponse.class);

                if (apiError != null) {

                    apiError.clean();
                    if (apiError.isValid()) {
                        // Starts empty and prefixes each field message with a space, so errors "A"
                        // and "B" give " A B", with a leading space.
                        message = "";
                        for (FieldError fieldError : apiError.errors) {
                            message += " " + fieldError.message;
                        }
                    } else {
                        if (superUserheaderRequired) {
                            // Built in two stages: the inner details text gets the status code and
                            // the null-message text, then the whole result is the single argument
                            // of the outer server-error template, for example code 500 wrapped
                            // inside that template.
                            String format = String.format(
                                    Locale.getDefault(),
                                    resources.getString(R.string.api_error_details_format_with_body),
                                    response.code(),
                                    resources.getString(R.string.api_error_message_is_null)
                            );

                            format = String.format(
                                    resources.getString(R.string.api_internal_server_error),
                                    format
                            );

                            message = format;
                        } else {
                            message = resources.getString(R.string.api_unknown_internal_server_error);
                        }
                    }
                } else {

                    // Reached when Gson returns null; the text built below uses only the status
                    // code, since there is no body content to show.
                    Timber.w("API Error response body could not be parsed");
                    if (superUserheaderRequired) {
                        String format = String.format(
                                Locale.getDefault(),
                                resources.getString(R.string.api_error_details_format_without_body),
                                response.code()
                        );
                        format = String.format(
                                resources.getString(R.string.api_internal_server_error),
                                format
                        );
                        message = format;
                    } else {
                        message = resources.getString(R.string.api_unknown_internal_server_error);
                    }

                }
            } catch (Throwable throwable) {
                // Catches any Throwable from reading or parsing; the detailed variant puts the
                // exception's own message straight into the server-error template, without a
                // status code.
                Timber.w(throwable.getMessage());

                if (superUserheaderRequired) {
                    message = String.format(
                            resources.getString(R.string.api_internal_server_error),
                            throwable.getMessage()
                    );
                } else {
                    message = resources.getString(R.string.api_unknown_internal_server_error);
                }
            }
        } else {
            // No error body at all; the message is built the same way as for a body that could not
            // be parsed.
            Timber.w("API Error response without body");
            if (superUserheaderRequired) {
                String format = String.format(
                        Locale.getDefault(),
                        resources.getString(R.string.api_error_details_format_without_body),
                        response.code()
                );
                format = String.format(
                        resources.getString(R.string.api_internal_server_error),
                        format
                );
                message = format;
            } else {
                message = resources.getString(R.string.api_unknown_internal_server_error);
            }
        }

        if (message == null) {
            message = resources.getString(R.string.api_unknown_internal_server_error);
        }

        // Every path logs the final text before it is returned.
        Timber.w("Response Error: %s", message);
        return message;
    }

    /**
     * Public, so calling it again replaces the provider with a fresh AppResourceResolver.
     */
    public void initResources() {
        resources = new AppResourceResolver();
    }

}
