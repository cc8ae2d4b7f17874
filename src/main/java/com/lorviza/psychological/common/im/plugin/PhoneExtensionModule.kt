/*
 * Adds a single PhonePlugin to the chat extension's plugin list and contributes no emoticon tabs.
 * Its lifecycle callbacks have empty bodies, so the module holds no state between calls.
 */
package com.lorviza.psychological.common.im.plugin

import android.content.Context
import androidx.fragment.app.Fragment
import io.rong.imkit.conversation.extension.IExtensionModule
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PhoneExtensionModule : IExtensionModule {
    override fun onInit(context: Context?, appKey: String?) {

    }

    /**
     * Builds a new list on each call and ignores conversationType. Each call therefore returns a
     * fresh PhonePlugin that has no interceptor listener set.
     */
    override fun getPluginModules(conversationType: Conversation.ConversationType?): List<IPluginModule>? {
        val tempList = mutableListOf<IPluginModule>()
        tempList.add(PhonePlugin())
        return tempList
    }

    /**
     * Null means this module adds no emoticon tabs.
     */
    override fun getEmoticonTabs(): List<IEmoticonTab>? {
        return null
    }

    override fun onDisconnect() {

    }

    override fun onReceivedMessage(message: Message?) {

    }

    override fun onAttachedToExtension(fragment: Fragment?, extension: RongExtension?) {

    }

    override fun onDetachedFromExtension() {

    }

}
