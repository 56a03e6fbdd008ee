package com.drararo.streamline3admin.features.dashboard;

/**
 * Holds no fields, so its parcel form is only an instance id.
 */
public final class DashboardHomeModelState {


    /**
     * No-args constructor for use in serialization
     *
     */
    public DashboardHomeModelState() {
    }
}
