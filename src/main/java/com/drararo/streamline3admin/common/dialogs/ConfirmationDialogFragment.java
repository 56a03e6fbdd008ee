/*
 * Builds a confirmation dialog as an AlertDialog inside a DialogFragment, so the framework manages
 * its lifetime. newInstance stores the three texts in the fragment arguments, and onCreateDialog
 * reads them back to build the message and both buttons. Clicks and closes go to a listener set
 * through setListener.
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

public class ConfirmationDialogFragment extends DialogFragment
{
    protected String bodyText;
    protected String negativeButtonText;
    protected String positiveButtonText;
    /**
     * Not kept in the arguments, so after the fragment is recreated it stays null until
     * setListener is called again; every callback checks for that.
     */
    private ConfirmationDialogListener listener;


    public static ConfirmationDialogFragment newInstance(String bodyText, String negativeButtonText, String positiveButtonText)
    {
        Bundle args = new Bundle();
        args.putString("bodyText_extras", bodyText);
        args.putString("negativeButtonText_extras", negativeButtonText);
        args.putString("positiveButtonText_extras", positiveButtonText);

        ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ConfirmationDialogListener listener)
    {
        this.listener = listener;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Arguments outlive recreation, so the texts are re-read here rather than kept from
        // newInstance; a missing key falls back to an empty string.
        bodyText             = getArguments().getString("bodyText_extras", "");
        negativeButtonText  = getArguments().getString("negativeButtonText_extras", "");
        positiveButtonText   = getArguments().getString("positiveButtonText_extras", "");

        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                .setMessage(bodyText)
                .setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(listener!=null){
                            listener.onNegativeButtonClicked();
                        }
                    }
                })
                .setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if(listener!=null){
                            listener.onPositiveButtonClicked();
                        }
                    }
                })
                .create();

        // Requested on the created dialog before it is shown, so the window gets no title area.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss also runs after a button click and after a cancel, so the listener hears
        // onDismissed in those cases as well.
        if(listener!=null){
            listener.onDismissed();
        }
    }
}
