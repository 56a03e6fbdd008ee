/*
 * Gson model of one error entry, a field name and a message, both read straight from their JSON
 * keys.
 */
package app.api.error;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ErrorDetail implements Serializable {

    @SerializedName("field")
    public String field;

    @SerializedName("message")
    public String message;

    /**
     * Only empty strings are cleared, so after this hasMessage is false for both an empty and an
     * absent message.
     */
    public void normalize() {
        if (message != null && TextUtils.isEmpty(message)) {
            message = null;
        }
        if (field != null && TextUtils.isEmpty(field)) {
            field = null;
        }
    }

    public boolean hasMessage() {
        return message != null;
    }
}
