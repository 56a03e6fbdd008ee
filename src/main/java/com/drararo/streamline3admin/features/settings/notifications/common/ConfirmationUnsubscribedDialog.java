/*
 * Shows a confirmation dialog saying that a user was unsubscribed from a notification section. On
 * OK, it passes the user's id and a response code back to the hosting activity. newInstance packs
 * the user, the section and the code into the fragment arguments, and onCreateView unpacks them
 * into the presenter's state, whose message the binding shows. The OK button reads the id and code
 * back from that state and hands them to sendResult. sendResult reaches the activity through a
 * weak reference taken in onCreate.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment;
import com.drararo.streamline3admin.databinding.ConfirmationUnsubscribedBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class ConfirmationUnsubscribedDialog extends BaseViewModelDialogFragment<ConfirmationUnsubscribedBinding, ConfirmationUnsubscribedPresenter, ConfirmationUnsubscribedUserModelState, ConfirmationUnsubscribedDialog> implements ConfirmationUnsubscribedView {
    
    /**
     * Weak so the dialog does not keep the activity alive; it is set in onCreate and read only in
     * sendResult.
     */
    private WeakReference<NotificationsCallback> activity;
    
    
    /**
     * The section travels as its ordinal and is turned back into a constant in onCreateView, so
     * both ends depend on the same constant order.
     */
    public static ConfirmationUnsubscribedDialog newInstance(NotificationsConfigResultUserModel user, ConfirmationUnsubscribedUserModelState.ScreenSection section, int responseCode) {
        Bundle args = new Bundle();
        args.putParcelable("notifications_user_extras", org.parceler.Parcels.wrap(user));
        args.putInt("notifications_section_extras", section.ordinal());
        args.putInt("response_code_extras", responseCode);
        ConfirmationUnsubscribedDialog fragment = new ConfirmationUnsubscribedDialog();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void close() {
        dismiss();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement NotificationsCallback; otherwise this cast throws
        // ClassCastException when the dialog is created.
        this.activity = new WeakReference<>((NotificationsCallback)getActivity());
    }
    
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = super.inflateBinding(LayoutInflater.from(getActivity()), null,  savedInstanceState, false, R.layout.dialog_fragment_confirmation_unsubscribed_user);
        // Binds the presenter before the arguments are applied; the bound message is refreshed
        // later, when setUser notifies a change.
        binding.setViewModel(viewModel);
        
        // Cancel does nothing beyond the dismiss that AlertDialog performs on any button press; OK
        // first sends the user id and response code held in the presenter state.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle)
                .setView(v)
                .setNegativeButton(getString(R.string.dialog_cancel), (dialog, which) -> {
                
                })
                .setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> this.sendResult(viewModel.getState().user.getId(), viewModel.getState().getResponseCode()))
                .create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Widens the window to full width once the dialog is shown, copying the current attributes
        // so that only width and height change.
        alertDialog.setOnShowListener(dialog -> {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alertDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            alertDialog.getWindow().setAttributes(lp);
        });
        return alertDialog;
    }
    
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the presenter state keeps its initial values.
        if (getArguments() != null) {
            viewModel.setUser((NotificationsConfigResultUserModel)org.parceler.Parcels.unwrap(getArguments().getParcelable("notifications_user_extras")));
            int sectionOrdinal = getArguments().getInt("notifications_section_extras", 0);
            // A missing section falls back to ordinal 0, the first constant; an ordinal beyond
            // values() would throw ArrayIndexOutOfBoundsException.
            ConfirmationUnsubscribedUserModelState.ScreenSection section = ConfirmationUnsubscribedUserModelState.ScreenSection.values()[sectionOrdinal];
            viewModel.setScreenSection(section);
            // Defaults to -1 when the key is absent.
            viewModel.setResponseCode(getArguments().getInt("response_code_extras", -1));
        }
        return inflater.inflate(R.layout.dialog_fragment_confirmation_unsubscribed_user, container, false);
    }
    
    @Override
    protected ConfirmationUnsubscribedUserModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored; the state starts empty and is filled from the fragment arguments
        // in onCreateView.
        return new ConfirmationUnsubscribedUserModelState();
    }
    
    @Override
    protected ConfirmationUnsubscribedPresenter createViewModel(ConfirmationUnsubscribedUserModelState state) {
        // Also stores the presenter in the viewModel field that the binding and the OK handler
        // use.
        viewModel = new ConfirmationUnsubscribedPresenter(this, state);
        return viewModel;
    }
    
    @Override
    public void showError() {
    }
    
    @Override
    public void showLoading() {
    
    }
    
    
    public void sendResult(int userId, int responseCode) {
        // If the activity has already been collected, the result is dropped without notice.
        NotificationsCallback callback = this.activity.get();
        if (callback != null) {
            callback.showPermissionState(userId, responseCode);
        }
    }
    
    
}
