package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface CategorySelectionView extends ActivityView {

    void refreshRows();

    /**
     * Pass a message to the activity.
     * @param message Message to send to the activity.
     */
    void showMessage(String message);

    /**
     * Passes the result bundle to the host, which finishes with it.
     */
    void goBack(Bundle bundle);
}
