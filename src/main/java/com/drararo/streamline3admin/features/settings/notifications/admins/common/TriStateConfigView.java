/*
 * Lets the tri-state view model report the picked value together with the caller's response code.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.common;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.common.views.TriState;

public interface TriStateConfigView extends ActivityView {
    void onTriStateSelected(int responseCode, TriState selectedPosition);
}
