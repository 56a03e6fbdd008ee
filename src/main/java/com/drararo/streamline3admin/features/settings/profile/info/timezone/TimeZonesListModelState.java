/*
 * A state object with no data. Its parceled form carries only an identity key.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone;

public final class TimeZonesListModelState {

    public TimeZonesListModelState() {
    }
}
