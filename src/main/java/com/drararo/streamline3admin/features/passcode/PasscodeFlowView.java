/*
 * Callbacks for a passcode flow screen: show a title and warning, draw and highlight digit fields,
 * move the cursor, clear input, toggle submit, report saving and dismiss.
 */
package com.drararo.streamline3admin.features.passcode;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeFlowView extends ActivityView {
    void showPasscodePair(String title, String warning);

    void setDigitText(int digitIndex, String text);

    void moveCursor(int digitIndex, int delay);

    void clearInput();

    void onPasscodeSaved();

    void highlightField(int field);

    void unhighlightField(int field);

    void setSubmitEnabled(boolean enabled);

    void dismiss();

}
