package com.mg.translation.http.tranlsate.youdao;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface YoudaoTranslateService {
    /** Form fields q, from, to, appKey, salt, curtime, signType=v3 and sign. */
    @FormUrlEncoded
    @POST("api")
    Single<YoudaoTranslateHttpResult> translate(@FieldMap Map<String, String> param);
}
