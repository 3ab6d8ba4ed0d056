/*
 * Stand-in for xUtils 2's HttpException: a failed request; its cause is the I/O exception, if any.
 */
package com.lidroid.xutils.exception;

/**
 * There is no exception code here, unlike xUtils' getExceptionCode.
 */
public class HttpException extends Exception {

    public HttpException(Throwable cause) {
        super(cause);
    }

    public HttpException(String message) {
        super(message);
    }
}
