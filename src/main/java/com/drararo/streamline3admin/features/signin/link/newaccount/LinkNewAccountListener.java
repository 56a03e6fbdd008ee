/*
 * Exits the link-new-account screen asks its host for: password reset, a linked-account signal, or
 * closing.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount;

/**
 * Implemented by the activity hosting LinkNewAccountFragment.
 */
public interface LinkNewAccountListener {
    void openResetPassword();

    void onAccountLinked();

    void close();
}
