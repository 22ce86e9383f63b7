package com.mg.translation.http.tranlsate.rapid;

import com.google.gson.JsonObject;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RapidTranslateService {
    /**
     * The translation APIs sold through RapidAPI, in the v2 form they share: form fields q, source
     * and target; reply {"data":{"translations":[{"translatedText": ...}]}}.
     */
    @FormUrlEncoded
    @POST("language/translate/v2")
    Single<JsonObject> translate(@Header("X-RapidAPI-Key") String key, @FieldMap Map<String, String> param);
}
