// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.RongExtensionManager): the
// registered extension modules; CallKit's (voice and video call) is there from the start.
package io.rong.imkit.conversation.extension;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.rong.callkit.RongCallModule;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final List<IExtensionModule> modules = new ArrayList<>();
    private Context context;
    private String appKey;

    private RongExtensionManager() {
        modules.add(new RongCallModule());
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
        for (IExtensionModule module : modules) module.onInit(context, appKey);
    }

    public void registerExtensionModule(IExtensionModule module) {
        for (IExtensionModule m : modules) {
            if (m.getClass() == module.getClass()) return;
        }
        modules.add(module);
        if (context != null) module.onInit(context, appKey);
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }

    public void disconnect() {
        for (IExtensionModule module : modules) module.onDisconnect();
    }
}
