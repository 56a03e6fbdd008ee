/*
 * Implements EncryptionEngine by forwarding each call directly to KeyStoreCipher, so null input
 * handling and key-store selection are decided entirely there.
 */
package com.drararo.streamline3admin.common.utilities

class TextEncryptor : EncryptionEngine() {
    override fun decrypt(encryptedText: String?): String? {
        return KeyStoreCipher.decryptString(encryptedText)
    }

    override fun encrypt(unencryptedText: String): String {
        return KeyStoreCipher.encryptString(unencryptedText)
    }

    override fun encryptWithOption(unencryptedText: String, usingKeyStore: Boolean): String {
        return KeyStoreCipher.encryptString(unencryptedText, usingKeyStore)
    }
}
