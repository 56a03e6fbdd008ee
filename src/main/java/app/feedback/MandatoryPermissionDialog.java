/*
 * Shows the mandatory-permission notice as an untitled dialog whose okLink view dismisses it.
 * FeedbackFragment shows it after a storage permission is denied.
 */
package app.feedback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.databinding.IdResources;
import app.databinding.LayoutIds;

public class MandatoryPermissionDialog extends DialogFragment implements View.OnClickListener {

    public static MandatoryPermissionDialog newInstance() {

        Bundle bundle = new Bundle();
        MandatoryPermissionDialog instance = new MandatoryPermissionDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        switch (v.getId()) {
            case IdResources.okLink:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(LayoutIds.dialog_fragment_feedback_mandatory_permission, null);

        TextView okLink = (TextView) v.findViewById(IdResources.okLink);
        okLink.setOnClickListener(this);

        // Null button texts leave the dialog without built-in buttons, so okLink is the layout's
        // way to close it.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setNegativeButton(null, null)
                .setPositiveButton(null, null)
                .create();

        // Must run before the dialog is shown; a window feature can't be requested after the
        // content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }
}
