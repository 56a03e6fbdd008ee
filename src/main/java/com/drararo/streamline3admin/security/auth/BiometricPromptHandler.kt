/*
 * Wraps the AndroidX biometric prompt for a fragment. On construction it opens the Android
 * Keystore, generates two AES/CBC/PKCS7 keys, binds an encrypting cipher to one of them and builds
 * the prompt and its dialog text. A caller then invokes authenticate(), which shows the prompt and
 * records in user preferences that fingerprint sign-in was shown. When fingerprints are enrolled
 * the prompt is tied to the cipher. Outcomes reach observers through two single-event LiveData
 * streams: prompt errors and failed scans go to result as a status and message pair, and success
 * goes to enabled as true.
 */
package com.drararo.streamline3admin.security.auth

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.utilities.BiometricHelper
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import timber.log.Timber

class BiometricPromptHandler(private val fragment: Fragment) {

    companion object {
        private val TAG: String = BiometricPromptHandler::class.java.name
        /**
         * KEY_NAME is created so that enrolling new biometrics invalidates it;
         * KEY_NAME_NOT_INVALIDATED is created to survive enrollment changes, where the API level
         * allows the flag.
         */
        private const val KEY_NAME = "default_key"
        private const val KEY_NAME_NOT_INVALIDATED = "key_not_invalidated"
    }

    /**
     * ERROR is posted for prompt errors other than cancellations, and FAILED for an unrecognised
     * scan.
     */
    enum class AuthStatus {
        ERROR,
        FAILED,
        SUCCEEDED
    }

    /**
     * Never assigned in this class, so createBiometricPrompt takes the fragment branch.
     */
    private var activity: FragmentActivity? = null
    private lateinit var resources: ResourceProvider
    private lateinit var sharedPreferencesContainer: UserPreferences
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * Filled by init(): keyStore and keyGenerator by initKeyStore, cipher by createCipher. If the
     * keystore lookup fails, keyStore stays null and the ?. calls on it do nothing.
     */
    private var cipher: Cipher? = null
    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null

    private fun createBiometricPrompt(): BiometricPrompt {

        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

            /*
            * This triggers when "token" isn't generated in BiometricPrompt because sensor is already locked from too many attempts,
            * physical sensor errors, etc."
            */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Timber.d(TAG, "$errorCode :: $errString")
                // Cancellations by the negative button, the user or the system are dropped so they
                // never show as errors; any other code, such as a sensor lockout, is posted as
                // ERROR with the platform's text.
                if (!(errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_CANCELED)) {
                    postResult(
                        AuthStatus.ERROR,
                        errString.toString()
                    )
                }
            }

