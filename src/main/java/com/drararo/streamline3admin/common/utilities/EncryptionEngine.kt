/*
 * An abstract contract only. encrypt and encryptWithOption take non-null text, while decrypt
 * accepts and may return null.
 */
package com.drararo.streamline3admin.common.utilities

/**
 * Encrypts the values UserPreferences stores. decrypt gives back null or empty input as it is.
 */
abstract class EncryptionEngine {
    abstract fun encrypt(unencryptedText: String): String

    abstract fun encryptWithOption(unencryptedText: String, usingKeyStore: Boolean): String

    abstract fun decrypt(encryptedText: String?): String?
}
