/*
 * Bindable view model that exposes spinner visibility from a network state object, showing the
 * spinner only while that state reports RUNNING.
 */
package com.drararo.streamline3admin.features.requests.web.common;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;

public class ProgressViewModel extends BaseObservable {

    private NetworkState task;

    public ProgressViewModel(NetworkState task, int position) {

        this.task = task;
        setup();
    }

    /**
     * A null task or any status other than RUNNING gives GONE, so a missing state simply hides the
     * spinner.
     */
    @Bindable
    public int getSpinnerVisibility() {

        return (task != null && task.getStatus() == NetworkStatus.RUNNING) ? View.VISIBLE : View.GONE;
    }

    public void setup() {

    }
}
