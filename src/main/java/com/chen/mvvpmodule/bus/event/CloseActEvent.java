/*
 * An event asking screens to close, tagged with a MyType reason such as Logout.
 */
package com.chen.mvvpmodule.bus.event;

import com.chen.mvvpmodule.base.MyType;

/**
 * 关闭页面
 */
public class CloseActEvent {

    private MyType type;

    public CloseActEvent(MyType type) {
        this.type = type;
    }

    public MyType getType() {
        return type;
    }
}
