/*
 * Re-exports R.dimen.margin_vlarge from a holder whose private constructor stops it from being
 * instantiated.
 */
package app.databinding;

import app.feedback.core.R;

/**
 * Dimension ids of the feedback module, the same numbers as R.dimen.
 */
public final class DimenIds {
    public static final int margin_vlarge = R.dimen.margin_vlarge;

    private DimenIds() {
    }
}
