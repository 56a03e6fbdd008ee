/*
 * Re-exports three R.layout ids, dialog_fragment_feedback,
 * dialog_fragment_feedback_mandatory_permission and row_feedback_attachment, from one holder whose
 * private constructor prevents instances.
 */
package app.databinding;

import app.feedback.core.R;

/**
 * Layout ids of the feedback module, the same numbers as R.layout.
 */
public final class LayoutIds {
    public static final int dialog_fragment_feedback = R.layout.dialog_fragment_feedback;
    public static final int dialog_fragment_feedback_mandatory_permission = R.layout.dialog_fragment_feedback_mandatory_permission;
    public static final int row_feedback_attachment = R.layout.row_feedback_attachment;

    private LayoutIds() {
    }
}
