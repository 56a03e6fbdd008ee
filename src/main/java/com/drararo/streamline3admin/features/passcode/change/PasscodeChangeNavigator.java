/*
 * Contract for a view that is told when a passcode change has completed.
 */
package com.drararo.streamline3admin.features.passcode.change;

import com.drararo.streamline3admin.recycler.BaseView;

public interface PasscodeChangeNavigator extends BaseView {
  void onChangeCompleted();
}
