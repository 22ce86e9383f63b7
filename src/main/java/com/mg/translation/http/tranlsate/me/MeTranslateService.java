package com.mg.translation.http.tranlsate.me;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MeTranslateService {
    /** The fields of MemoryTranslateReq: q, langpair ("en|es") and de. */
    @GET("get")
    Single<MeTranslateHttpResult> translate(@QueryMap Map<String, String> param);
}
