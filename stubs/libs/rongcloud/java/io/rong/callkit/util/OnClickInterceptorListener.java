// Stand-in for RongCloud CallKit (io.rong.callkit.util.OnClickInterceptorListener): lets the app take
// a plugin tap first; true means the app handled it.
package io.rong.callkit.util;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public interface OnClickInterceptorListener {
    boolean onClickInterceptorListener(IPluginModule pluginModule, RongExtension extension, int index);
}
