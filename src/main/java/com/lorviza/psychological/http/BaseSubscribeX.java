/*
 * Base RxJava observer for streams of Response objects that routes each reply to onSuccess or
 * onFailure. Codes 200 and 20000 count as success, and 401001 is dropped silently. Code 401007
 * clears the cached account, reports a failure and posts a LoginEvent; every other code, like any
 * stream error, reaches onFailure as an HttpThrowable. Toasts can be switched off through the
 * constructor.
 */
package com.lorviza.psychological.http;

import android.text.TextUtils;

import com.chen.mvvpmodule.bus.event.LoginEvent;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.http.throwable.ThrowableHandler;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.ToastUtils;
import com.lorviza.psychological.common.api.Response;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 去基类全称 避免对如果添加公共参数与其它解析 逻辑修改
 */
public abstract class BaseSubscribeX<T> extends DisposableObserver<T> {

    private boolean showToast = true;

    public abstract void onSuccess(Object t);

    public BaseSubscribeX() {

    }

    public BaseSubscribeX(boolean showToast) {
        this.showToast = showToast;
    }

    public void onError(Throwable t) {
        t.printStackTrace();
        HttpThrowable e;
        if (t instanceof Exception) {
            e = ThrowableHandler.handleThrowable((Exception) t);
        } else {
            e = new HttpThrowable(ThrowableHandler.UNKNOWN, "未知错误", t);
        }
        onFailure(e);
    }

    /**
     * 调用了ResponseBody  在此方法处理逻辑
     * @param o
     */
    public void onNext(T o) {
        // The cast assumes the stream emits Response; any other element type throws
        // ClassCastException here.
        Response response = (Response) o;
        switch (response.getCode()) {
            case 200:
            case 20000:
                onSuccess(response.getData());
                break;
            // A 401001 reply calls neither onSuccess nor onFailure, so the subscriber sees nothing
            // and no toast appears.
            case 401001:
                // 不做处理
                break;
            // The cache is cleared first, and onFailure runs before the LoginEvent is posted.
            case 401007:
                AccountHelper.clearUserCache();
                onFailure(new HttpThrowable(response.getCode(), response.getMessage(), null));
                EventBus.getDefault().post(new LoginEvent());
                break;
            default:
                onFailure(new HttpThrowable(response.getCode(), response.getMessage(), null));
                break;
        }
    }

    /**
     * A toast appears only when showToast is set and the message is non-empty. No error code is exempt here.
     */
    public void onFailure(HttpThrowable e) {
        if (showToast && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.shortToast(e.getMessage());
        }
    }

    public void onComplete() {
    }
}
