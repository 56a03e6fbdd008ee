/*
 * Checks that a push device object exists and carries an id, a type and an operating system value.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.common.models.api.PushDevice;

public class DeviceAlertsListView extends ValueChecks{

	public static boolean areRequiredFieldsPresent(PushDevice pushDevice){
		return pushDevice != null && pushDevice.getId() != null & pushDevice.getType() != null & pushDevice.getOs() != null;
	}

}
