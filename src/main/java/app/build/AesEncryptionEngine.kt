/*
 * Adapts AesGcmCipher to TextCodec, with encode decrypting and decode encrypting.
 */
package app.build

class AesEncryptionEngine : TextCodec() {
    override fun encode(encryptedText: String?) = AesGcmCipher.decryptString(encryptedText)

    override fun decode(unencryptedText: String) = AesGcmCipher.encryptString(unencryptedText)
}
