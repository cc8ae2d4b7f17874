package com.lorviza.psychological.coom;

public class Contacts {

    /**
     * 正在刷新token
     */
    public static volatile boolean REFRESH_TOKEN_ENABLE = false;

    /** Sets REFRESH_TOKEN_ENABLE unless a refresh is already running; false when one is. */
    public static synchronized boolean startRefresh() {
        if (REFRESH_TOKEN_ENABLE) return false;
        REFRESH_TOKEN_ENABLE = true;
        return true;
    }
}
