/*
 * Exception that carries a numeric error type and a message for display, built by
 * ThrowableHandler.
 */
package com.chen.mvvpmodule.http.throwable;

/**
 * 请求失败信息
 */
public class HttpThrowable extends Exception {

    public int errorType;
    public String message;
    public Throwable throwable;

    public HttpThrowable(int errorType, String message, Throwable throwable) {
        super(message, throwable);
        this.errorType = errorType;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
