/*
 * Shows a dialog where an admin picks how often mobile notifications arrive, then hands that
 * choice back to the host activity. The starting interval travels in the fragment arguments and is
 * copied into the view model when the view is created. The two choices then edit the view model's
 * state. When apply is pressed, the interval is read back from that state and passed to the
 * activity's notifications callback through a weak reference.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment;
import com.drararo.streamline3admin.databinding.MobileFrequencyBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class MobileFrequencyDialogFragment extends BaseViewModelDialogFragment<MobileFrequencyBinding, MobileFrequencyViewModel, MobileFrequencyModelState, MobileFrequencyDialogFragment> implements MobileFrequencyView {
    /**
     * Weak so the dialog does not keep the activity alive. Once the reference is cleared,
     * callbacks are silently dropped.
     */
    private WeakReference<NotificationsCallback> activityRef;

    /**
     * The interval is stored under the same key that onCreateView reads back.
     */
    public static MobileFrequencyDialogFragment newInstance(String interval) {

        Bundle args = new Bundle();
        args.putString("interval_extras", interval);
        MobileFrequencyDialogFragment fragment = new MobileFrequencyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError() {

    }

    @Override
    protected MobileFrequencyModelState createModelStateFromIntent(Intent intent) {
        return new MobileFrequencyModelState();
    }

    @Override
    protected MobileFrequencyViewModel createViewModel(MobileFrequencyModelState state) {
        return viewModel = new MobileFrequencyViewModel(this, state);
    }

    @Override
    public void close() {
        this.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement NotificationsCallback, or this cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((NotificationsCallback) getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the view is placed inside the AlertDialog, not in a
        // container.
        View view = inflateBinding(LayoutInflater.from(getActivity()), null, savedInstanceState, false, R.layout.dialog_fragment_mobile_frequency);
        binding.setViewModel(viewModel);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle)
                .setView(view)
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    // Nothing is sent here. AlertDialog dismisses itself on any button press, so
                    // cancel just closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .setPositiveButton(getString(R.string.notifications_common_frequency_apply), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Sends whatever interval the view model state holds at the moment of the
                        // press.
                        sendInterval(viewModel.getState().getInterval());
                    }
                })
                .create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Runs once the dialog is shown and its window exists. The existing attributes are
                // copied first so that only width and height change, which stretches the dialog
                // across the screen.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialog.getWindow().setAttributes(lp);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // An absent key yields the empty string, which matches neither choice, so no option
            // starts selected.
            viewModel.setInterval(getArguments().getString("interval_extras", ""));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    public void sendInterval(String interval) {
        NotificationsCallback callback = this.activityRef.get();
        if (callback != null) {
            callback.showAdminNotice(interval);
        }
    }
}
