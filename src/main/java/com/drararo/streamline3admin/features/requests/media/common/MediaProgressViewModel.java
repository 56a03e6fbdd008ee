/*
 * Maps a network state to a visibility constant for the paged list's loading row.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;

/**
 * Loading indicator of the trailing row of the paged media lists. It shows only while the given
 * state is running.
 */
public class MediaProgressViewModel extends BaseObservable {

    private NetworkState networkState;

    /**
     * position is not used.
     */
    public MediaProgressViewModel(NetworkState networkState, int position) {
        this.networkState = networkState;
    }

    @Bindable
    public int getLoadingVisibility() {
        // A null state counts as not running. Example: RUNNING gives VISIBLE; any other status
        // gives GONE, which also frees the row's space.
        return networkState != null && networkState.getStatus() == NetworkStatus.RUNNING ? View.VISIBLE : View.GONE;
    }
}
