/*
 * Puts text on the system clipboard as a plain-text clip and reports success as a boolean instead
 * of throwing.
 */
package com.drararo.streamline3admin.common.utilities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardHelper {

    public static boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("SAA", text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            // Any exception from the service lookup, the cast or setPrimaryClip ends up here as
            // false.
            return false;
        }
    }
}
