/*
 * Shows a full-width popup with an error message, an icon chosen by error type and one action
 * button, and may also show a snackbar on the current drawer activity. Callers set the message,
 * type, snackbar text and anchor, then call show, showAtView or showAtLocation. Each of these
 * refills the views from those fields and then posts the display to the anchor's message queue.
 * The button reads the retry string while the activity has a blocking fragment, and the dismiss
 * string otherwise. Any dismissal asks the activity to refresh its visible fragments.
 */
package com.drararo.streamline3admin.common.views;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.Streamline3AdminApplication;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;

public class ErrorPopup {

    public enum ErrorType {
        NoConnectivity,
        UnknownErrors
    }

    private PopupWindow popupWindow;
    private String message;
    private ErrorType errorType;
    private String snackbarMessage;
    private View anchorView;

    public ErrorPopup() {
        initPopup();
    }

    private void initPopup() {
        LayoutInflater layoutInflater = LayoutInflater.from(Streamline3AdminApplication.getInstance().getApplicationContext());
        // Inflated from the application context with no parent, so the popup can be built before
        // any activity or anchor is known.
        View contentView = layoutInflater.inflate(R.layout.popup_window_message_alert, null);

        // The popup is focusable and outside-touchable, so a tap outside it dismisses it and fires
        // onDismissed, just as the button does.
        this.popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(this::onDismissed);
        popupWindow.setOutsideTouchable(true);

        // At construction the message and type are usually still null, so the views start with no
        // text and the generic error icon.
        populateContent();
    }

    private void populateContent() {
        ImageView errorBannerImage = popupWindow.getContentView().findViewById(R.id.errorBannerImage);
        TextView messageView = popupWindow.getContentView().findViewById(R.id.message);
        TextView dismissView = popupWindow.getContentView().findViewById(R.id.dismiss);

        // Any type other than NoConnectivity, including null, gets the generic error icon.
        errorBannerImage.setImageResource((errorType == ErrorType.NoConnectivity) ? R.drawable.ic_connection_failed : R.drawable.ic_baseline_error_24dp);
        messageView.setText(this.message);
        dismissView.setText(getActionText());

        dismissView.setOnClickListener((View v) -> {
            popupWindow.dismiss();
        });
    }

    public void showSnackbar() {
        // The activity comes from the application singleton and may be null, in which case no
        // snackbar is shown and no fragments are cleaned up.
        BaseActivity drawerActivity = Streamline3AdminApplication.getInstance().getDrawerActivity();

        if (drawerActivity != null) {
            if (this.snackbarMessage != null && this.snackbarMessage.length() > 0) {
                SnackbarHelper.showRequestsSnackbar(drawerActivity, drawerActivity.getWindow().getDecorView(), this.snackbarMessage);
            }

            // Runs even when no snackbar text was set.
            drawerActivity.cleanupFragments();
        }
    }

    public void dismiss() {
        if (this.popupWindow != null)
            this.popupWindow.dismiss();
    }

    public View getAnchorView() {
        return this.anchorView;
    }

    public String getActionText() {
        BaseActivity drawerActivity = Streamline3AdminApplication.getInstance().getDrawerActivity();
        // Stays empty when no drawer activity exists, leaving the button without a label.
        String result = "";

        if (drawerActivity != null) {

            result = drawerActivity.getString(R.string.popup_window_dismiss);

            if (drawerActivity.hasBlockingFragment()) {
                result = drawerActivity.getString(R.string.popup_window_retry);
            }
        }

        return result;
    }

    public void onDismissed() {
        BaseActivity drawerActivity = Streamline3AdminApplication.getInstance().getDrawerActivity();

        if (drawerActivity != null) {

            drawerActivity.refreshVisibleFragments();
        }
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public void setSnackbarMessage(String snackbarMessage) {
        this.snackbarMessage = snackbarMessage;
    }

    public void show() {
        showAtView(null);
    }

    /**
     * A null argument keeps the anchor set earlier, so show() needs setAnchorView or an earlier
     * showAtView call first.
     */
    public void showAtView(@Nullable View anchorView) {
        if (anchorView != null)
            this.anchorView = anchorView;

        // Refilled here because the setters called after construction do not touch the views.
        populateContent();

        // Posting defers display until the anchor is attached and its pending messages have run,
        // so the snackbar below is shown before the popup appears.
        this.anchorView.post(() -> {
            popupWindow.setWidth(LayoutParams.MATCH_PARENT);
            popupWindow.showAsDropDown(this.anchorView);
        });

        showSnackbar();
    }

    public void showAtLocation(View anchorView, int x, int y) {

        populateContent();

        // Same deferral as showAtView; this anchor supplies only the window and is not stored.
        anchorView.post(() -> {
            popupWindow.setWidth(LayoutParams.MATCH_PARENT);
            // With Gravity.NO_GRAVITY, x and y are offsets from the window's top-left
            // corner.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        });

        showSnackbar();
    }
}
