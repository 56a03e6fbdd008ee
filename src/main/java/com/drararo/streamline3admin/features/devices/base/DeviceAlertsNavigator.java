/*
 * Marker view type that extends BaseView and adds no members of its own.
 */
package com.drararo.streamline3admin.features.devices.base;

import com.drararo.streamline3admin.recycler.BaseView;

public interface DeviceAlertsNavigator extends BaseView {
}
