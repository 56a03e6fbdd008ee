/*
 * Shows a dialog for picking a mobile notification frequency and returns the choice to the hosting
 * activity. newInstance stores the starting interval, weekday and hour in the fragment arguments,
 * and onCreateView applies them to the view model. The view model then calls showPickerValues back
 * to fill the hour picker. When the Apply button is pressed, the interval and the relevant day or
 * hour are read from the view-model state and sent through NotificationsCallback.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment;
import com.drararo.streamline3admin.databinding.UserMobileFrequencyBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class UserMobileFrequencyDialogFragment extends
        BaseViewModelDialogFragment<UserMobileFrequencyBinding, UserMobileFrequencyViewModel,
                NotificationsUserMobileFrequencyModelState, UserMobileFrequencyDialogFragment>
        implements UserMobileFrequencyDialogView {

    /**
     * Holds the host weakly, so a callback after the activity is gone is skipped instead of
     * touching a destroyed activity.
     */
    private WeakReference<NotificationsCallback> activityRef;

    /**
     * Argument order is interval, weekday, hour; onCreateView reads the same keys back.
     */
    public static UserMobileFrequencyDialogFragment newInstance(String interval, int weeklyOn, int dailyAt) {
        Bundle args = new Bundle();
        args.putString("interval_extras", interval);
        args.putInt("weekly_day_extras", weeklyOn);
        args.putInt("daily_hour_extras", dailyAt);
        UserMobileFrequencyDialogFragment fragment = new UserMobileFrequencyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The formatter maps a picker position to its label, so positions run from 0 to values.length
     * - 1. With the 24 hour labels that range is 0 to 23, and index should fall inside it.
     */
    private void setupPicker(NumberPicker picker, String[] values, int index) {
        NumberPicker.Formatter formatter = value -> values[value];
        picker.setDisplayedValues(values);
        picker.setFormatter(formatter);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(index);
        picker.setWrapSelectorWheel(true);
    }

    public void notifyFrequencySelected(String interval, int day, int hour) {
        NotificationsCallback activity = activityRef.get();
        if (activity != null) {
            activity.showUserMessage(interval, day, hour);
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showPickerValues(String[] values, int selected) {
        setupPicker(binding.numberPicker, values, selected);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity to implement NotificationsCallback; any other
        // host makes it throw ClassCastException.
        activityRef = new WeakReference<>((NotificationsCallback) getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View dialogView = inflateBinding(LayoutInflater.from(getActivity()),
                null, savedInstanceState, false,
                R.layout.dialog_fragment_users_mobile_frequency);
        binding.setUser(viewModel);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle)
                .setView(dialogView)
                .setNegativeButton(getString(R.string.button_cancel), (dialog, which) -> {
                })
                .setPositiveButton(getString(R.string.notifications_common_frequency_apply), (dialog, which) -> {
                    // Only the value that fits the interval is kept and the other stays 0. For
                    // example "daily" at hour 9 sends ("daily", 0, 9), "weekly" on day 2 sends
                    // ("weekly", 2, 0), and any other interval sends zeros for both.
                    String interval = viewModel.getState().getInterval();
                    int dailyAt = 0;
                    int weeklyOn = 0;
                    if (interval.equalsIgnoreCase("daily")) {
                        dailyAt = viewModel.getState().getHour();
                    } else if (interval.equalsIgnoreCase("weekly")) {
                        weeklyOn = viewModel.getState().getDay();
                    }
                    notifyFrequencySelected(interval, weeklyOn, dailyAt);
                }).create();

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Width and height are set once the dialog is shown, copying the current window attributes
        // so that only the size changes, to full width and content height.
        alertDialog.setOnShowListener(dialog -> {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            alertDialog.getWindow().setAttributes(layoutParams);
        });
        return alertDialog;
    }

    @Override
    protected NotificationsUserMobileFrequencyModelState createModelStateFromIntent(Intent intent) {
        return new NotificationsUserMobileFrequencyModelState();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            int weeklyOn = getArguments().getInt("weekly_day_extras");
            int dailyAt = getArguments().getInt("daily_hour_extras");
            // Missing arguments fall back to an empty interval and to 0 for the day and hour.
            String interval = getArguments().getString("interval_extras", "");
            viewModel.applyFrequency(interval, weeklyOn, dailyAt);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected UserMobileFrequencyViewModel createViewModel(NotificationsUserMobileFrequencyModelState modelState) {
        viewModel = new UserMobileFrequencyViewModel(this, modelState);
        return viewModel;
    }
}
