/*
 * A generic envelope for an API reply: a numeric Code, a Message text and a Data payload of type
 * T, held in public fields that also have getters and setters.
 */
package com.chen.mvvpmodule.base;

import java.io.Serializable;

/**
 * 接口返回 {Code, Message, Data}
 */
public class BaseResp<T> implements Serializable {

    public int Code;
    public String Message;
    public T Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
