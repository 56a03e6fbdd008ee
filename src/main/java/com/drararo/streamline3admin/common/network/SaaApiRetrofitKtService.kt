/*
 * Declares the backend endpoints as Retrofit suspend functions. Retrofit generates the
 * implementation and resolves each relative path against the base URL of the instance that created
 * it. Every method returns Response<T>, so non-2xx statuses arrive as responses the caller must
 * inspect rather than as exceptions.
 */
package com.drararo.streamline3admin.common.network

import com.drararo.streamline3admin.common.models.api.AppListResponse
import com.drararo.streamline3admin.common.models.api.DeviceRegistrationRequest
import com.drararo.streamline3admin.common.models.api.FailureAlerts
import com.drararo.streamline3admin.common.models.api.GeneralAlerts
import com.drararo.streamline3admin.common.models.api.Session
import com.drararo.streamline3admin.common.models.api.UserActionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths and query names match the same calls in SaaApiRetrofitService. A change to one of these
 * endpoints has to be made in both interfaces.
 */
@Suppress("unused")
interface SaaApiRetrofitKtService {
	/**
	 * Each call here suspends until the response arrives.
	 */
	@GET("parse_link")
	suspend fun getParseLink(@Query("path") path: String?

		,@Query("query") query: String?
	): Response<UserActionResponse>

	/*
	* @param request the register request.
	*/
	@POST("register")
	suspend fun postRegister(@Body request: DeviceRegistrationRequest
	): Response<Session>

	/**
	 * Response<Void> has no body to parse, so only the status tells the caller how unregister
	 * went.
	 */
	@POST("unregister")
	suspend fun postUnregister(
	): Response<Void>

	@GET("devices/alerts/critical")
	suspend fun getDevicesAlertsCritical(
	): Response<FailureAlerts>

	@GET("devices/alerts/important")
	suspend fun getDevicesAlertsImportant(
	): Response<GeneralAlerts>

	/**
	 * Nullable String query values are dropped from the URL when null, while the Int ones are
	 * always sent.
	 */
	@GET("devices/machine_apps")
	suspend fun getDevicesMachineApps(@Query("id") id: Int

		,@Query("type") type: String?

		,@Query("page") page: Int

		,@Query("count") count: Int

		,@Query("query") query: String?
	): Response<AppListResponse>
}
