/*
 * View contract for PasscodeChangedViewModel, declaring nothing beyond ActivityView.
 */
package com.drararo.streamline3admin.features.passcode.change;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasscodeChangedView extends ActivityView {
}
