/*
 * Carries an int code beside the message; the code is fixed at construction and read through
 * getCode.
 */
package com.obvadex.network.exception;

/**
 * A failed request: the server's error code and message, or -1 when no answer came.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
