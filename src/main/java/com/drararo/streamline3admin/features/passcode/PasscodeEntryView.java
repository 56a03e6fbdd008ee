/*
 * Callbacks the passcode entry presenter uses to draw digits, move the cursor, highlight fields,
 * clear input and report a confirmed passcode.
 */
package com.drararo.streamline3admin.features.passcode;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeEntryView extends ActivityView {
    void setDigitText(int digitIndex, String text);

    void moveCursor(int digitIndex, int delay);

    void clearAllDigits();

    void onPasscodeConfirmed();

    void highlightField(int field);

    void unhighlightField(int field);
}
