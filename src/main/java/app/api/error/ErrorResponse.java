/*
 * Gson model of an error reply: a numeric code plus a list of ErrorDetail entries, cleaned by
 * normalize and checked by isValid.
 */
package app.api.error;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ErrorResponse implements Serializable {

  @SerializedName("errors")
  public List<ErrorDetail> errors;

  @SerializedName("code")
  public int code;

  /**
   * Run this before isValid: an empty list becomes null, and each entry's empty message turns
   * null, so that entry then fails hasMessage.
   */
  public void normalize() {
    if (errors != null && errors.isEmpty()) {
      errors = null;
    }
    if (errors != null) {
      for (ErrorDetail error : errors) {
        error.normalize();
      }
    }
  }

  // True when every error carries a message.
  public boolean isValid() {
    // A null list counts as valid.
    if (errors != null) {
      for (ErrorDetail error : errors) {
        if (!error.hasMessage()) {
          return false;
        }
      }
    }
    return true;
  }
}
