package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import app.cache.EncryptedPreferences;
import com.drararo.streamline3admin.Streamline3AdminApplication;

import timber.log.Timber;

/**
 * Retrieves values that can be used for identifying the device.
 */
public class DeviceIdentifier {

  private Context context;
  private static final String IDENTIFIER_LABEL = "aid!";
  private static final String SERIAL_NUMBER_COLUMN = "serialNumber";
  private static final String SERIAL_NUMBER_URI = "content://com.drararo."
      + "androidforwork.ConnectAppContentProvider/serialNumber";
  private static final String SERIAL_NUMBER_DEFAULT = "N/A";

  public DeviceIdentifier() {
    // Uses the application context, so this object keeps no activity alive.
    context = Streamline3AdminApplication.getInstance().getApplicationContext();
    new EncryptedPreferences();
  }

  /**
   * Returns the Android ID of the device.
   *
   * @return Android ID.
   */
  @SuppressLint("HardwareIds")
  public String getAndroidId() {
    // Returns null when the device has no Android ID setting.
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /**
   * Returns the Android ID label.
   *
   * @return ID label.
   */
  public String getAidLabel() {
    // A null ID becomes the text "null" after the label.
    return IDENTIFIER_LABEL + getAndroidId();
  }

  /**
   * Reads the serial number from the connect app's content provider.
   *
   * @return Serial number, or "N/A" when it is not available.
   */
  public String getSerialNumber() {
    String snValue = SERIAL_NUMBER_DEFAULT;
    Uri uri = Uri.parse(SERIAL_NUMBER_URI);
    String[] selectionArgs = new String[]{SERIAL_NUMBER_COLUMN};

    // The resolver may return null, for example when no such provider is installed.
    Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);

    if(cursor != null) {
      // Only the first column of the first row is read; an empty cursor keeps "N/A".
      if(cursor.moveToFirst() && cursor.getColumnCount() >= 1) {
        try {
          int index = 0;
          snValue = cursor.getString(index);
          return snValue;
        } catch (Throwable throwable) {
          Timber.e(throwable.getMessage());
        } finally {
          cursor.close();
        }
      } else {
        cursor.close();
      }
    }

    return snValue;

  }
}
