/*
 * Shows a single message with one OK button in an AlertDialog hosted by a DialogFragment, and
 * tells an optional listener when it closes. The message travels in the fragment arguments so it
 * survives recreation. The listener does not survive recreation and must be set again.
 */
package com.drararo.streamline3admin.common.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drararo.streamline3admin.R;

public class MessageDialogFragment extends DialogFragment
{
    private OnDismissListener listener;

    public static MessageDialogFragment newInstance(String message)
    {
        Bundle args = new Bundle();
        args.putString("message_extras", message);

        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnDismissListener listener)
    {
        this.listener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        String message = getArguments().getString("message_extras", "");

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                .setMessage(message)
                .setNegativeButton(null, null)
                .setPositiveButton(R.string.dialog_ok, (dialogInterface, i) -> dialogInterface.dismiss())
                .create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after OK and after a cancel alike, since both end in a dismiss.
        if(listener!=null){
            listener.onDismiss();
        }
    }

    public interface OnDismissListener
    {
        void onDismiss();
    }
}
