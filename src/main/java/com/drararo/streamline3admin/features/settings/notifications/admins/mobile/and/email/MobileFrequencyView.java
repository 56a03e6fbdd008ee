/*
 * Names the frequency dialog's view contract, adding nothing to ActivityView.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobileFrequencyView extends ActivityView {
}
