/*
 * Shows a dialog for choosing how often notifications are sent: an interval plus a weekday and an
 * hour picked on two NumberPickers. newInstance packs the current values into arguments, and
 * onCreateView hands them to the presenter. The presenter writes its state and pushes label arrays
 * back through setDayOptions and setHourOptions into the pickers. Apply reads the presenter's
 * state and forwards it to the host activity through NotificationsCallback, while cancel just lets
 * the AlertDialog dismiss.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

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
import com.drararo.streamline3admin.databinding.NotificationsUserEmailFrequencyBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class NotificationsUserEmailFrequencyDialogFragment extends BaseViewModelDialogFragment<NotificationsUserEmailFrequencyBinding, NotificationsUserEmailFrequencyPresenter, NotificationsUserEmailFrequencyModelState, NotificationsUserEmailFrequencyDialogFragment> implements NotificationsUserEmailFrequencyView {

    /**
     * Held weakly, so the reference by itself does not keep the activity reachable; get() returns
     * null once the activity is collected, and the caller checks for that.
     */
    private WeakReference<NotificationsCallback> listener;

    /**
     * Picker index and label index are the same: the range runs 0 to values.length - 1 and the
     * formatter returns values[index], so a seven-entry week_days array gives a range of 0..6. The
     * value argument is expected to lie in that range and picks the entry shown first.
     */
    private void setupPicker(NumberPicker picker, final String[] values, int value) {
        picker.setDisplayedValues(values);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override public String format(int value) {
                return values[value];
            }
        });
        picker.setMinValue(0);
        picker.setMaxValue(values.length -1);
        picker.setValue(value);
        picker.setWrapSelectorWheel(true);
    }

    /**
     * These keys must match the ones read back in onCreateView; an int missing there reads as 0
     * and a missing interval as an empty string.
     */
    public static NotificationsUserEmailFrequencyDialogFragment newInstance(String interval, int weeklyDay, int dailyHour) {

        Bundle args = new Bundle();
        args.putString("interval_extras", interval);
        args.putInt("weekly_day_extras", weeklyDay);
        args.putInt("daily_hour_extras", dailyHour);
        NotificationsUserEmailFrequencyDialogFragment fragment = new NotificationsUserEmailFrequencyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void showError() {

    }

    @Override public void setDayOptions(String[] options, int value) {
        // Day labels go to the picker bound as minutePicker.
        setupPicker(binding.minutePicker, options, value);
    }

    @Override public void setHourOptions(String[] options, int value) {
        setupPicker(binding.hourPicker, options, value);
    }

    /**
     * Forwards the chosen values to the host's showUserMobileNotice; if the activity has already
     * been collected, the choice is dropped without any message.
     */
    public void applyFrequency(String interval, int day, int hour) {
        NotificationsCallback listener = this.listener.get();
        if (listener != null) {
            listener.showUserMobileNotice(interval, day, hour);
        }
    }

    @Override public void close() {
        this.dismiss();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement NotificationsCallback or this cast throws
        // ClassCastException, so a wrong host fails at creation rather than on apply.
        listener = new WeakReference<>((NotificationsCallback)this.getActivity());
    }

    @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        // binding is set here, before the dialog is built, because setSettings below and the
        // picker setup in onCreateView both read it.
        View view = inflateBinding(LayoutInflater.from(getActivity()), null, savedInstanceState, false, R.layout.dialog_fragment_users_email_frequency);

        binding.setSettings(viewModel);

        /* Build the dialog. */
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle)
            .setView(view)
            .setNegativeButton(this.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            })
            .setPositiveButton(this.getString(R.string.notifications_common_frequency_apply), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Reads the presenter state at click time, so it sends whatever the presenter
                    // holds after the user's edits; AlertDialog dismisses the dialog after this
                    // callback returns.
                    applyFrequency(viewModel.getState().getInterval(), viewModel.getState().getDay(), viewModel.getState().getHour());
                }
            })
            .create();

        // Window features have to be requested before the dialog installs its content, which
        // happens when it is first shown, so this call cannot move into the show listener.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // copyFrom keeps the window's existing attributes, and only width and height are
                // overridden, stretching the dialog to full width once it is on screen.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                dialog.getWindow().setAttributes(lp);
            }
        });

        return dialog;
    }

    @Override public void showLoading() {

    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are absent only when the fragment was built without newInstance; the presenter
        // then keeps whatever its fresh state started with.
        if (this.getArguments() != null) {
            /* Extract the current values. */
            int day = this.getArguments().getInt("weekly_day_extras");
            int hour = this.getArguments().getInt("daily_hour_extras");
            // An empty interval matches none of hourly, daily or weekly in the presenter, so
            // getHourlyVisibility and getWeeklyVisibility both return GONE.
            String interval = this.getArguments().getString("interval_extras", "");

            // updateFrequency fills the pickers through setHourOptions and setDayOptions, which
            // read binding, so this relies on onCreateDialog having run first.
            viewModel.updateFrequency(interval, day, hour);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The intent is ignored; the starting values come from the fragment arguments instead.
     */
    @Override protected NotificationsUserEmailFrequencyModelState createModelStateFromIntent(Intent intent) {
        return new NotificationsUserEmailFrequencyModelState();
    }

    @Override protected NotificationsUserEmailFrequencyPresenter createViewModel(NotificationsUserEmailFrequencyModelState state) {
        // Stores the presenter in viewModel as well as returning it, so the button handlers and
        // onCreateView reach the same instance.
        viewModel = new NotificationsUserEmailFrequencyPresenter(this, state);

        return viewModel;
    }
}
