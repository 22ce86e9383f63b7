/*
 * Retrofit declarations for two TikTok open API calls, each returning one RxJava Single: a
 * form-encoded token exchange whose fields come from a map, and a user info lookup.
 */
package com.mg.translation.http.tiktok;

import com.mg.translation.http.result.TiktokAccessTokenResponse;
import com.mg.translation.http.result.TiktokUserInfoResponse;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TiktokApi {

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/v2/oauth/token/")
    Single<TiktokAccessTokenResponse> fetchAccessToken(@FieldMap Map<String, String> params);

    /**
     * The token string becomes the Authorization header value verbatim, so callers must include
     * any scheme prefix themselves; fields picks which user attributes come back.
     */
    @GET("/v2/user/info/")
    Single<TiktokUserInfoResponse> fetchUserInfo(@Header("Authorization") String accessToken, @Query("fields") String fields);
}
