/*
 * Adds no members to ActivityView; it only names this screen's view type.
 */
package com.drararo.streamline3admin.features.settings.fingerprint;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface ConfigureFingerprintView extends ActivityView {
}
