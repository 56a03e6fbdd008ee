/*
 * Exposes a data-binding visibility value for a progress indicator, derived from the network state
 * passed to the constructor.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.core.network.NetworkStatus;

public class ProgressIndicatorViewModel extends BaseObservable
{

    private NetworkState state;

    public ProgressIndicatorViewModel(NetworkState status, int width)
    {
        this.state = status;

        initialize();
    }

    public void initialize()
    {

    }

    @Bindable
    public int getProgressVisibility()
    {
        // Visible only while the state's status is RUNNING. A null state or any other status gives
        // GONE, so the indicator takes no layout space.
        return state != null && state.getStatus() == NetworkStatus.RUNNING ? View.VISIBLE : View.GONE;
    }

}
