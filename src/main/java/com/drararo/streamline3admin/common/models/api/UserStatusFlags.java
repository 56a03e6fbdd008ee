/*
 * Read-only Gson model of eleven user status flags, each a boxed Boolean mapped from a snake_case
 * JSON key. The flags are stored exactly as sent. None is derived from another, so
 * activeLast30Days and notActiveLast30Days can both be true, or both null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserStatusFlags {

    /**
     * A key missing from the JSON leaves its flag null, which is distinct from false.
     * Boolean.TRUE.equals(flag) treats null as not set without throwing.
     */
    @Expose
    @SerializedName("active_past_hour")
    private Boolean activePastHour = null;
    /**
     * The field name can change freely, but the SerializedName string must keep matching the JSON
     * key or the flag will stay null.
     */
    @Expose
    @SerializedName("active_last_30_days")
    private Boolean activeLast30Days = null;
    @Expose
    @SerializedName("not_active_last_30_days")
    private Boolean notActiveLast30Days = null;
    @Expose
    @SerializedName("awaiting_activation")
    private Boolean awaitingActivation = null;
    @Expose
    @SerializedName("password_reset")
    private Boolean passwordReset = null;
    @Expose
    @SerializedName("failed_email_delivery")
    private Boolean failedEmailDelivery = null;
    @Expose
    @SerializedName("deactivated")
    private Boolean deactivated = null;
    @Expose
    @SerializedName("administrator_elevated")
    private Boolean administratorElevated = null;
    @Expose
    @SerializedName("console_user")
    private Boolean consoleUser = null;
    @Expose
    @SerializedName("console_admin")
    private Boolean consoleAdmin = null;
    @Expose
    @SerializedName("requests_admin")
    private Boolean requestsAdmin = null;

    public Boolean getActiveLast30Days() {
        return activeLast30Days;
    }

    public Boolean getActivePastHour() {
        return activePastHour;
    }

    public Boolean getAdministratorElevated() {
        return administratorElevated;
    }

    public Boolean getAwaitingActivation() {
        return awaitingActivation;
    }

    public Boolean getConsoleAdmin() {
        return consoleAdmin;
    }

    public Boolean getConsoleUser() {
        return consoleUser;
    }

    public Boolean getDeactivated() {
        return deactivated;
    }

    public Boolean getFailedEmailDelivery() {
        return failedEmailDelivery;
    }

    public Boolean getNotActiveLast30Days() {
        return notActiveLast30Days;
    }

    public Boolean getPasswordReset() {
        return passwordReset;
    }

    public Boolean getRequestsAdmin() {
        return requestsAdmin;
    }
}
