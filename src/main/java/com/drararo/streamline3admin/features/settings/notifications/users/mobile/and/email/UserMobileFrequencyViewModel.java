/*
 * Holds the frequency being chosen in the dialog, meaning the interval name plus a day and an
 * hour, and exposes which interval is active to the bindings. Each time a frequency is applied it
 * rebuilds the 24 hour labels and sends them to the view with the current hour as the selected
 * position. As a result, picker position and hour are the same number.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class UserMobileFrequencyViewModel extends WeakViewModel<UserMobileFrequencyDialogView, NotificationsUserMobileFrequencyModelState> {

    protected ResourceProvider resources;

    public UserMobileFrequencyViewModel(UserMobileFrequencyDialogView view, NotificationsUserMobileFrequencyModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        resources = new AppResourceResolver();
    }

    @Bindable
    public int getDailyVisibility() {
        return isDaily() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isDaily() {
        // The match is case-sensitive, so "Daily" is not treated as daily here.
        return state.getInterval().equals("daily");
    }

    @Bindable
    public boolean isHourly() {
        return state.getInterval().equals("hourly");
    }

    @Bindable
    public boolean isNow() {
        return state.getInterval().equals("now");
    }

    /**
     * Choosing "now" or "hourly" resets the day and hour to 0, so a previously picked hour is
     * lost.
     */
    public void setIntervalAndReset(String interval) {
        applyFrequency(interval, 0, 0);
    }

    public void applyFrequency(String interval, int day, int hour) {
        state.setInterval(interval);
        state.setDay(day);
        state.setHour(hour);

        view.showPickerValues(buildHourOptions(), state.getHour());

        notifyPropertyChanged(BR.hourlySelected);
        notifyPropertyChanged(BR.dailySelected);
        notifyPropertyChanged(BR.onChangeSelected);
        notifyPropertyChanged(BR.dailyNumberPikerVisibility);
    }

    /**
     * Entry i is formatted with i itself, so the label at position 9 is the one for hour 9.
     */
    private String[] buildHourOptions() {
        String[] values = new String[24];
        for (int i = 0; i < 24; i++) {
            values[i] = resources.getFormattedString(R.string.notifications_reports_frequency_daily_format, i);
        }
        return values;
    }

    @UiThread
    public void onNowClicked(View view) {
        setIntervalAndReset("now");
    }

    @UiThread
    public void onHourlyClicked(View view) {
        setIntervalAndReset("hourly");
    }

    @UiThread
    public void onDailyClicked(View view) {
        // The stored day and hour are kept, so switching back to daily restores the hour picked
        // earlier unless another interval has reset it.
        applyFrequency("daily", state.getDay(), state.getHour());
        this.view.showPickerValues(buildHourOptions(), state.getHour());
    }

    /**
     * newValue is a picker position, which equals the hour because of the way buildHourOptions
     * orders its labels.
     */
    public void onHourPicked(NumberPicker picker, int oldValue, int newValue) {
        state.setHour(newValue);
    }
}
