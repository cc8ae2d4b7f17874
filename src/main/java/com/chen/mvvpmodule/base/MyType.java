/*
 * Event types carried by CloseActEvent; Logout is the only one.
 */
package com.chen.mvvpmodule.base;

/**
 * 关闭页面事件的类型
 */
public enum MyType {
    Logout
}
