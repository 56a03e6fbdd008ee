package app.feedback.resources;

import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;

/**
 * A simple interface to provide resources.
 */
public interface ResourceProvider {

    /**
     * Returns the localized string value for an identified resource.
     *
     * @param resourceId Resource ID of the string value.
     * @return String value.
     */
    String getString(@StringRes int resourceId);

    /**
     * Returns the size of the dimension in pixels for an identified resource.
     *
     * @param resourceId Resource ID of the dimension value.
     * @return Dimension size in pixels.
     */
    int getDimensionPixelSize(@DimenRes int resourceId);
}
