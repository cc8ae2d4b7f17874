/*
 * Base RxJava observer that unwraps BaseResp replies and routes each outcome to onSuccess or
 * onFailure. A code-200 reply hands its data to onSuccess, while any other code, and any stream
 * error, becomes an HttpThrowable passed to onFailure. onFailure shows a toast unless the
 * constructor disabled toasts. Code 401007 also clears the cached account and posts a LoginEvent.
 */
package com.lorviza.psychological.http;

import com.chen.mvvpmodule.base.BaseResp;
import com.chen.mvvpmodule.bus.event.LoginEvent;
import com.chen.mvvpmodule.http.throwable.HttpThrowable;
import com.chen.mvvpmodule.http.throwable.ThrowableHandler;
import com.chen.mvvpmodule.util.AccountHelper;
import com.chen.mvvpmodule.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 去基类全称 避免对如果添加公共参数与其它解析 逻辑修改
 */
public abstract class BaseSubscribe<T> extends DisposableObserver<T> {

    private boolean showToast = true;

    public abstract void onSuccess(Object t);

    public BaseSubscribe() {

    }

    public BaseSubscribe(boolean showToast) {
        this.showToast = showToast;
    }

    /**
     * Exceptions are mapped by ThrowableHandler; a non-Exception Throwable such as an Error is
     * wrapped with the UNKNOWN code, so onFailure always gets an HttpThrowable.
     */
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
        // The cast assumes the stream emits BaseResp; any other element type throws
        // ClassCastException here.
        BaseResp response = (BaseResp) o;
        switch (response.getCode()) {
            case 200:
                onSuccess(response.getData());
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

    public void onFailure(HttpThrowable e) {
        // Code 401001 never shows a toast. Every other failure shows its message when showToast is set.
        if (showToast && e.errorType != 401001) {
            ToastUtils.shortToast(e.message);
        }
    }

    public void onComplete() {
    }
}
