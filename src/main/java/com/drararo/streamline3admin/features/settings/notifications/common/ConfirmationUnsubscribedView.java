/*
 * Contract the presenter uses to drive the unsubscribed confirmation dialog.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface ConfirmationUnsubscribedView extends ActivityView {
}
