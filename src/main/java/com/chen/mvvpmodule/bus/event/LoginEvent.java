package com.chen.mvvpmodule.bus.event;

/**
 * 需要重新登录
 */
public class LoginEvent {
}
