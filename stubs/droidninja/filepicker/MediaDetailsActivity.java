package droidninja.filepicker;

import android.app.Activity;

/**
 * Stand-in for the file picker library's album screen (the library is not served). A plain
 * screen: the app only tells it apart from its own screens.
 */
public class MediaDetailsActivity extends Activity {
}
