package com.mg.translation.http.tranlsate.google;

import com.google.gson.JsonArray;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GoogleTranslateService {
    /**
     * The keyless web endpoint: client, sl, tl, dt=t and q. The reply is nested arrays whose first
     * element lists [translation, source, ...] per sentence.
     */
    @GET("translate_a/single")
    Single<JsonArray> translate(@QueryMap Map<String, String> param);
}
