// Stand-in for RongCloud IMKit (io.rong.imkit.RongIM): start-up, connect and logout.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongExtensionManager.getInstance().init(context, appKey);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
        RongExtensionManager.getInstance().disconnect();
    }
}
