/*
 * Gives coroutine callers one suspend method per backend call, each forwarding to the Retrofit
 * interface and handing back the raw Response. The service object sits in a field and is replaced
 * before every call with one that SaaApiProvider builds from the backend token in UserPreferences.
 * The fetch methods must run inside a coroutine, since they suspend until the network call
 * completes.
 */
package com.drararo.streamline3admin.common.network

import android.content.Context
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.models.api.AppListResponse
import com.drararo.streamline3admin.common.models.api.FailureAlerts
import com.drararo.streamline3admin.common.models.api.GeneralAlerts
import com.drararo.streamline3admin.common.models.api.QueryState
import com.drararo.streamline3admin.common.models.api.UserActionResponse
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DeviceInfoProvider
import retrofit2.Response

/**
 * Construction reads the stored backend token through the application instance, so that instance
 * must already exist.
 */
class SaaApiKtRepository {
    /**
     * Both lateinit fields are assigned in initialize, which init runs, so they are set before any
     * fetch can use them.
     */
    private lateinit var sharedPreferencesContainer: UserPreferences
    private lateinit var retrofitService: SaaApiRetrofitKtService

    init {
        initialize()
    }

    /**
     * Rebuilds the service from the current backend token. Every fetch calls this first, so a
     * token changed after construction is picked up.
     */
    private fun refreshService() {
        retrofitService = SaaApiProvider.getKtService(sharedPreferencesContainer.backendToken)
    }

    /**
     * urn and type go to the path and query parameters of parse_link, in that order.
     */
    suspend fun fetchParseLink(
        urn: String,
        type: String
    ): Response<UserActionResponse> {
        refreshService()
        return retrofitService.getParseLink(urn, type)
    }

    suspend fun fetchCriticalAlerts(
    ): Response<FailureAlerts> {
        refreshService()
        return retrofitService.getDevicesAlertsCritical()
    }

    suspend fun fetchImportantAlerts(
    ): Response<GeneralAlerts> {
        refreshService()
        return retrofitService.getDevicesAlertsImportant()
    }

    suspend fun fetchMachineApps(
        request: QueryState
    ): Response<AppListResponse> {
        // The Response is returned as is, so an HTTP error status reaches the caller as a
        // non-successful response rather than as an exception.
        refreshService()
        return retrofitService.getDevicesMachineApps(
            request.offset, request.sortOrder, request.limit, request.total, request.filter
        )
    }

    /**
     * Runs from init and builds the service right away, so the service is usable before any
     * refreshService call.
     */
    fun initialize() {
        val context: Context = Streamline3AdminApplication.getInstance().applicationContext
        sharedPreferencesContainer = UserPreferences(
        )
        DeviceInfoProvider(
        )
        ApiErrorParser(
        )
        retrofitService = SaaApiProvider.getKtService(sharedPreferencesContainer.backendToken)
    }
}
