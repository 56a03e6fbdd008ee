/*
 * Holds the tri-state dialog's inputs: the current value, the anchor location, the response code
 * echoed back with the choice, and the audience type used to build the option labels.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.common;

import com.drararo.streamline3admin.common.views.TriState;

public class TriStateConfigModelState {

    protected TriState selectedPosition;
    protected int[] location;
    protected int responseCode;
    protected AudienceType type;

    /**
     * Defaults are DISABLED, location {0, 0}, response code -1 and ADMINS.
     */
    public TriStateConfigModelState() {
        selectedPosition = TriState.DISABLED;
        location = new int[2];
        responseCode = -1;
        type = AudienceType.ADMINS;
    }

    public TriStateConfigModelState(TriState selectedPosition, int[] location, int responseCode,
                                    AudienceType type) {
        this.selectedPosition = selectedPosition;
        // The array is kept by reference, not copied; setLocation does the same.
        this.location = location;
        this.responseCode = responseCode;
        this.type = type;
    }

    public int[] getLocation() {
        return location;
    }

    public void setLocation(int[] location) {
        this.location = location;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public TriState getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(TriState selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public AudienceType getType() {
        return type;
    }

    public void setType(AudienceType type) {
        this.type = type;
    }

    public enum AudienceType {
        ADMINS, USERS
    }
}
