/*
 * Contract through which PasscodeChangeViewModel redraws the passcode fields and reports
 * completion.
 */
package com.drararo.streamline3admin.features.passcode.change;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeChangeView extends ActivityView {
  void onPasscodeChangeFinished();

  void highlightField(int index);

  void unhighlightField(int index);

  void setDigit(int index, String digit);

  /**
   * PasscodeChangeViewModel always passes 0 as cursorIndex.
   */
  void moveCursor(int index, int cursorIndex);
}
