package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Model for an API response describing an error
 */
public class ErrorResponse implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("errors")
    public List<FieldError> errors;

    /**
     * Replaces an empty error collection with null and cleans each error
     */
    public void clean() {
        // An empty list is turned into null so that callers can check errors != null alone to see
        // whether any error came back.
        if (errors != null && errors.isEmpty())
            errors = null;

        // This runs after the empty check, so it only visits a list with entries. Each error's
        // blank message and field become null.
        if (errors != null) {
            for (FieldError error : errors) {
                error.clean();
            }
        }
    }

    /**
     * Ensures that the response contains valid information
     *
     * @return True if every error has a message
     */
    public boolean isValid() {
        // A null error list counts as valid. A single error without a message makes the whole
        // response invalid, so call clean first to make empty messages count as missing.
        boolean validResponse = true;
        if (errors != null) {
            for (FieldError error : errors) {
                if (!error.hasMessage()) {
                    validResponse = false;
                    break;
                }
            }
        }

        return validResponse;
    }
}
