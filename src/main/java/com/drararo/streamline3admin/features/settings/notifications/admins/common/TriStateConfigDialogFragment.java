/*
 * Shows a small popup where the user picks one of three TriState values for one setting, placed
 * next to a screen location given by the caller. newInstance packs the current value, audience
 * type, location and a response code into the arguments, and onCreateView copies them into the
 * view model. The dialog's show listener sizes the window and places it from that location. A
 * click in the layout goes through the view model, which reports the response code and the chosen
 * value here; this fragment passes them to the activity's showPopup and is then dismissed.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.common;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.databinding.TriStateConfigBinding;
import com.drararo.streamline3admin.features.settings.notifications.NotificationsCallback;

import java.lang.ref.WeakReference;

public class TriStateConfigDialogFragment extends BaseViewModelDialogFragment<TriStateConfigBinding, TriStateConfigViewModel, TriStateConfigModelState, TriStateConfigDialogFragment> implements TriStateConfigView {

    private WeakReference<NotificationsCallback> listenerRef;

    /**
     * location needs at least two entries, x then y, because the show listener reads indexes 0 and
     * 1. responseCode is handed back unchanged with the user's choice so the receiver can tell
     * which setting the choice belongs to.
     */
    public static TriStateConfigDialogFragment newInstance(TriState selectedPosition, int[] location,
                                                           int responseCode,
                                                           TriStateConfigModelState.AudienceType type) {

        Bundle args = new Bundle();
        args.putSerializable("selected_position_extras", selectedPosition);
        args.putSerializable("type_extras", type);
        args.putIntArray("dialog_position_extras", location);
        args.putInt("response_code_extras", responseCode);
        TriStateConfigDialogFragment fragment = new TriStateConfigDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This dialog has no loading or error UI, so showError and showLoading do nothing.
     */
    @Override
    public void showError() {

    }

    @Override
    public void onTriStateSelected(int responseCode, TriState selectedPosition) {

        // Nothing is forwarded if the activity has already been collected.
        NotificationsCallback listener = listenerRef.get();
        if (listener != null) {
            listener.showPopup(responseCode, selectedPosition);
        }
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the hosting activity does not implement
        // NotificationsCallback.
        listenerRef = new WeakReference<>((NotificationsCallback) getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View v = inflateBinding(LayoutInflater.from(getActivity()), null,
                savedInstanceState, false, R.layout.dialog_fragment_tri_state_config);
        // The view model is bound here, but the arguments are copied into it later in
        // onCreateView; the setters used there raise property changes so the bound views refresh.
        binding.setAdminCommon(viewModel);

        // Null button texts and listeners leave a dialog made only of the custom view.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity(),
                R.style.AlertPopupDialogSettingsStyle).setView(v)
                .setNegativeButton(null, null)
                .setPositiveButton(null, null)
                .create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = getResources().getDimensionPixelSize(R.dimen.tri_state_config_dialog_width);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // TOP | START makes lp.x and lp.y offsets from the top-left of the screen.
                lp.gravity = Gravity.TOP | GravityCompat.START;

                // Open above the anchor when there is not enough room below it.
                if (AndroidUtils.getDisplaySize(getActivity()).y - (viewModel.getState().location[1] + getResources().getDimensionPixelSize(R.dimen.tri_state_config_dialog_height)) < getResources().getDimensionPixelSize(R.dimen.padding_intermediate)) {
                    // Example: with display height 1920, anchor y 1700 and dialog height 400, 1920
                    // - (1700 + 400) = -180 is below the padding, so lp.y = 1700 - 400 = 1300. In
                    // both branches the x offset is the same: anchor x 1000, width 600 and padding
                    // end 40 give lp.x = 440.
                    lp.x = viewModel.getState().location[0] - lp.width + getResources().getDimensionPixelSize(R.dimen.tri_state_config_dialog_padding_end);
                    lp.y = viewModel.getState().location[1] - getResources().getDimensionPixelSize(R.dimen.tri_state_config_dialog_height);
                } else {
                    lp.x = viewModel.getState().location[0] - lp.width + getResources().getDimensionPixelSize(R.dimen.tri_state_config_dialog_padding_end);
                    // There is room below, so the dialog's top sits at the anchor's y.
                    lp.y = viewModel.getState().location[1];
                }

                dialog.getWindow().setAttributes(lp);
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Copies the arguments before super builds the view; a missing response code becomes -1,
        // the same value a fresh state holds.
        if (getArguments() != null) {

            viewModel.setSelectedPosition(
                    (TriState) getArguments().getSerializable("selected_position_extras"));
            viewModel.setType((TriStateConfigModelState.AudienceType) getArguments().getSerializable("type_extras"));
            viewModel.setLocation(getArguments().getIntArray("dialog_position_extras"));
            viewModel.setResponseCode(getArguments().getInt("response_code_extras", -1));
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected TriStateConfigModelState createModelStateFromIntent(Intent intent) {
        // The intent is unused; the values come from the fragment arguments instead.
        return new TriStateConfigModelState();
    }

    @Override
    protected TriStateConfigViewModel createViewModel(TriStateConfigModelState state) {

        viewModel = new TriStateConfigViewModel(this, state);
        return viewModel;
    }
}
