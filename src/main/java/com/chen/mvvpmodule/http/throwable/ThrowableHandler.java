/*
 * Turns an exception raised during a request into an HttpThrowable with a type code and a Chinese
 * message for display. The checks run in order and the first match wins. The original exception is
 * kept as the cause.
 */
package com.chen.mvvpmodule.http.throwable;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 异常转换为 HttpThrowable
 */
public class ThrowableHandler {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;
    public static final int HTTP_ERROR = 1004;

    public static HttpThrowable handleThrowable(Exception e) {
        if (e instanceof HttpException) {
            // For HTTP errors, errorType is the response status code itself rather than one of the
            // constants above. For example, a 404 gives errorType 404 and the message 网络错误(404).
            return new HttpThrowable(((HttpException) e).code(), "网络错误(" + ((HttpException) e).code() + ")", e);
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof com.alibaba.fastjson.JSONException) {
            return new HttpThrowable(PARSE_ERROR, "数据解析错误", e);
        } else if (e instanceof SocketTimeoutException) {
            return new HttpThrowable(TIMEOUT_ERROR, "网络连接超时", e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new HttpThrowable(NETWORK_ERROR, "网络连接失败，请检查网络", e);
        } else if (e instanceof java.io.IOException) {
            return new HttpThrowable(NETWORK_ERROR, "网络异常，请稍后重试", e);
        }
        // Anything not matched above, including runtime exceptions, falls to UNKNOWN.
        return new HttpThrowable(UNKNOWN, "未知错误", e);
    }
}
