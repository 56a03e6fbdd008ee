/*
 * Declares no members, so implementers need only satisfy BaseView.
 */
package com.drararo.streamline3admin.features.settings.fingerprint;

import com.drararo.streamline3admin.recycler.BaseView;

public interface ConfigureFingerprintHost extends BaseView {
}
