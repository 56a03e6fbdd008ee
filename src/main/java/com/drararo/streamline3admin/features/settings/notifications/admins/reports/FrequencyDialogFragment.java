/*
 * Shows a dialog for choosing how often a report is sent: an interval, a weekday and an hour,
 * picked on two number pickers. The arguments from newInstance are passed into FrequencyViewModel
 * in onCreateView, and the view model fills the pickers back through setWeekDays and
 * setHourOptions. Click and picker handlers in the view model keep the shared model state current.
 * The Apply button reads interval, day and hour from that state and hands them to the host
 * activity through NotificationsCallback.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.drararo.streamline3admin.databinding.NotificationsAdminReportsFrequencyBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class FrequencyDialogFragment extends BaseViewModelDialogFragment<NotificationsAdminReportsFrequencyBinding, FrequencyViewModel, NotificationsAdminReportsFrequencyModelState, FrequencyDialogFragment> implements FrequencyDialogView {

    /**
     * Weak so the dialog does not keep the activity alive; it is set in onCreate, and each use
     * checks for null.
     */
    private WeakReference<NotificationsCallback> activityRef;

    /**
     * Maps picker positions to the given labels, so the value a picker reports is an index into
     * values; with 24 hour labels the range is 0 to 23, and selectedValue picks the starting row.
     */
    private void setupPicker(NumberPicker picker, String[] values, int selectedValue){
        picker.setDisplayedValues(values);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return values[value];
            }
        });

        // The range runs from 0 to values.length-1 so each position has a label; wrapping lets the
        // wheel roll from the last entry back to the first.
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setValue(selectedValue);
        picker.setWrapSelectorWheel(true);
    }

    /**
     * Packs the current interval, weekday index and hour into the arguments under the keys that
     * onCreateView reads back.
     */
    public static FrequencyDialogFragment newInstance(String interval, int dowDay, int hour) {
        Bundle args = new Bundle();
        args.putString("interval_extras", interval);
        args.putInt("weekly_day_extras", dowDay);
        args.putInt("daily_hour_extras", hour);

        FrequencyDialogFragment fragment = new FrequencyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void saveFrequency(String interval, int day, int hour) {
        // If the activity has been collected, the choice is dropped without notice; otherwise it
        // goes to the activity's showAdminEmail callback.
        NotificationsCallback notificationsCallback = activityRef.get();
        if(notificationsCallback != null) notificationsCallback.showAdminEmail(interval, day, hour);
    }

    @Override
    public void showError() {

    }

    @Override
    public void setWeekDays(String[] days, int initiallySelected) {
        setupPicker(binding.daysPicker, days, initiallySelected);
    }

    @Override
    public void setHourOptions(String[] options, int initiallySelected) {
        setupPicker(binding.hoursPicker, options, initiallySelected);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement NotificationsCallback, or this cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((NotificationsCallback)getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After this call the binding field is usable by setFilter and by the pickers; no parent
        // is passed because the AlertDialog takes the view.
        View view = inflateBinding(LayoutInflater.from(getActivity()), null,
                savedInstanceState, false,
                R.layout.dialog_fragment_notifications_admin_reports_frequency);

        binding.setFilter(viewModel);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle)
                .setView(view)
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    // Empty on purpose: the AlertDialog closes itself on either button, so Cancel
                    // simply discards the picker choices.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.notifications_common_frequency_apply), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reads the values from the model state, which the picker change handlers
                        // keep current, rather than from the pickers themselves.
                        String interval = viewModel.getState().getInterval();
                        int day = viewModel.getState().getDay();
                        int hour = viewModel.getState().getHour();

                        saveFrequency(interval, day, hour);
                    }
                })
                .create();

        // Drops the title area so only the inflated layout shows; window features have to be
        // requested before the dialog is shown.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Widens the dialog to full screen width once it is shown; copying the existing attributes
        // first leaves every other window setting as it was.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();

                params.copyFrom(alertDialog.getWindow().getAttributes());
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                alertDialog.getWindow().setAttributes(params);
            }
        });

        return alertDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // DialogFragment builds the dialog, and with it the binding, before onCreateView runs, so
        // updateFrequency can already fill the pickers here. Missing keys read as 0 for day and
        // hour and as an empty interval, which matches neither daily nor weekly.
        if(getArguments() != null){
            int defaultDow = getArguments().getInt("weekly_day_extras");
            int defaultHour = getArguments().getInt("daily_hour_extras");
            String interval = getArguments().getString("interval_extras", "");

            viewModel.updateFrequency(interval, defaultDow, defaultHour);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected NotificationsAdminReportsFrequencyModelState createModelStateFromIntent(Intent intent) {
        return new NotificationsAdminReportsFrequencyModelState();
    }

    @Override
    protected FrequencyViewModel createViewModel(NotificationsAdminReportsFrequencyModelState state) {
        // Assigns the field as well as returning it, so viewModel is set even where the caller
        // ignores the result.
        return viewModel = new FrequencyViewModel(this, state);
    }
}
