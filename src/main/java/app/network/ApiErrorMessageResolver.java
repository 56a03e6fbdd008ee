package app.network;

import app.api.error.ErrorDetail;
import app.api.error.ErrorResponse;
import app.databinding.StringResources;
import app.feedback.resources.AndroidResourceProvider;
import app.feedback.resources.ResourceProvider;

import com.google.gson.GsonBuilder;

import okhttp3.ResponseBody;

import java.util.Locale;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Resolves an API error message to generate a valid user-friendly feedback message.
 */
public class ApiErrorMessageResolver {

  protected ResourceProvider resourceProvider;

  /**
   * Builds a new resolver instance.
   */
  public ApiErrorMessageResolver() {
    // Runs from the constructor, so an override sees subclass fields before their initializers
    // have run.
    initResourceProvider();
  }

  /**
   * Returns a user-friendly error message for the given {@link Response} object.
   *
   * @param res Response object to be parsed.
   * @return User-friendly error message or default error in case the data is not a valid error.
   */
  public <T> String getErrorMessage(Response<T> res, boolean includeDetails) {
    ResponseBody responseBody = res.errorBody();
    String responseMessage;

    if (responseBody != null) {
      try {
        // Reading or parsing failures jump to the catch below, which builds the message from the
        // exception.
        ErrorResponse errorData = new GsonBuilder().create().fromJson(
            responseBody.string(), ErrorResponse.class
        );

        // Null means the body was read but held no parseable error data.
        if (errorData != null) {

          // Must come before isValid, which judges the normalized data.
          errorData.normalize();

          if (errorData.isValid()) {
            StringBuilder stringBuilder = new StringBuilder();
            // Each message gets a leading space, so details "A" and "B" give " A B".
            for (ErrorDetail detail : errorData.errors) {
              stringBuilder.append(" ").append(detail.message);
            }

            responseMessage = stringBuilder.toString();

          } else {

            // Valid JSON but not a valid error: with details, the status code and a fixed
            // null-message text are shown.
            if (includeDetails) {
              // We have valid JSON with an empty error message.
              String errorDetails = String.format(
                  Locale.getDefault(),
                  resourceProvider.getString(StringResources.api_error_details_format_with_body),
                  res.code(),
                  resourceProvider.getString(StringResources.api_error_message_is_null)
              );

              responseMessage = String.format(
                  resourceProvider.getString(StringResources.api_internal_server_error),
                  errorDetails
              );

            } else {
              responseMessage = resourceProvider.getString(
                  StringResources.api_unknown_internal_server_error
              );
            }

          }

        } else {
          Timber.w("API Error response body could not be parsed");

          if (includeDetails) {
            // We have a valid response body but its data could not be parsed as a proper JSON.
            String errorDetails = String.format(
                Locale.getDefault(),
                resourceProvider.getString(StringResources.api_error_details_format_without_body),
                res.code()
            );

            responseMessage = String.format(
                resourceProvider.getString(StringResources.api_internal_server_error),
                errorDetails
            );

          } else {
            responseMessage = resourceProvider.getString(
                StringResources.api_unknown_internal_server_error
            );
          }

        }

      } catch (Throwable throwable) {

        Timber.w(throwable.getMessage());
        // With details, the exception message is placed in the server-error template.
        responseMessage = includeDetails ? String.format(
            resourceProvider.getString(StringResources.api_internal_server_error),
            throwable.getMessage()) :
            resourceProvider.getString(StringResources.api_unknown_internal_server_error);
      }

    } else {

      Timber.w("API Error response without body");

      if (includeDetails) {
        // We have no response body.
        String errorDetails = String.format(
            Locale.getDefault(),
            resourceProvider.getString(StringResources.api_error_details_format_without_body),
            res.code()
        );

        responseMessage = String.format(
            resourceProvider.getString(StringResources.api_internal_server_error),
            errorDetails
        );

      } else {
        responseMessage = resourceProvider.getString(
            StringResources.api_unknown_internal_server_error
        );
      }

    }

    // Falls back to the generic text if any branch left the message null.
    if (responseMessage == null) {
      // Fallback to a non-explanatory message.
      responseMessage = resourceProvider.getString(
          StringResources.api_unknown_internal_server_error
      );
    }

    Timber.w("Response Error: %s", responseMessage);

    return responseMessage;
  }

  /**
   * Initializes the resource provider, by default an Android based provider.
   * Sub-classes may override this to use a different resource provider.
   */
  public void initResourceProvider() {
    // Subclasses override this to swap the provider; it runs before any subclass constructor body.
    resourceProvider = new AndroidResourceProvider();
  }
}
