package com.chen.mvvpmodule.widget.sideslip;

/**
 * 列表的 打开方式
 */
public enum Mode {
    /**
     * Sets how many swipe items in a list may stay open together.
     */
    Single,  //只能同时有一个打开
    Multiple //可以同时多个打开
}
