/*
 * Shows a data-bound confirmation dialog and keeps its model state in a Bundle so it can be shown
 * again after recreation. The class is its own view model's listener. Button clicks arrive through
 * onPositiveButtonClicked or onNegativeButtonClicked, which dismiss the window and pass the event
 * on, and closes pass through onDismissed, which clears the displayed flag. The model state is
 * shared with the view model, so whatever the view model writes is what saveState stores. To
 * restore, build with the Bundle constructor and the same dialogKey, then call showIfDisplayed.
 */
package com.drararo.streamline3admin.common.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.CommonDialogBinding;
import org.parceler.Parcels;


public class ConfirmationDialog
        implements ConfirmationDialogListener {

    /**
     * Built on the first show() and reused afterwards, so it is null until then. The button
     * callbacks rely on show() having run, since that is the only way the buttons exist.
     */
    private Dialog dialog;
    private final Context context;
    private String dialogKey;
    private ConfirmationDialogListener listener;
    private ConfirmationDialogModelState modelState;
    private ConfirmationDialogViewModel viewModel;


    public ConfirmationDialog(Context context, String dialogKey, ConfirmationDialogListener listener) {
        this(context, dialogKey, listener, new ConfirmationDialogModelState());
    }

    public ConfirmationDialog(Context context, String dialogKey, ConfirmationDialogListener listener, Bundle savedInstanceState)
    {
        this.context  = context;
        this.dialogKey = dialogKey;
        this.listener = listener;
        // Reads the entry that saveState wrote under the same dialogKey, so the key must match and
        // must be unique among dialogs saving into one Bundle.
        this.modelState = Parcels.unwrap(savedInstanceState.getParcelable("DIALOG_MODEL_STATE_KEY_" + dialogKey));
        this.viewModel = new ConfirmationDialogViewModel(this, modelState);
    }

    public ConfirmationDialog(Context context, String dialogKey, ConfirmationDialogListener listener, ConfirmationDialogModelState modelState)
    {
        this.context  = context;
        this.dialogKey = dialogKey;
        this.listener = listener;
        this.modelState = modelState;
        this.viewModel = new ConfirmationDialogViewModel(this, modelState);
    }

    @Override
    public void onPositiveButtonClicked() {
        // Dismissing first closes the window before the outside listener acts; the dismiss
        // listener set in show() then reports onDismissed as well.
        dialog.dismiss();
        listener.onPositiveButtonClicked();
    }

    @Override
    public void onNegativeButtonClicked() {
        dialog.dismiss();
        listener.onNegativeButtonClicked();
    }

    public void saveState(Bundle outState)
    {
        outState.putParcelable("DIALOG_MODEL_STATE_KEY_" + this.dialogKey, Parcels.wrap(this.modelState));
    }

    @Override
    public void onDismissed() {
        modelState.setDisplayed(false);
        listener.onDismissed();
    }

    public void showIfDisplayed()
    {
        if(modelState.isDisplayed())
        {
            show();
        }
    }

    public void show()
    {
        // displayed is set before the early return. A second call leaves it true and does not
        // rebuild the dialog; it re-shows it only if it was dismissed.
        modelState.setDisplayed(true);
        if(dialog != null)
        {
            if(!dialog.isShowing())
            {
                dialog.show();
            }
            return;
        }
        dialog = new Dialog(context);

        // Window features must be requested before setContentView, so this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        CommonDialogBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.confirmation_dialog, null, false);

        TypedValue typedValue = new TypedValue();
        Resources resources = context.getResources();
        resources.getValue(R.dimen.dialog_width_fraction, typedValue, true);
        float dialogWidthFraction = typedValue.getFloat();
        // The minimum width is a fraction of the screen width: with a fraction of 0.8 on a
        // 1080-pixel-wide screen, 1080 * 0.8 = 864 pixels, truncated by the int cast.
        int dialogWidth = (int) (resources.getDisplayMetrics().widthPixels * dialogWidthFraction);

        View dialogView = dialogBinding.getRoot();
        dialogView.setMinimumWidth(dialogWidth);
        dialog.setContentView(dialogView);

        dialog.setOnShowListener(dialogInterface ->
        {
        });

        dialog.setOnDismissListener(dialogInterface ->
        {
            onDismissed();
        });

        // Back press and outside touch, enabled below, also report through onDismissed.
        dialog.setOnCancelListener(dialogInterface ->
        {
            onDismissed();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialogBinding.setDialogInfo(viewModel);

        dialog.show();
    }


}
