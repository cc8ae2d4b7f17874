/*
 * Shows toasts through one shared Toast that is created on first use from MvpApplication.context.
 * Later calls change its text and duration instead of building a new toast, so a new message
 * replaces the one being shown rather than queuing behind it.
 */
package com.chen.mvvpmodule.util;

import android.os.Handler;
import android.widget.Toast;

import com.chen.mvvpmodule.base.MvpApplication;

public class ToastUtils {

    private static Toast toast;
    /**
     * 短Toast提示
     *
     * @param message 提示信息
     */
    public static void shortToast(String message) {
        if (null == toast) {
            // The placeholder for a null message is used only when the shared toast is first
            // created.
            toast = Toast.makeText(MvpApplication.context, (message == null) ? "未知" : message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 短Toast提示
     *
     * @param message 提示信息
     */
    public static void shortToast(int message) {
        if (null == toast) {
            // In this overload the int is passed as a string resource id.
            toast = Toast.makeText(MvpApplication.context, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    /**
     * 长Toast提示
     *
     * @param message 提示信息
     */
    public static void longToast(String message) {
        if (null == toast) {
            toast = Toast.makeText(MvpApplication.context, (message == null) ? "未知" : message, Toast.LENGTH_LONG);
        } else {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_LONG);
        }

        toast.show();
    }
    /**
     * 自定义显示Toast时间
     *
     * @param message  提示信息
     * @param duration 显示时间
     */
    public static void customToast(String message, long duration) {
        if (null == toast) {
            toast = Toast.makeText(MvpApplication.context, (message == null) ? "未知" : message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
        // new Handler() binds to the calling thread's Looper, so customToast must run on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cancels the shared toast after duration milliseconds, which also cuts short any
                // later toast still showing at that moment.
                toast.cancel();
            }
        }, duration);
    }

}
