/*
 * Retrofit endpoints for Loqate address, phone and email validation. Each sends the API key and
 * its inputs as query parameters and returns the parsed JSON as an untyped Object. The paths are
 * relative, so they resolve against the base URL of the Retrofit instance.
 */
package com.drararo.streamline3admin.common.network;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

@SuppressWarnings("Unchecked")
public interface LoqateApiRetrofitService {
    /**
     * Every parameter is a String, so the caller must format the numeric limit and timeout values.
     * Retrofit leaves a null value out of the URL.
     */
    @GET("Capture/Interactive/Find/v1.00/json3.ws")
    Observable<Response<Object>> validatePostalAddress(@Query("Key") String apiKey,
                                                @Query("Text") String  postalAddress,
                                                @Query("Countries") String countryCodes,
                                                @Query("Limit") String returnLimitSearchResultsReturned,
                                                @Query("Timeout") String timeout);

    /**
     * Phone validation takes a single Country value, while address search takes a Countries value.
     */
    @GET("PhoneNumberValidation/Interactive/Validate/v2.00/json3.ws")
    Observable<Response<Object>> validatePhoneNumber(@Query("Key") String apiKey,
                                              @Query("Phone") String  phoneNumber,
                                              @Query("Country") String countryCode,
                                              @Query("Timeout") String timeout);
    @GET("EmailValidation/Interactive/Validate/v2.00/json3.ws")
    Observable<Response<Object>> validateEmailAddress(@Query("Key") String apiKey,
                                               @Query("Email") String emailAddress,
                                               @Query("Timeout") String timeout);
}
