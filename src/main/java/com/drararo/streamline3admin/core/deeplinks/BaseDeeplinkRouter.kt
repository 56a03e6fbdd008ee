/*
 * Routes deeplink intents for an activity. handleIntent accepts the osg scheme from any host, or
 * https from a listed host, and a subclass's handleHttpsUri chooses the path and calls
 * routeDeeplink. For signed-in users the link is resolved at once by fetchRealDeeplink. For anyone
 * else, path and query are saved in preferences and the user is sent to sign-in, and resetAndFetch
 * clears that saved state and resolves a given path and query. handleApiResponse toasts any error
 * code in the response and otherwise hands it to the subclass's handleResponseWithoutError. Each
 * coroutine Job started here is added to jobs.
 */
package com.drararo.streamline3admin.core.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.UserActionResponse
import com.drararo.streamline3admin.common.network.SaaApiKtRepository
import com.drararo.streamline3admin.common.utilities.RequestMessages
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.signin.SigninActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseDeeplinkRouter(private val activity: Activity) {
    protected lateinit var interactor: SaaApiKtRepository

    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider
    protected lateinit var errorMessageProvider: ApiErrorParser
    protected lateinit var jobs: MutableList<Job>;

    /**
     * initDependencies is open and is called from the constructor, so an override runs before the
     * subclass's own properties are initialised and must not depend on them. Every lateinit field
     * must be set here before any other method uses it.
     */
    init {
        initDependencies()
    }

/* Initializers And Generic Methods */

    open fun initDependencies() {
        jobs = mutableListOf()
        sharedPreferencesContainer = UserPreferences()
        interactor = SaaApiKtRepository()
        resources = AppResourceResolver()
        errorMessageProvider = ApiErrorParser()
    }

    fun handleIntent(deeplinkIntent: Intent) {
        // An intent with no data URI throws IllegalArgumentException rather than returning
        // quietly.
        val uri = deeplinkIntent.data ?: throw IllegalArgumentException(resources.getString(R.string.deeplink_uri_cannot_be_null))

        // Scheme and host are lowercased, so links written as OSG or HTTPS match too, and missing
        // parts come back as empty strings.
        val scheme = UriComponents.getLowerScheme(uri)
        val host = UriComponents.getLowerHost(uri)

        // Any other scheme, or https from a host not on the list, is ignored with no toast.
        when {
            scheme == "osg" -> handleOsgUri(uri)
            scheme == "https" && isAllowedHost(host) -> handleHttpsUri(uri)
            else -> {
            }
        }
    }

    /**
     * Clears the pending flag and stores empty PendingDeeplinkData before fetching, exactly as the
     * signed-in branch of routeDeeplink does.
     */
    fun resetAndFetch(path: String, query: String) {
        sharedPreferencesContainer.setDeeplinkPending(false)
        sharedPreferencesContainer.setPendingDeeplinkData(PendingDeeplinkData())

        fetchRealDeeplink(path, query)
    }

    fun showThrowableError(throwable: Throwable) {
        // The api_call_error text is joined directly to the throwable's localized message; a null
        // message adds the literal text null.
        val msg = "${resources.getString(R.string.api_call_error)}${throwable.localizedMessage}"

        showToast(msg)
    }

    fun showErrorMessage(message: String) {
        showToast(message)
    }

    private fun isAllowedHost(host: String): Boolean {
        // Matching is exact on the lowercased host, so a subdomain of a listed host is not
        // accepted.
        return when (host) {
            "portal-one.example",
            "portal-two.example",
            "portal-three.example",
            "portal-four.example",
                -> true
            else -> false
        }
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The app's own scheme names the same portal pages as the https links, from any host.
     */
    private fun handleOsgUri(uri: Uri) {
        handleHttpsUri(uri)
    }

    /* Initializers And Generic Methods Ended */

/* Routing Methods From Urls */

    abstract fun handleHttpsUri(uri: Uri)

    /**
     * Generic implementation of deeplink routing logic
     */
    protected fun routeDeeplink(path: String, uri: Uri) {
        // The query is lowercased along with the path before it is stored or sent.
        val query = UriComponents.getLowerQuery(uri)

        if (sharedPreferencesContainer.isLoggedIn()) {
            sharedPreferencesContainer.setDeeplinkPending(false)
            sharedPreferencesContainer.setPendingDeeplinkData(PendingDeeplinkData())

            fetchRealDeeplink(path, query)
        } else {
            // The pending flag and data outlive this activity because they sit in preferences,
            // which lets the link be resolved after sign-in.
            sharedPreferencesContainer.setDeeplinkPending(true)
            sharedPreferencesContainer.setPendingDeeplinkData(PendingDeeplinkData(path, query))

            // Start sign-in with the deeplink flag set; the pending deeplink is kept in preferences
            SigninActivity.startClearingTask(activity, true)
        }
    }

    fun fetchRealDeeplink(path: String, query: String) {
        // Each call creates a new MainScope, so the request runs in a coroutine on the main
        // thread, and its Job is kept only in jobs.
        val job = MainScope().launch {
            try {
                val response = interactor.fetchParseLink(path, query)

                if (response.isSuccessful) {
                    handleApiResponse(response.body())
                } else {
                    // Retrieve and map the error to a user-friendly message
                    val errorMsg = errorMessageProvider.parseErrorMessage(response, true)

                    showErrorMessage(errorMsg)
                }
            } catch (t: Throwable) {
                // Failures from the network call or from handling the response all end in a toast
                // rather than propagating.
                showThrowableError(t)
            }
        }
        jobs.add(job)
    }

    /* Routing Methods From Urls Ended */

/* Abstract Methods */

    abstract fun handleResponseWithoutError(actionInfo: UserActionResponse?)

    /**
     * Common handler for API responses
     */
    fun handleApiResponse(actionInfo: UserActionResponse?) {
        // A missing body ends here silently, with no toast.
        if (actionInfo == null) return

        // A non-null error code stops routing: the toast shows the formatted message, or the raw
        // code when formatting gives null or blank text, and handleResponseWithoutError is not
        // called.
        actionInfo.error?.let { errorCode ->
            val errorMsg = RequestMessages.formatApiError(errorCode, resources)

            if (!errorMsg.isNullOrBlank()) {
                showToast(errorMsg)
            } else {
                showToast(errorCode) // Fallback to error code if no message
            }

            return
        }

        handleResponseWithoutError(actionInfo)
    }

    /* Abstract Methods Ended */
}
