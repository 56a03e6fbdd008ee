/*
 * Non-activity contexts pass when non-null; activities must be neither finishing nor destroyed.
 */
package droidninja.filepicker.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the file picker library's lifecycle helper (the library is not served): an image
 * may be loaded for a context unless it is an activity that is finishing or destroyed.
 */
public final class AndroidLifecycleUtils {

    private AndroidLifecycleUtils() {
    }

    public static boolean canLoadImage(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
