package com.drararo.streamline3admin.features.settings.notifications;

/**
 * Model state of the notification settings screen; it holds no data.
 */
public class NotificationsModelState {
}
