/*
 * Dashboard view contract that adds no methods of its own to ActivityView.
 */
package com.drararo.streamline3admin.features.dashboard;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface DashboardBaseView extends ActivityView {
}
