/*
 * Encrypts and decrypts strings with AES-GCM under one key held in the Android keystore, framing
 * each result as Base64 of a length-prefixed IV plus ciphertext. The public string methods handle
 * UTF-8 text and Base64, while the private byte methods fetch the lazily created key and build or
 * split the frame. The keystore and key stay in the object's fields after the first call and are
 * reused afterwards.
 */
package app.build

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

object AesGcmCipher {

    /**
     * Reverses encryptBytes by reading the IV from the frame and decrypting the rest. doFinal also
     * checks the 128-bit tag, so altered data or a different key throws instead of returning
     * bytes.
     */
    private fun decryptBytes(data: ByteArray): ByteArray {
        val iv = extractIv(data)
        val ciphertext = extractCiphertext(data)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            getSecretKey(),
            GCMParameterSpec(128, iv)
        )
        return cipher.doFinal(ciphertext)
    }

    /**
     * For a 5-byte input the output is a 4-byte IV length, the 12-byte IV, then 5 bytes of
     * ciphertext plus the 16-byte tag, 37 bytes in all.
     */
    private fun encryptBytes(data: ByteArray, useSingleIv: Boolean): ByteArray {
        val iv = generateIv(useSingleIv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            getSecretKey(),
            GCMParameterSpec(128, iv)
        )
        val encrypted = cipher.doFinal(data)
        return concatIvAndData(iv, encrypted)
    }


    private var keyStore: KeyStore? = null
    private var key: Key? = null

    /**
     * On first use this loads the keystore, then reads the key under KEY_ALIAS, or generates one
     * there if the alias is absent, so the same key survives restarts while the alias exists.
     */
    private fun getSecretKey(): Key? {
        if (keyStore == null) {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore?.load(null)
        }
        if (key == null) {
            keyStore?.let {
                key = if (it.containsAlias("KEY_ALIAS"))
                    it.getKey("KEY_ALIAS", null)
                else {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(
                        KeyGenParameterSpec.Builder(
                            "KEY_ALIAS",
                            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                        )
                            .setBlockModes("GCM")
                            .setEncryptionPaddings("NoPadding")
                            .setRandomizedEncryptionRequired(false)
                            .build()
                    )
                    keyGenerator.generateKey()
                }
            }
        }

        return key
    }

    private fun generateIv(useSingleIv: Boolean): ByteArray {
        var iv = ByteArray(12)
        if (useSingleIv) {
            SecureRandom().nextBytes(iv)
        } else SecureRandom().nextBytes(iv)
        return iv
    }

    private fun concatIvAndData(iv: ByteArray, data: ByteArray): ByteArray {
        // ByteBuffer writes the length big-endian, and extractIv and extractCiphertext read it
        // back the same way.
        val concatData = ByteBuffer.allocate(4 + iv.size + data.size)
        concatData.putInt(iv.size)
        concatData.put(iv)
        concatData.put(data)
        return concatData.array()
    }

    private fun extractIv(encryptedData: ByteArray): ByteArray {
        val encryptedBuffer = ByteBuffer.wrap(encryptedData)
        val ivLength = encryptedBuffer.int
        // Only 12-byte IVs are accepted. A frame shorter than its header raises a buffer
        // underflow, which decryptString catches.
        if (ivLength != 12) {
            throw IllegalArgumentException("invalid iv length")
        }
        val ivBytes = ByteArray(ivLength)
        encryptedBuffer.get(ivBytes)
        return ivBytes
    }

    /**
     * This parses the same header as extractIv and returns every byte after the IV, including the
     * tag.
     */
    private fun extractCiphertext(encryptedData: ByteArray): ByteArray {
        val encryptedBuffer = ByteBuffer.wrap(encryptedData)
        val ivLength = encryptedBuffer.int
        if (ivLength != 12) {
            throw IllegalArgumentException("invalid iv length")
        }
        val ivBytes = ByteArray(ivLength)
        encryptedBuffer.get(ivBytes)
        val cipherBytes = ByteArray(encryptedBuffer.remaining())
        encryptedBuffer.get(cipherBytes)
        return cipherBytes
    }

    fun decryptString(encrypted: String?): String? {
        var decrypted = encrypted
        // Null or empty input is returned unchanged. Any failure in Base64 decoding or decryption
        // also leaves the input as the result.
        if (decrypted != null && decrypted.isNotEmpty())
            try {
                decrypted = String(
                    decryptBytes(
                        android.util.Base64.decode(
                            decrypted,
                            android.util.Base64.DEFAULT
                        )
                    ),
                    StandardCharsets.UTF_8
                )
            } catch (e: Exception) {
                e.message
            }
        return decrypted
    }

    fun encryptString(unencryptedText: String, useSingleIv: Boolean = false): String {
        var encrypted = unencryptedText
        if (encrypted.isNotEmpty())
            try {
                // Base64.DEFAULT wraps lines and ends with a newline; the decoder in decryptString
                // accepts that form.
                encrypted = android.util.Base64.encodeToString(
                    encryptBytes(
                        unencryptedText.toByteArray(),
                        useSingleIv
                    ),
                    android.util.Base64.DEFAULT
                )
            } catch (e: Exception) {
                e.message
            }
        return encrypted
    }

}
