/*
 * Shows the same mandatory-permission layout as an untitled dialog, but tapping okLink clears the
 * stored user token and finishes the host activity.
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

import app.cache.EncryptedPreferences;
import app.databinding.IdResources;
import app.databinding.LayoutIds;

public class MandatoryPermissionExitDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Created in onCreateDialog, which also installs the click listener, so it is set before
     * onClick can run.
     */
    private EncryptedPreferences permissionHelper;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case IdResources.okLink:
                // Clears the token, then ends the host activity; getActivity() must be non-null
                // here.
                permissionHelper.setUserToken(null);
                getActivity().finish();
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
        permissionHelper = new EncryptedPreferences();

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .setNegativeButton(null, null)
                .setPositiveButton(null, null)
                .create();

        // Requested after create() but before the dialog is shown, as window features must be.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

}
