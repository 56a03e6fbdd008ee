/*
 * Activity-side contract for a denied-media list: reload the list, and open a request's URL.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MediaDeniedView extends ActivityView {
    void refreshList();

    void openUrl(@NonNull String url);
}
