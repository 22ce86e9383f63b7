/*
 * Retrofit declaration of the two report endpoints: one sends a raw JSON body by POST, the other
 * query parameters by GET, and both return a Single of HttpResult wrapping BaiduReportAppVO.
 */
package com.mg.translation.http.report;

import com.mg.base.http.http.HttpResult;
import com.mg.translation.translate.vo.BaiduReportAppVO;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TranslateReportService {


    @POST("zmfy/api/new/report")
    Single<HttpResult<BaiduReportAppVO>> report(@Body RequestBody requestBody);

    @GET("zmfy/api/voice/report")
    Single<HttpResult<BaiduReportAppVO>> reportVoice(@QueryMap Map<String,String> param);



}
