package com.drararo.streamline3admin.features.settings.fingerprint;

/**
 * Model state of the fingerprint configuration screen; it holds no data.
 */
public final class ConfigureFingerprintModelState {
}
