package com.lorviza.psychological.coom;

public class Contacts {

    /**
     * 正在刷新token
     */
    public static volatile boolean REFRESH_TOKEN_ENABLE = false;
}
