/*
 * Extends ActivityView with showing a message string and showing details from an arguments bundle.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface WarningScreenView extends ActivityView {
  void showMessage(String message);

  void showDetails(Bundle arguments);
}
