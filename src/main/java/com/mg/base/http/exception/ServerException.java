package com.mg.base.http.exception;

/**
 * A reply the server sent in its own error form (a non-success code in the body).
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
