/*
 * Holds the frequency choice for the dialog and keeps the view in step with it. The interval
 * buttons call updateFrequency with a new interval and the current day and hour. updateFrequency
 * writes the state, refills both pickers and notifies data binding, while the picker callbacks
 * write the chosen index straight into the state. The strings hourly, daily and weekly decide
 * every bindable getter.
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

public class NotificationsUserEmailFrequencyPresenter extends WeakViewModel<NotificationsUserEmailFrequencyView, NotificationsUserEmailFrequencyModelState> {

    /**
     * Null until initialize runs; buildHourLabels and the week_days lookups dereference it.
     */
    protected ResourceProvider resources;

    /**
     * Entry i is the daily format string filled with i, so the picker index equals the hour from 0
     * to 23; for example, index 7 is the label for hour 7.
     */
    private String[] buildHourLabels() {
        String[] labels = new String[24];

        for (int id = 0; id < 24; ++id) {
            labels[id] = resources.getFormattedString(R.string.notifications_reports_frequency_daily_format, id);
        }
        return labels;
    }

    public NotificationsUserEmailFrequencyPresenter(NotificationsUserEmailFrequencyView view, NotificationsUserEmailFrequencyModelState state) {
        super(view, state);
    }

    @UiThread public void onDailyClicked(View view) {
        // Keeps the current day and hour and only switches the interval.
        updateFrequency("daily", this.state.getDay(), this.state.getHour());


        this.view.setHourOptions(this.buildHourLabels(), this.state.getHour());
    }

    @UiThread public void onWeeklyClicked(View view) {
        updateFrequency("weekly", this.state.getDay(), this.state.getHour());

        this.view.setDayOptions(resources.getStringArray(R.array.week_days), this.state.getDay());
    }

    public void onDayChanged(NumberPicker picker, int oldValue, int newValue) {
        this.state.setDay(newValue);
    }

    /**
     * State is written before the pickers are refilled, so they land on the new day and hour
     * rather than the old ones.
     */
    public void updateFrequency(String interval, int weeklyDay, int dailyHour) {
        this.state.setInterval(interval);
        this.state.setDay(weeklyDay);
        this.state.setHour(dailyHour);

        /* Update picker data. */
        this.view.setHourOptions(buildHourLabels(), this.state.getHour());
        this.view.setDayOptions(resources.getStringArray(R.array.week_days), this.state.getDay());

        /* Notify change of the bound properties. */
        this.notifyPropertyChanged(BR.hourlySelected);
        this.notifyPropertyChanged(BR.dailySelected);
        this.notifyPropertyChanged(BR.weeklySelected);
        this.notifyPropertyChanged(BR.dailyNumberPikerVisibility);
        this.notifyPropertyChanged(BR.weeklyNumberPikerVisibility);
    }

    @Override public void initialize() {
        resources = new AppResourceResolver();
    }

    @Bindable public int getHourlyVisibility() {
        // The hour is picked for both daily and weekly; for example, weekly makes this and
        // getWeeklyVisibility VISIBLE, while hourly makes both GONE.
        return this.isDaily() || this.isWeekly() ? View.VISIBLE : View.GONE;
    }

    @Bindable public boolean isDaily() {
        // Exact, case-sensitive match; a null interval in state throws NullPointerException here
        // and in the other two checks.
        return this.state.getInterval().equals("daily");
    }

    @Bindable public boolean isHourly() {
        return this.state.getInterval().equals("hourly");
    }

    @Bindable public int getWeeklyVisibility() {
        return this.isWeekly() ? View.VISIBLE : View.GONE;
    }

    @Bindable public boolean isWeekly() {
        return this.state.getInterval().equals("weekly");
    }

    public void onHourChanged(NumberPicker picker, int oldValue, int newValue) {
        // Stores the picker index directly, which equals the hour because buildHourLabels indexes
        // its labels by hour.
        this.state.setHour(newValue);
    }

    @UiThread public void onHourlyClicked(View view) {
        updateFrequency("hourly", this.state.getDay(), this.state.getHour());
    }
}
