// Stand-in for com.hey.love.utils.NetWorkUtils: whether the device has a connected network, asked of
// the ConnectivityManager of the application (MvpApplication.getInstance()).
package com.hey.love.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chen.mvvpmodule.base.MvpApplication;

public final class NetWorkUtils {

    private NetWorkUtils() {
    }

    /** True when a network is connected; also true before the application exists (nothing to ask yet). */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        Context context = MvpApplication.getInstance();
        if (context == null) {
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
