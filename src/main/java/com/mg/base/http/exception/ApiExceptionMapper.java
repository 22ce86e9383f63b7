package com.mg.base.http.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns any failure of a call into an ApiException. A ServerException keeps the server's code and
 * message and an HTTP error keeps its status; the other kinds get the codes below.
 */
public class ApiExceptionMapper {
    public static final int UNKNOWN_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ApiException map(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof ServerException) {
            return new ApiException(((ServerException) e).getCode(), e.getMessage(), e);
        }
        if (e instanceof HttpException) {
            return new ApiException(((HttpException) e).code(), e.getMessage(), e);
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(PARSE_ERROR, "parse error", e);
        }
        if (e instanceof SocketTimeoutException) {
            return new ApiException(TIMEOUT_ERROR, "timeout", e);
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "network error", e);
        }
        return new ApiException(UNKNOWN_ERROR, String.valueOf(e), e);
    }
}