            /*
            * This is triggered when physical or touch sensor fails to scan a valid fingerprint/face scan/etc.
            */
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // Fires for each unrecognised scan while the prompt stays open, so one session can
                // post FAILED several times.
                postResult(
                    AuthStatus.FAILED,
                    resources.getString(R.string.biometrics_authentication_failed)
                )
            }

            override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(authResult)
                // Success is reported on enabled rather than result; authResult and its crypto
                // object are not read here.
                mutableEnabled.value = true
            }

        }

        // fragment.context!! throws if the fragment is not yet attached, so this handler must be
        // built after attach.
        return if (activity != null) {
            val mainExecutor = ContextCompat.getMainExecutor(activity!!)
            BiometricPrompt(activity!!, mainExecutor, authenticationCallback)
        } else {
            val mainExecutor = ContextCompat.getMainExecutor(fragment.context!!)
            BiometricPrompt(fragment, mainExecutor, authenticationCallback)
        }
    }
    /**
     * Create a key in the Android Keystore.
     *
     * @param keyName                      key name
     * @param invalidatedByBiometricEnrollment whether the key is invalidated when new biometrics are enrolled (API 24+)
     */
    private fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean = true) {
        try {
            // A KeyStore must be loaded before use; for AndroidKeyStore, null is passed because
            // there is no input stream.
            keyStore?.load(null)
            val builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // setInvalidatedByBiometricEnrollment exists only from API 24, so below that the
            // argument has no effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)
            }

            val context = Streamline3AdminApplication.getInstance()

            // User authentication is required for the key only when a fingerprint is enrolled;
            // without one, the key works without the prompt.
            if (BiometricHelper.hasFingerprintEnrolled(context)) {
                builder.setUserAuthenticationRequired(true)
            }

            // Both aliases are generated again on every init() call.
            keyGenerator?.let {
                it.init(builder.build())
                it.generateKey()
            }
        } catch (e: Exception) {
            // Keystore setup failures of these types are wrapped in RuntimeException; any other
            // exception is rethrown as is.
            if (e is NoSuchAlgorithmException || e is InvalidAlgorithmParameterException || e is CertificateException || e is IOException) {
                throw RuntimeException(e)
            } else {
                throw e
            }
        }
    }
    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        // The negative button is mandatory when device credentials are not allowed. A tap on it
        // arrives as ERROR_NEGATIVE_BUTTON, which the callback ignores. With confirmation off, a
        // passive biometric such as face needs no extra tap.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(resources.getString(R.string.biometrics_sign_in_title))
            .setDescription(resources.getString(R.string.biometrics_sign_in_instructions))
            .setConfirmationRequired(false)
            .setNegativeButtonText(resources.getString(R.string.button_cancel))
            .build()
    }
    private fun createCipher(): Cipher {
        // Builds the string AES/CBC/PKCS7Padding, which matches the block mode and padding set on
        // the keys in createKey.
        return Cipher.getInstance(
            KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
        )
    }
    private fun initCipher(cipher: Cipher, keyName: String): Boolean {
        try {
            keyStore?.load(null)
            val key = keyStore?.getKey(keyName, null)
            // No IV is passed, so in encrypt mode the provider generates one.
            cipher.init(Cipher.ENCRYPT_MODE, key as? SecretKey)
            return true
        } catch (e: Exception) {
            // Returns false only for a permanently invalidated key, for example KEY_NAME after a
            // new fingerprint is enrolled. The other listed key and keystore errors are rethrown
            // wrapped, with a localized message.
            when (e) {
                is KeyPermanentlyInvalidatedException -> return false
                is KeyStoreException, is CertificateException, is UnrecoverableKeyException, is IOException, is NoSuchAlgorithmException, is InvalidKeyException -> throw RuntimeException(
                    resources.getString(R.string.security_cipher_instance_not_found), e
                )
                else -> throw e
            }
        }
    }
    private fun initKeyStore() {
        try {
            // A missing AndroidKeyStore only prints a stack trace, whereas a missing AES key
            // generator below throws.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        }
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
        } catch (e: Exception) {
            when (e) {
                is NoSuchAlgorithmException, is NoSuchProviderException -> throw RuntimeException(
                    resources.getString(R.string.keystore_key_generator_instance_not_found),
                    e
                )
                else -> throw e
            }
        }
    }
    /**
     * Uses setValue, so this must run on the main thread; the prompt callbacks run on the main
     * executor.
     */
    private fun postResult(status: AuthStatus, message: String) {
        mutableResult.value = Pair(status, message)
    }

    /**
     * Does nothing unless canAuthenticate returns BIOMETRIC_SUCCESS and promptInfo is set. With
     * enrolled fingerprints the prompt carries the cipher as a CryptoObject and is skipped when
     * cipher is null; otherwise it is shown without one.
     */
    fun authenticate() {
        val application = Streamline3AdminApplication.getInstance().applicationContext
        val biometricManager = BiometricManager.from(application)

        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            // Set before the prompt appears, so it stays true even if the user cancels.
            sharedPreferencesContainer.setFingerprintSignInAlreadyShown(true)
            if (promptInfo != null) {
                val fingerprintManager =
                    FingerprintManagerCompat.from(application)
                if (fingerprintManager.hasEnrolledFingerprints()) {
                    cipher?.let {
                        biometricPrompt?.authenticate(promptInfo!!, BiometricPrompt.CryptoObject(it))
                    }
                } else {
                    biometricPrompt?.authenticate(promptInfo!!)
                }
            }
        }
    }

    private val mutableResult = MutableLiveData<Pair<AuthStatus, String>>()
    val result = mutableResult.toSingleEvent()

    private val mutableEnabled = MutableLiveData<Boolean>()
    val enabled = mutableEnabled.toSingleEvent()

    /**
     * Kotlin runs initialisers in declaration order, so the LiveData fields above already exist
     * when init() builds the callbacks that write them.
     */
    init {
        init()
    }

    /**
     * The order matters. resources comes first because error messages use it. The keystore and
     * generator must exist before the keys, and the keys before the cipher binds to KEY_NAME. The
     * prompt and its info come last, and authenticate needs both.
     */
    fun init() {
        resources =
            AppResourceResolver()
        sharedPreferencesContainer = UserPreferences()
        initKeyStore()
        createKey(KEY_NAME)
        createKey(KEY_NAME_NOT_INVALIDATED, false)
        cipher = createCipher()
        initCipher(cipher!!, KEY_NAME)
        biometricPrompt = createBiometricPrompt()
        promptInfo = createPromptInfo()
    }

}
