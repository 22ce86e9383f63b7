/*
 * Adds a JSON content-type header and a jsonParams header to each request, taking the header value
 * from BaseHeader.getJsonParams() on every call, logs that value, and forwards the rebuilt request
 * down the chain.
 */
package com.mg.base.http.http;

import com.app.base.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    private final String tag = HeaderInterceptor.class.getSimpleName();
    private static final String JSON_PARAMS_HEADER = "jsonParams";

    @Override
    public Response intercept(Chain chain) throws IOException {
        final String jsHeader = BaseHeader.getJsonParams();

        // addHeader appends rather than replaces, so a request that already carries one of these
        // headers is sent with both values.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("content-type", "application/json")
                .addHeader(JSON_PARAMS_HEADER, jsHeader);

        Logger.error("jsHeader:" + jsHeader);
        return chain.proceed(builder.build());
    }

}
