/*
 * A base class for data-request code that keeps its subscriptions in one CompositeDisposable,
 * created on the first addSubscribe, and disposes them all in onDestroy.
 */
package com.chen.mvvpmodule.base;

import com.chen.mvvpmodule.http.throwable.HttpThrowable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 数据请求基类，统一管理订阅
 */
public class BaseBiz {

    private CompositeDisposable compositeDisposable;

    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear disposes the members but keeps the container usable, so addSubscribe after
            // onDestroy still works.
            compositeDisposable.clear();
        }
    }

    /**
     * Result contract for a request: success with the value, or failure with an HttpThrowable.
     */
    public interface Callback<T> {
        void onSuccess(T t);

        void onFailure(HttpThrowable httpThrowable);
    }
}
