/*
 * View type for PasswordChangedPresenter; it adds no methods to ActivityView.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface PasswordChangedView extends ActivityView {
}
