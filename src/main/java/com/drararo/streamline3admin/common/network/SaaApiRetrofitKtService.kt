package com.drararo.streamline3admin.common.network;

import com.drararo.streamline3admin.common.models.api.AppListResponse;
import com.drararo.streamline3admin.common.models.api.DeviceRegistrationRequest;
import com.drararo.streamline3admin.common.models.api.FailureAlerts;
import com.drararo.streamline3admin.common.models.api.GeneralAlerts;
import com.drararo.streamline3admin.common.models.api.Session;
import com.drararo.streamline3admin.common.models.api.UserActionResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths and query names match the same calls in SaaApiRetrofitService. A change to one of these
 * endpoints has to be made in both interfaces.
 */
@SuppressWarnings("unused")
public interface SaaApiRetrofitKtService {
	/**
	 * Each call here takes continuation as its final argument and returns Object rather than a
	 * typed result.
	 */
	@GET("parse_link")
	Object getParseLink(@Query("path") String path

		,@Query("query") String query
    , h.b0.d_2<? super Response<UserActionResponse>> continuation
	);

	/*
	* @param request the register request.
	*/
	@POST("register")
	Object postRegister(@Body DeviceRegistrationRequest request

    , h.b0.d_2<? super Response<Session>> continuation
	);

	@POST("unregister")
	Object postUnregister(h.b0.d_2<? super Response<Void>> continuation
	);

	@GET("devices/alerts/critical")
	Object getDevicesAlertsCritical(h.b0.d_2<? super Response<FailureAlerts>> continuation
	);

	@GET("devices/alerts/important")
	Object getDevicesAlertsImportant(h.b0.d_2<? super Response<GeneralAlerts>> continuation
	);

	@GET("devices/machine_apps")
	Object getDevicesMachineApps(@Query("id") int id

		,@Query("type") String type

		,@Query("page") int page

		,@Query("count") int count

		,@Query("query") String query
    , h.b0.d_2<? super Response<AppListResponse>> continuation
	);
}
