package com.mg.translation.http.tranlsate.microsoft;

import com.google.gson.JsonArray;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MicrosoftTranslateService {
    /**
     * Translator v3: query api-version=3.0, from (left out for detection) and to; body
     * [{"Text": ...}]; reply [{"translations":[{"text": ..., "to": ...}]}].
     */
    @POST("translate")
    Single<JsonArray> translate(@Header("Ocp-Apim-Subscription-Key") String key,
                                @QueryMap Map<String, String> query,
                                @Body List<Map<String, String>> body);
}
