/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android keystore. The key is
 * loaded or generated on first use and cached in the object's fields. encryptString turns the text
 * into UTF-8 bytes, encrypts them under a fresh 12-byte IV, packs the IV and ciphertext into one
 * blob and Base64-encodes it. decryptString reverses each step in order, so both directions must
 * agree on the blob layout.
 */
package com.drararo.streamline3admin.common.utilities

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.ByteBuffer
import java.security.Key
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

object KeyStoreCipher {
    /**
     * Both fields start null, are filled by getOrCreateKey, and are then reused for the object's
     * lifetime.
     */
    private var keyStore: KeyStore? = null
    private var secretKey: Key? = null

    private fun getOrCreateKey(): Key? {
        if(null == keyStore) {
            keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }
        }

        if(null == secretKey) {
            if(null == keyStore) {
                return null
            }

            val ks = keyStore!!

            // Reuses the key stored under the alias on an earlier run. Otherwise it generates a
            // new key inside the keystore, where the key material stays.
            secretKey = if(ks.containsAlias("KEY_ALIAS")) {
                ks.getKey("KEY_ALIAS", null)
            } else {
                KeyGenerator.getInstance("AES", "AndroidKeyStore").apply {
                    // Turning off the randomized-encryption requirement lets encrypt pass its own
                    // IV in GCMParameterSpec, which the keystore would otherwise reject in encrypt
                    // mode.
                    init(KeyGenParameterSpec.Builder("KEY_ALIAS",  KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .setRandomizedEncryptionRequired(false)
                            .build())
                }.generateKey()
            }
        }

        return secretKey
    }

    // The IV is random either way: it is stored with the ciphertext, and one fixed IV under one
    // key would break GCM.
    private fun createIv(deterministic: Boolean): ByteArray {
        val iv = ByteArray(12)
        val random = SecureRandom()
        random.nextBytes(iv)

        return iv
    }

    // Layout: [iv length as int][iv][ciphertext]
    private fun concatIvAndData(iv: ByteArray, encryptedData: ByteArray): ByteArray {
        // For a 5-byte plaintext, GCM output is 5 bytes plus a 16-byte tag, so the blob is 4 + 12
        // + 21 = 37 bytes.
        val buf = ByteBuffer.allocate(4 + iv.size + encryptedData.size)
        buf.putInt(iv.size)
        buf.put(iv)
        buf.put(encryptedData)
        return buf.array()
    }

    private fun extractIv(encryptedData: ByteArray): ByteArray {
        val buf = ByteBuffer.wrap(encryptedData)
        val ivSize = buf.getInt()
        // Any IV length other than 12 throws IllegalArgumentException, which decryptString
        // catches.
        require(ivSize == 12) { "invalid iv length" }

        val iv = ByteArray(ivSize)
        buf.get(iv)

        return iv
    }

    private fun extractCiphertext(encryptedData: ByteArray): ByteArray {
        // Parses from the start again and skips the IV, so only the ciphertext and tag remain.
        val buf = ByteBuffer.wrap(encryptedData)
        val ivSize = buf.getInt()
        require(ivSize == 12) { "invalid iv length" }

        val ivTmp = ByteArray(ivSize)
        buf.get(ivTmp)

        val ciphertext = ByteArray(buf.remaining())
        buf.get(ciphertext)

        return ciphertext
    }

    private fun encrypt(unencryptedData: ByteArray, deterministic: Boolean): ByteArray {
        val iv = createIv(deterministic)
        val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, iv)) }
        val encryptedData = cipher.doFinal(unencryptedData)

        return concatIvAndData(iv, encryptedData)
    }

    private fun decrypt(encryptedData: ByteArray): ByteArray {
        val iv = extractIv(encryptedData)
        val datum = extractCiphertext(encryptedData)

        val cipher: Cipher = Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.DECRYPT_MODE, getOrCreateKey(), GCMParameterSpec(128, iv)) }

        // doFinal checks the 128-bit tag and throws if the IV, ciphertext or key do not match.
        return cipher.doFinal(datum)
    }

    fun encryptString(unencryptedText: String, deterministic: Boolean = false): String {
        // Empty text is returned as is, so "" round-trips without touching the keystore.
        if(unencryptedText.isNotEmpty()) {
            try {
                val bytes = unencryptedText.toByteArray()
                val encryptedData = encrypt(bytes, deterministic)
                // Base64.DEFAULT may insert line breaks; decryptString decodes with the same flag.
                val text = Base64.encodeToString(encryptedData, Base64.DEFAULT)

                return text

            } catch (e: Exception) {
                e.message
            }
        }

        return unencryptedText
    }

    fun decryptString(encryptedText: String?): String? {
        // Null and empty inputs are returned unchanged.
        if(!encryptedText.isNullOrEmpty()) {
            try {
                val data = Base64.decode(encryptedText, Base64.DEFAULT)
                val buffer = decrypt(data)
                val decryptedText = String(buffer)

                return decryptedText

            } catch (e: Exception) {
                e.message
            }
        }

        return encryptedText
    }
}
