package droidninja.filepicker;

import android.app.Activity;

/**
 * Stand-in for the file picker library's picking screen (the library is not served). A plain
 * screen: the app only tells it apart from its own screens and starts it for a result.
 */
public class FilePickerActivity extends Activity {
}
