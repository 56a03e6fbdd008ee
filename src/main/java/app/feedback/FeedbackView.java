/*
 * Declares the display calls the presenter makes on the feedback dialog: field errors, picker
 * requests, row removal, keyboard hiding and cancelability.
 */
package app.feedback;

import android.net.Uri;

public interface FeedbackView extends app.feedback.view.FeedbackView {
    void showSummaryError(String text);

    void onPickerRequested(int pickerRequestCode);

    void onAttachmentRemoved(int position, Uri uri);

    void hideKeyboard();

    void showDescriptionError(String text);

    void setCancelable(boolean cancelable);
}
