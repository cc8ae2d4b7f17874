// Stand-in for RongCloud IMKit (io.rong.imkit.conversation.extension.IExtensionModule): adds plugins
// to the input bar of every conversation.
package io.rong.imkit.conversation.extension;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface IExtensionModule {
    void onInit(Context context, String appKey);

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();

    void onDisconnect();

    void onReceivedMessage(Message message);

    void onAttachedToExtension(Fragment fragment, RongExtension extension);

    void onDetachedFromExtension();
}
