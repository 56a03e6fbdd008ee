/*
 * Keeps the frequency dialog's interval, weekday and hour in its model state and drives the
 * dialog's pickers. updateFrequency writes all three values, reloads both pickers with their
 * labels and notifies the bound properties. The daily and weekly click handlers switch the
 * interval while keeping day and hour, and the picker listeners store each new position. Labels
 * come from resources, which initialize must have set first.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class FrequencyViewModel extends WeakViewModel<FrequencyDialogView, NotificationsAdminReportsFrequencyModelState> {

    /**
     * Created in initialize; buildHourOptions and the weekday lookups dereference it, so they need
     * initialize to have run.
     */
    protected ResourceProvider resources;

    public FrequencyViewModel(FrequencyDialogView view, NotificationsAdminReportsFrequencyModelState state) {
        super(view, state);
    }

    /**
     * One label per hour, index i formatted with i, so a picker position equals the hour: position
     * 7 means hour 7.
     */
    private String[] buildHourOptions(){
        String[] hours = new String[24];

        for (int i = 0; i < hours.length; i++) {
            hours[i] = resources.getFormattedString(R.string.notifications_reports_frequency_daily_format, i);
        }

        return hours;
    }

    @Bindable
    public int getDayPosition(){
        return 0;
    }

    @Bindable
    public boolean isDaily(){
        // An exact, case-sensitive match; an empty or any other interval makes both isDaily and
        // isWeekly false.
        return state.interval.equals("daily");
    }

    @Bindable
    public int getWeeklyVisibility(){
        return isWeekly() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public boolean isWeekly(){
        return state.interval.equals("weekly");
    }

    @UiThread
    public void onDailyClicked(View radioView){
        // Passes the current day and hour back in, so switching the interval does not lose the
        // earlier picks.
        updateFrequency("daily", state.day, state.hour);
        view.setHourOptions(buildHourOptions(), state.hour);
    }

    /**
     * newVal is a picker position, which equals the hour because buildHourOptions puts hour i at
     * index i.
     */
    public void onHourChanged(NumberPicker picker, int oldVal, int newVal){
        state.setHour(newVal);
    }

    @UiThread
    public void onWeeklyClicked(View radioView){
        updateFrequency("weekly", state.day, state.hour);
        view.setWeekDays(resources.getStringArray(R.array.week_days), state.day);
    }

    /**
     * newVal is an index into the week_days array, the labels that the days picker shows.
     */
    public void onDayChanged(NumberPicker picker, int oldVal, int newVal){
        state.setDay(newVal);
    }

    /**
     * Sets all three state values first, so the picker reloads below select the new day and hour.
     */
    public void updateFrequency(String buttonTag, int dowDay, int hour){
        state.setInterval(buttonTag);
        state.setDay(dowDay);
        state.setHour(hour);

        view.setHourOptions(buildHourOptions(), state.hour);
        view.setWeekDays(resources.getStringArray(R.array.week_days), state.day);
        // data binding ids of the dependent bindable properties
        notifyPropertyChanged(BR.dailySelected);
        notifyPropertyChanged(BR.weeklySelected);
        notifyPropertyChanged(BR.dailyNumberPikerVisibility);
        notifyPropertyChanged(BR.weeklyNumberPikerVisibility);
    }

    @Override
    public void initialize() {
        resources = new AppResourceResolver();
    }
}
