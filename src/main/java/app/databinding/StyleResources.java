/*
 * Re-exports two R.style ids, FilePickerTheme and Theme_AppCompat_Light_Dialog, from a holder that
 * cannot be instantiated.
 */
package app.databinding;

import app.feedback.core.R;

/**
 * Style ids of the feedback module, the same numbers as R.style.
 */
public final class StyleResources {
    public static final int FilePickerTheme = R.style.FilePickerTheme;
    public static final int Theme_AppCompat_Light_Dialog = R.style.Theme_AppCompat_Light_Dialog;

    private StyleResources() {
    }
}
