/*
 * An event carrying the telephone code the user picked.
 */
package com.chen.mvvpmodule.bus.event;

/**
 * 选择国家/地区区号
 */
public class CityEvent {

    private String telCode;

    public CityEvent(String telCode) {
        this.telCode = telCode;
    }

    public String getTelCode() {
        return telCode;
    }
}
