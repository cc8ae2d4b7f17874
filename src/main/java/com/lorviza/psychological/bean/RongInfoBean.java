/*
 * Pairs an AppKey with a Token. Both getters return the stored value unchanged, including null.
 */
package com.lorviza.psychological.bean;

public class RongInfoBean {

    private String AppKey;
    private String Token;

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String AppKey) {
        this.AppKey = AppKey;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }
}
