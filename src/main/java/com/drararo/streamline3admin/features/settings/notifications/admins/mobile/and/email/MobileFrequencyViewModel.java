/*
 * Backs the frequency dialog's two choices with the interval string in the model state. Each
 * checked flag is derived by comparing that string, and each click rewrites it.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.TooltipCompat;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class MobileFrequencyViewModel extends WeakViewModel<MobileFrequencyView, MobileFrequencyModelState> {
    protected ResourceProvider resources;

    public MobileFrequencyViewModel(MobileFrequencyView presenter, MobileFrequencyModelState state) {
        super(presenter, state);
    }

    @Override
    public void initialize() {
        // The long-click tooltip reads its text from this field, so initialize must run before any
        // long press.
        resources = new AppResourceResolver();
    }

    @Bindable
    public boolean isHourly() {
        // Requires a non-null interval. The string is matched exactly, including case.
        return state.interval.equals("hourly");
    }

    @Bindable
    public boolean isNow() {
        return state.interval.equals("now");
    }

    @UiThread
    public void onNowClicked(View v) {
        setInterval("now");
    }

    @UiThread
    public boolean onNowLongClick(View v) {
        TooltipCompat.setTooltipText(v, resources.getString(R.string.notifications_common_frequency_on_change));
        // Returning false leaves the long click unconsumed, so other handling still runs after the
        // tooltip is set.
        return false;
    }


    @UiThread
    public void onHourlyClicked(View v) {
        setInterval("hourly");
    }

    public void setInterval(String interval) {
        this.state.setInterval(interval);
        // Refresh both bindable interval properties.
        notifyPropertyChanged(BR.hourlyChecked);
        notifyPropertyChanged(BR.onChangeChecked);
    }
}
