package com.drararo.streamline3admin.common.models.api;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A single field error from an API response
 */
public class FieldError implements Serializable {

    @SerializedName("message")
    public String message;
    @SerializedName("field")
    public String field;

    /**
     * Ensures that all empty values are represented as null,
     * rather than empty Strings
     */
    public void clean() {
        // Empty strings become null, so hasMessage, which only checks for null, treats a blank
        // message as missing.
        if (message != null && TextUtils.isEmpty(message))
            message = null;

        if (field != null && TextUtils.isEmpty(field))
            field = null;
    }

    /**
     * Determines whether this object contains a field error message
     *
     * @return True if the message is not null
     */
    public boolean hasMessage() {
        // An empty string counts as a message here unless clean has run first.
        return message != null;
    }

}
