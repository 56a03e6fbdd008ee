/*
 * Callbacks that a pending-request list screen provides: hiding the keyboard, showing an error,
 * removing a row by position and showing rows.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import com.drararo.streamline3admin.recycler.ActivityView;

import java.util.List;

public interface MobilePendingListView extends ActivityView {
    void dismissKeyboard();

    void showError(String message);

    void removeRequestAt(int selectedRowPosition);

    void showRequests(List<MobilePendingRowModel> requests);
}
