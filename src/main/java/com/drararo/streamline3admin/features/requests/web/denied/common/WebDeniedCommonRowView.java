/*
 * Adds two calls to ActivityView: one takes a single string to show, and the other takes nothing
 * and ends the screen.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * Activity view contract for the denied list: showing a message and closing the screen.
 */
public interface WebDeniedCommonRowView extends ActivityView {
    void showMessage(String format);

    void closeScreen();
}
