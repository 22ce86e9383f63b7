package com.mg.base.http.exception;

/**
 * A failed call as the observers report it: a code (the server's, an HTTP status, or one of
 * ApiExceptionMapper's own) and a message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
