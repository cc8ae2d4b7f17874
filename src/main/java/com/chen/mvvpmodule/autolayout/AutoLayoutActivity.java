/*
 * An Activity base whose bindToLifecycle wraps an Observable with takeUntil on a subject that
 * onDestroy fires, so each bound stream ends when the activity is destroyed.
 */
package com.chen.mvvpmodule.autolayout;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Activity基类：提供与生命周期绑定的订阅（界面销毁时结束）
 */
public class AutoLayoutActivity extends AppCompatActivity {

    /**
     * A BehaviorSubject keeps its last value, so a stream bound after onDestroy completes at once.
     */
    private final BehaviorSubject<Boolean> destroySubject = BehaviorSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 订阅在界面销毁时结束
     */
    public final <T> ObservableTransformer<T, T> bindToLifecycle() {
        return upstream -> upstream.takeUntil(destroySubject);
    }

    @Override
    protected void onDestroy() {
        // Emitted before super.onDestroy so bound streams end first.
        destroySubject.onNext(true);
        super.onDestroy();
    }
}
